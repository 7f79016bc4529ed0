// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Bits of LogConfig decor: what Endpoint adds to each log line.
package org.pjsip.pjsua2;

public final class pj_log_decoration {
    public final static int PJ_LOG_HAS_NEWLINE = 1;
    public final static int PJ_LOG_HAS_CR = 2;
}
