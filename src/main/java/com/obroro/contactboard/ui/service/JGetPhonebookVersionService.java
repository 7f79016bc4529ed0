/*
 * Checks whether the phonebook service is available by requesting its version on a background
 * thread. The outcome is recorded both as the contemLicencaPhonebook config flag and as the
 * contact list panel's phonebook permission, and on success the version is stored in
 * JVersionsService.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.retrofit.api.controller.JPhonebookApiController;
import com.obroro.contactboard.retrofit.api.listener.IPhonebookApiListener;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.panels.JListContactPanel;

public class JGetPhonebookVersionService implements IPhonebookApiListener {

    /*
	 *	Verifica se o usuario possui o serviço de telefonebook contratado. 
	 *
	 */
    public void readVersion() {
        new Thread(() -> {
            // The flag is cleared before the request, so it stays false until onSuccess sets it; a
            // reply that never arrives leaves it false.
            JConfigProperties.getInstance().saveConfig("contemLicencaPhonebook", false);
            JPhonebookApiController phonebookApiController
                    = new JPhonebookApiController();
            phonebookApiController.getVersion(this);

        }).start();
    }

    @Override
    public void onSuccess(String version) {
        System.out.println("\n____________________________________\n"
                + "Version Phonebook - " + version);
        JVersionsService.getInstance().setPhonebookVersion(version);
        JConfigProperties.getInstance().saveConfig("contemLicencaPhonebook", true);
        //  sincronizar os aspectos visuais em função da presença ou da ausencia
        //  do pacote de Cadastros
        JListContactPanel.getInstance().setPhonebookPermission(true);
        // Only the success path remodels the dashboard frame; onError and onFailure just clear the
        // flag and the panel permission.
        JDashboardFrame.getInstance().remodelFrame();
    }

    @Override
    public void onError() {
        System.out.println("\n____________________________________\n"
                + "Error read Version Phonebook");
        JConfigProperties.getInstance().saveConfig("contemLicencaPhonebook", false);
        JListContactPanel.getInstance().setPhonebookPermission(false);
    }

    @Override
    public void onFailure(String mensage) {
        System.out.println("\n____________________________________\n"
                + "Failure read Version Phonebook");
        JConfigProperties.getInstance().saveConfig("contemLicencaPhonebook", false);
        JListContactPanel.getInstance().setPhonebookPermission(false);
    }

}
