package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.ui.JApplication;
import com.obroro.contactboard.ui.view.util.JLocale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import com.obroro.contactboard.commons.entity.types.ETrackedType;
import com.obroro.contactboard.commons.entity.types.ECallCenterMessage;

import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.view.ViewProbe.field;
import static com.obroro.contactboard.ui.view.ViewProbe.mouse;
import static com.obroro.contactboard.ui.view.ViewProbe.settle;
import static com.obroro.contactboard.ui.view.ViewProbe.showing;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The three languages of the text bundle: the login window's switch, and every key the code reads in each file. */
class JLanguageTest {

    private static final String[] FILES = {"Bundle", "Bundle_es_ES", "Bundle_en_US"};

    @Test
    void languageFlagsOfTheLoginWindowChangeItsTexts() throws Exception {
        TestHome.fresh();
        JConfigProperties.getInstance().saveConfig("language", JLocale.BRA.toString());
        JApplication.getInstance().start();
        JLoginContactboard login = showing(JLoginContactboard.class);
        JLabel title = field(login, "lblServidorFlux");
        assertEquals(text(JLocale.BRA, "AUTHENTICATION"), title.getText());

        mouse(login, "lblEnUs", MouseEvent.MOUSE_PRESSED);
        settle();
        assertEquals(text(JLocale.USA, "AUTHENTICATION"), title.getText());
        assertEquals("en_US", JConfigProperties.getInstance().readConfig("language"));

        mouse(login, "lblEsEs", MouseEvent.MOUSE_PRESSED);
        settle();
        assertEquals(text(JLocale.ESP, "AUTHENTICATION"), title.getText());
        assertEquals(JLocale.ESP, JLocale.getLanguageConfig());
    }

    /** Keys named in the code (literal, or built from enum names) stand in all three files, with the same placeholders. */
    @Test
    void everyKeyTheCodeReadsIsInEachLanguage() throws Exception {
        Set<String> keys = new TreeSet<>();
        Pattern literal = Pattern.compile("[Bb]undle(?:\\(\"bundle/Bundle\"\\))?\\s*\\.getString\\(\\(?\\s*\"([^\"]+)\"");
        try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().matches(".*[^.\\d]\\.java"))::iterator) {
                Matcher m = literal.matcher(Files.readString(f));
                while (m.find()) keys.add(m.group(1));
            }
        }
        assertTrue(keys.size() > 300, "keys found: " + keys.size());
        for (ECallCenterMessage e : ECallCenterMessage.values()) keys.add(e.name());
        for (ETrackedType e : ETrackedType.values()) keys.add(e.getName());
        for (Object e : Class.forName("com.obroro.contactboard.ui.view.callcenter.rowType").getEnumConstants()) keys.add(((Enum<?>) e).name());
        keys.addAll(List.of("ACTIVATED", "PAUSE", "DISABLED"));

        Pattern placeholder = Pattern.compile("%[sd]|\\{\\d}");
        Properties base = load(FILES[0]);
        List<String> faults = new ArrayList<>();
        for (String file : FILES) {
            Properties p = load(file);
            for (String key : keys) {
                String value = p.getProperty(key);
                if (value == null || value.isBlank()) {
                    faults.add(file + " lacks " + key);
                } else if (!placeholders(placeholder, value).equals(placeholders(placeholder, base.getProperty(key, "")))) {
                    faults.add(file + " " + key + " placeholders differ: " + value);
                }
            }
        }
        assertEquals(List.of(), faults);
    }

    private static String text(Locale locale, String key) {
        return ResourceBundle.getBundle("bundle/Bundle", locale).getString(key);
    }

    private static List<String> placeholders(Pattern p, String value) {
        List<String> found = new ArrayList<>();
        Matcher m = p.matcher(value);
        while (m.find()) found.add(m.group());
        found.sort(null);
        return found;
    }

    private static Properties load(String name) throws IOException {
        Properties p = new Properties();
        try (Reader r = new InputStreamReader(JLanguageTest.class.getResourceAsStream("/bundle/" + name + ".properties"), StandardCharsets.UTF_8)) {
            p.load(r);
        }
        return p;
    }
}
