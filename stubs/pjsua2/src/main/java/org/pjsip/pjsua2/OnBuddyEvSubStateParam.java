// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Callback parameter of Buddy; carries nothing the callers read.
package org.pjsip.pjsua2;

public class OnBuddyEvSubStateParam {
}
