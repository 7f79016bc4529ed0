/*
 * Picks the interface locale from the saved "language" setting. When nothing is saved, it falls
 * back to the system language and stores that choice.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.service.JUserPreferencesService;

import java.util.Locale;

public class JLocale {

    public static String L_ES = "es";
    public static String L_EN = "en";
    public static String L_PT = "pt";

    public static Locale BRA = new Locale(JLocale.L_PT, "BR");
    public static Locale ESP = new Locale(JLocale.L_ES, "ES");
    public static Locale USA = new Locale(JLocale.L_EN, "US");

    public static Locale getLanguageConfig() {
        String config = JConfigProperties.getInstance().readConfig("language");
        // The saved value is compared, ignoring case, with Locale.toString(), such as "en_US" or
        // "es_ES". Any other non-empty value, including "pt_BR", falls through to BRA without
        // being rewritten.
        if (config != null && !config.isEmpty() && config.equalsIgnoreCase(USA.toString())) {

            return USA;

        } else if (config != null && !config.isEmpty() && config.equalsIgnoreCase(ESP.toString())) {

            return ESP;

        } else if (config == null || config.isEmpty()) {

            // With nothing saved, the system language decides and is written back, so later calls
            // take the saved-value branches. Only the final fallback, which covers any other
            // system language, also pushes preferences to the server.
            if (Locale.getDefault().getLanguage().toLowerCase().startsWith(L_EN)) {

                JConfigProperties.getInstance().saveConfig("language", USA.toString());

                return USA;

            } else if (Locale.getDefault().getLanguage().toLowerCase().startsWith(L_ES)) {

                JConfigProperties.getInstance().saveConfig("language", ESP.toString());

                return ESP;

            } else {

                JConfigProperties.getInstance().saveConfig("language", BRA.toString());

                // Atualiza as preferencias no servidor.
                JUserPreferencesService.getInstance().updateOnServer();
            }
        }

        return BRA;
    }
}
