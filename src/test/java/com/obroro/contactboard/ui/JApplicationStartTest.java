package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.database.JDatabaseConnector;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.ui.view.JLoginContactboard;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The program's start on a fresh home folder: log, settings file, database and the login window.
 */
class JApplicationStartTest {

    @Test
    void startOnFreshHomeOpensTheLoginWindow() throws Exception {
        File home = TestHome.fresh();

        JApplication.getInstance().start();

        assertTrue(new File(home, "contactboard.log").isFile(), "log written");
        assertTrue(new File(home, JConfigProperties.FILE_NAME).isFile(), "settings file created");
        assertTrue(new File(home, "contactboard_db.mv.db").isFile(), "database created");
        assertEquals(10, JDatabaseConnector.getInstance().getDBVersion());

        long deadline = System.currentTimeMillis() + 10000;
        while (Arrays.stream(Frame.getFrames()).noneMatch(f -> f instanceof JLoginContactboard && f.isShowing())) {
            assertTrue(System.currentTimeMillis() < deadline, "login window shown");
            Thread.sleep(100);
        }
    }

    @Test
    void storedPasswordsAreCipheredAndReadBackAsTyped() throws Exception {
        JConfigProperties config = JConfigProperties.getInstance();
        File home = new File(config.getHomeDir());

        config.saveConfig(JConfigProperties.PASS, "s3cr3t ç");
        config.saveConfig(JConfigProperties.PASSWORD_LOGIN, "");

        String file = Files.readString(new File(home, JConfigProperties.FILE_NAME).toPath());
        assertFalse(file.contains("s3cr3t"), file);
        assertEquals("s3cr3t ç", config.readConfig(JConfigProperties.PASS));
        assertEquals("", config.readConfig(JConfigProperties.PASSWORD_LOGIN));
    }
}
