/*
 * Saves the configuration form's values through the shared JConfigProperties under fixed key
 * names, as a lazily created singleton. The key strings are the contract with readers. For
 * example, "ramal" is read back by JDashboardFrameController to detect dialing one's own
 * extension, so renaming a key means changing its readers too.
 */
package com.obroro.contactboard.ui.view.controller;

import com.obroro.contactboard.commons.JConfigProperties;

public class JConfigFormController {

    private static JConfigFormController instance;

    public static JConfigFormController getInstance() {
        if (instance == null) {
            instance = new JConfigFormController();
        }
        return instance;
    }

    private JConfigFormController() {
    }

    public void save(String ramal, String uri, String pass, String port, final String key, boolean dark, boolean capturarInFoco, boolean habilitarSom) {
        JConfigProperties config = JConfigProperties.getInstance();
        config.saveConfig("ramal", ramal);
        config.saveConfig("uri", uri);
        config.saveConfig("password", pass);
        config.saveConfig("port", port);
        config.saveConfig("keyboard", key);
        config.saveConfig("dark", dark);
        config.saveConfig("capturarTecladoQuandoEmFoco", capturarInFoco);
        config.saveConfig("habilitarSom", habilitarSom);
    }

}
