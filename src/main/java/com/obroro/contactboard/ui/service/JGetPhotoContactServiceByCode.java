package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.json.phonebook.JContactDto;
import com.obroro.contactboard.commons.json.phonebook.JJsonContact;
import com.obroro.contactboard.commons.json.phonebook.JJsonDataContact;
import com.obroro.contactboard.commons.json.phonebook.JPhoneDto;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.retrofit.api.controller.JContactApiController;
import com.obroro.contactboard.retrofit.api.listener.IContactApiListener;
import com.obroro.contactboard.retrofit.api.listener.IPaginatorListener;
import com.obroro.contactboard.retrofit.api.listener.IPictureListener;
import com.obroro.contactboard.ui.util.JMediaUtil;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.panels.JMoreDialedPanel;

/*
 *  Pesquisa um contato pelo codigo e salva o avatar dos seus numeros,
 *  atualizando os paineis que exibem as fotos
 */
public class JGetPhotoContactServiceByCode implements
        IPaginatorListener,
        IContactApiListener,
        IPictureListener {

    /**
     * Pesquisar o Contato no banco de dados do telefone
     */
    public void getContactByCode(String code) {
        if (code != null && !code.isEmpty()) {
            new Thread(() -> {
                JContactApiController authenticatorApiController
                        = new JContactApiController();
                //  Pesquisa pelo codigo do contato, sem informar o id
                authenticatorApiController.readByIdOrContactCode(null, code, this);

            }).start();
        }
    }

    @Override
    public void onSuccessPaginator(JJsonContact jsonAuthenticator, int pagerIndex) {
        if (jsonAuthenticator != null && jsonAuthenticator.getData() != null
                && jsonAuthenticator.getData().getContacts() != null
                && jsonAuthenticator.getData().getContacts().size() > 0) {
            for (JContactDto contact : jsonAuthenticator.getData().getContacts()) {
                //  Salva apenas a foto do primeiro contato que possui uma
                if (contact.getPicturePath() != null
                        && !contact.getPicturePath().isEmpty()) {
                    this.savePicture(contact.getPictureBase(), contact.getDefaultNumber());
                    break;
                }
            }
        }
    }

    /**
     * *
     * Get Contact
     */
    @Override
    public void onSuccessContact(String number, JJsonDataContact json) {
        JContactDto contact = json.getData();
        for (JPhoneDto jPhoneDto : contact.getPhoneList()) {
            String num = jPhoneDto.getNumber();
            this.savePicture(contact.getPictureBase(), num);
            

            //  Redefine o nome com o do phonebook
            JExtensionsDao.getInstance().updateNickName(contact.getFormattedName(), num);

        }
    }

    /**
     * *
     * Onde salvar o avatar e enviar update de visualizacao de foto para os
     * paineis MoreDialed e DashBoard
     */
    public void savePicture(String pitctureBase, String number) {
        new JMediaUtil().savePreview(number, pitctureBase);

        //  Avisa os componentes que já existe avatares para encontrar
        JMoreDialedPanel.getInstance().refreshList();
        String myRamal = JConfigProperties.getInstance().readConfig("ramal");
        if (number.equalsIgnoreCase(myRamal)) {
            JDashboardFrame.getInstance().refreshProfile();
        }
    }

    @Override
    public void onSuccessGetPicture(byte[] file, String number) {
        new JMediaUtil().savePreview(number, file);
        
        //  Avisa os componentes que já existe avatares para encontrar
        JMoreDialedPanel.getInstance().refreshList();
        String myRamal = JConfigProperties.getInstance().readConfig("ramal");
        if (number.equalsIgnoreCase(myRamal)) {
            JDashboardFrame.getInstance().refreshProfile();
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFailure(String mensage) {

    }

    @Override
    public void onErrorGetContact(String number) {
        System.out.println("Error onErrorGetContact");
    }

}
