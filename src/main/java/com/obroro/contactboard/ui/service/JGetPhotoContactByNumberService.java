/*
 * Puts the phone-book picture of this station's own extension into a single label. The constructor
 * stores the label, and start looks up the configured "ramal" number through
 * JPhonebookApiController on a background thread. onSuccessPaginator receives the result, and the
 * error callbacks do nothing.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.json.phonebook.JContactDto;
import com.obroro.contactboard.commons.json.phonebook.JJsonContact;
import com.obroro.contactboard.commons.json.phonebook.JJsonDataContact;
import com.obroro.contactboard.retrofit.api.controller.JPhonebookApiController;
import com.obroro.contactboard.retrofit.api.listener.IContactByNumberListener;
import com.obroro.contactboard.ui.util.JColorManager;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JRoundedImage;

import java.awt.Color;

import javax.swing.JLabel;

public class JGetPhotoContactByNumberService implements IContactByNumberListener {

    private JLabel label;

    public JGetPhotoContactByNumberService(JLabel label) {
        this.label = label;

    }

    /**
     * The lookup runs on a new thread, so start returns before the icon changes.
     */
    public void start() {
        new Thread(() -> {
            String myNumber = JConfigProperties
                    .getInstance()
                    .readConfig("ramal");
            JPhonebookApiController phoneBookApiController = new JPhonebookApiController();
            phoneBookApiController.getContactByFilter(myNumber, "extension", this);


        }).start();
    }



    @Override
    public void onSuccessContactByNumber(JJsonDataContact data, String token, Color color) {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onSuccessPaginator(JJsonContact phoneBook, String number) {

        // An absent response or an empty contact list leaves the label as it was.
        if (phoneBook == null || phoneBook.getData() == null || phoneBook.getData().getContacts() == null || phoneBook.getData().getContacts().size() <= 0) {
            return;
        }

        // The first contact with a non-empty base picture wins: its picture is decoded at 40
        // pixels, rounded on the user-title color, and the method returns. Contacts without
        // pictures are skipped.
        for (JContactDto contact : phoneBook.getData().getContacts()) {

            if (contact.getPictureBase() != null && !contact.getPictureBase().isEmpty()) {
                label.setIcon(JRoundedImage.getRoundImage40x40(
                        JImageIcon.decodeToImage(contact.getPictureBase(), 40).getImage(),
                        JColorManager.getColorUserTitle()
                ));
                return;
            }
        }
    }


}
