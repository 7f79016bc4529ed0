/*
 * Sends only the message text of each pjsua2 log entry to JLogManager's shared logger.
 */
package com.obroro.contactboard.libpjsua;

import org.pjsip.pjsua2.LogEntry;
import org.pjsip.pjsua2.LogWriter;

public class MyLogWriter extends LogWriter {

    @Override
    public void write(LogEntry logEntry) {
        JLogManager.getInstance().logger(logEntry.getMsg());
    }
}
