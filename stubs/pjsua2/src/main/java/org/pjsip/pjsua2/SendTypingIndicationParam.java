// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// A typing indication sent with Buddy.sendTypingIndication.
package org.pjsip.pjsua2;

public class SendTypingIndicationParam {

    private boolean isTyping;
    private SipTxOption txOption = new SipTxOption();

    public void setIsTyping(boolean isTyping) {
        this.isTyping = isTyping;
    }

    public boolean getIsTyping() {
        return isTyping;
    }

    public void setTxOption(SipTxOption txOption) {
        this.txOption = txOption;
    }
}
