// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Receives the library's log lines when set on LogConfig; subclasses override write.
package org.pjsip.pjsua2;

public class LogWriter {

    public void write(LogEntry entry) {
    }
}
