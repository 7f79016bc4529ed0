package com.obroro.contactboard.update;

import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.support.TestHome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The updater program (contactboard-update.jar, update.JApplication) against a local update server:
 * downloads the newer contactboard.jar into the home folder, runs the start script, and finds
 * nothing newer on its next run.
 */
class JUpdateContactBoardIT {

    @Test
    void downloadsTheNewerProgramStartsItAndThenFindsNothingNewer() throws Exception {
        Path home = TestHome.fresh().toPath();
        Path started = home.resolve("started");
        Path program = LocalUpdateServer.builtJar("contactboard.jar");
        Files.deleteIfExists(Path.of(System.getProperty("user.home"), "updater.log"));

        try (LocalUpdateServer server = new LocalUpdateServer()) {
            server.serve("version.txt", "528\n");
            server.serve("contactboard.tmp", program);
            // the start script the updater runs: records its run instead of opening the UI
            server.put(Path.of(JAppCommons.getContactBoardStartScript()),
                    ("echo \"$0\" > '" + started + "'\n").getBytes(StandardCharsets.UTF_8));

            assertEquals(0, runUpdater("start"));

            assertEquals(-1, Files.mismatch(home.resolve("contactboard.jar"), program), "new jar installed");
            assertFalse(Files.exists(home.resolve("contactboard.tmp")), "download renamed");
            assertEquals("528", Files.readString(home.resolve("version.txt")).trim());
            assertEquals("/usr/bin/contactboard", Files.readString(started).trim());

            server.asked.clear();
            assertEquals(0, runUpdater());
            assertEquals(List.of("version.txt"), server.asked, "nothing newer, nothing downloaded");
        }
    }

    /** Runs the built updater as its own program (it ends in System.exit), in the tests' home; output in updater.log there. */
    private static int runUpdater(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Duser.home=" + System.getProperty("user.home"),
                "-jar", LocalUpdateServer.builtJar("contactboard-update.jar").toString()));
        command.addAll(List.of(args));
        Process updater = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(new File(System.getProperty("user.home"), "updater.log"))).start();
        assertTrue(updater.waitFor(60, TimeUnit.SECONDS), "updater ended");
        return updater.exitValue();
    }
}
