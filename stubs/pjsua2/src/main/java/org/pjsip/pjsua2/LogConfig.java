// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Log settings Endpoint applies to its own log lines (level, writer, decor).
package org.pjsip.pjsua2;

public class LogConfig {

    private long level = 5;
    private long consoleLevel = 4;
    private long decor = pj_log_decoration.PJ_LOG_HAS_NEWLINE | pj_log_decoration.PJ_LOG_HAS_CR;
    private LogWriter writer;

    public void setLevel(long level) {
        this.level = level;
    }

    public long getLevel() {
        return level;
    }

    public void setConsoleLevel(long consoleLevel) {
        this.consoleLevel = consoleLevel;
    }

    public long getConsoleLevel() {
        return consoleLevel;
    }

    public void setWriter(LogWriter writer) {
        this.writer = writer;
    }

    public LogWriter getWriter() {
        return writer;
    }

    public long getDecor() {
        return decor;
    }

    public void setDecor(long decor) {
        this.decor = decor;
    }
}
