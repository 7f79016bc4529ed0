// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// What Buddy.getInfo() returns; the callers read none of it.
package org.pjsip.pjsua2;

public class BuddyInfo {
}
