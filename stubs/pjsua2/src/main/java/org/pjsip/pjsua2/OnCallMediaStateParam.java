// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Callback parameter of Call; carries nothing the callers read (they ask Call.getInfo()).
package org.pjsip.pjsua2;

public class OnCallMediaStateParam {
}
