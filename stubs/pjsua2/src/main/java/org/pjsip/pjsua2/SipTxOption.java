// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Extra content of an outgoing SIP message: content type, body, headers, multipart parts.
package org.pjsip.pjsua2;

public class SipTxOption {

    private String contentType = "";
    private String msgBody = "";
    private SipHeaderVector headers = new SipHeaderVector();
    private SipMediaType multipartContentType;
    private SipMultipartPartVector multipartParts = new SipMultipartPartVector();

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setHeaders(SipHeaderVector headers) {
        this.headers = headers;
    }

    public void setMultipartContentType(SipMediaType multipartContentType) {
        this.multipartContentType = multipartContentType;
    }

    public void setMultipartParts(SipMultipartPartVector multipartParts) {
        this.multipartParts = multipartParts;
    }
}
