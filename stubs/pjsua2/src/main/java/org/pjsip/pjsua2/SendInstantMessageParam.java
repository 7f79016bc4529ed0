// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// An instant message sent with Buddy.sendInstantMessage.
package org.pjsip.pjsua2;

public class SendInstantMessageParam {

    private String contentType = "";
    private String content = "";
    private SipTxOption txOption = new SipTxOption();

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setTxOption(SipTxOption txOption) {
        this.txOption = txOption;
    }
}
