// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Base of the media ports a call has (see AudioMedia).
package org.pjsip.pjsua2;

public class Media {
}
