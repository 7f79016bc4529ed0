package com.obroro.contactboard.commons;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

/**
 * Configura o log4j: console e arquivo contactboard.log na pasta home.
 */
public class JLoggerUtil {

    public enum LogLevel {
        INFO(Level.INFO);

        private final Level level;

        LogLevel(Level level) {
            this.level = level;
        }
    }

    private static final String PATTERN = "%d{yyyy-MM-dd HH:mm:ss} %-5p [%t] %c{1} - %m%n";

    public static void start(LogLevel logLevel) {
        Logger root = Logger.getRootLogger();
        root.removeAllAppenders();
        root.setLevel(logLevel.level);
        root.addAppender(new ConsoleAppender(new PatternLayout(PATTERN)));
        try {
            String file = JConfigProperties.getInstance().getHomeDir() + File.separator + "contactboard.log";
            RollingFileAppender appender = new RollingFileAppender(new PatternLayout(PATTERN), file, true);
            appender.setMaxFileSize("5MB");
            appender.setMaxBackupIndex(2);
            root.addAppender(appender);
        } catch (IOException e) {
            root.error("Log file unavailable", e);
        }
    }
}
