// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// One part of a multipart body (content type and body).
package org.pjsip.pjsua2;

public class SipMultipartPart {

    private SipMediaType contentType;
    private String body = "";

    public void setContentType(SipMediaType contentType) {
        this.contentType = contentType;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
