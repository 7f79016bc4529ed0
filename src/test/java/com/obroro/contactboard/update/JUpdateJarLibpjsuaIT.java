package com.obroro.contactboard.update;

import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.update.service.JUpdateJarLibpjsuaService;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * The SIP engine update at the UI's start (ui.JApplication.start runs JUpdateJarLibpjsuaService):
 * libpjsua.jar comes into the home folder from the install folder, then from the update server
 * when the server's number is higher.
 */
class JUpdateJarLibpjsuaIT {

    @Test
    void bringsTheEngineFromTheInstallFolderThenFromTheServer() throws Exception {
        Path home = TestHome.fresh().toPath();
        Path engine = LocalUpdateServer.builtJar("libpjsua.jar");

        try (LocalUpdateServer server = new LocalUpdateServer()) {
            server.put(LocalUpdateServer.INSTALL.resolve("libpjsua.jar"), Files.readAllBytes(engine));
            server.put(LocalUpdateServer.INSTALL.resolve("version-libpjsua.txt"), "527\n".getBytes(StandardCharsets.UTF_8));
            server.serve("version-libpjsua.txt", "527\n");

            new JUpdateJarLibpjsuaService().start();

            assertEquals(-1, Files.mismatch(home.resolve("libpjsua.jar"), engine), "copied from the install folder");
            assertEquals("527", Files.readString(home.resolve("version-libpjsua.txt")).trim());
            assertEquals(List.of("version-libpjsua.txt"), server.asked, "same number: nothing downloaded");

            server.serve("version-libpjsua.txt", "528\n");
            server.serve("libpjsua.tmp", engine);

            new JUpdateJarLibpjsuaService().start();

            assertEquals(List.of("version-libpjsua.txt", "version-libpjsua.txt", "libpjsua.tmp", "version-libpjsua.txt"), server.asked);
            assertEquals(-1, Files.mismatch(home.resolve("libpjsua.jar"), engine));
            assertFalse(Files.exists(home.resolve("libpjsua.tmp")), "download renamed");
            assertEquals("528", Files.readString(home.resolve("version-libpjsua.txt")).trim());

            // a number written with a trailing space is still read as a number
            server.put(LocalUpdateServer.INSTALL.resolve("version-libpjsua.txt"), "529 \n".getBytes(StandardCharsets.UTF_8));

            new JUpdateJarLibpjsuaService().start();

            assertEquals("529", Files.readString(home.resolve("version-libpjsua.txt")).trim(), "copied from the install folder");
        }
    }
}
