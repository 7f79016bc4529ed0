package com.obroro.contactboard.support;

import com.obroro.contactboard.commons.JConfigProperties;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The settings home of a test: user.home points under the build folder (see the pom), emptied
 * before the program first reads it.
 */
public final class TestHome {

    private TestHome() {
    }

    /** Empties the home folder; call before anything of the program runs. */
    public static File fresh() throws IOException {
        Path home = Path.of(System.getProperty("user.home"), ".examplevendor");
        if (Files.exists(home)) {
            try (Stream<Path> walk = Files.walk(home)) {
                walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        return new File(JConfigProperties.getInstance().getHomeDir());
    }

    /** Points the program at the server stand-in, as the login window's server step saves it. */
    public static void useServer(TestServer server, String extension) {
        JConfigProperties config = JConfigProperties.getInstance();
        config.saveConfig(JConfigProperties.URI_FLUX, "127.0.0.1");
        config.saveConfig(JConfigProperties.PORT_APLICATIONS, server.port);
        config.saveConfig(JConfigProperties.USE_HTTPS, false);
        config.saveConfig(JConfigProperties.RAMAL, extension);
    }
}
