/*
 * Fills a header's picture label and title label with the phone-book entry for this station's own
 * extension. read stores the two labels and starts a background thread. After a short pause, that
 * thread reads the "ramal" setting and asks JPhonebookApiController for the contact with that
 * number, passing this object as the listener. The answer arrives in onSuccessPaginator, which
 * writes to the stored labels, so read must run before any callback; the error callbacks leave the
 * labels unchanged.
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

public class JGetContactService implements IContactByNumberListener {

    /**
     * Targets set by read and used later by the callback.
     */
    private JLabel labelImage,
            labelTitle;

    public void read(JLabel labelImage, JLabel labelTitle) {

        this.labelImage = labelImage;
        this.labelTitle = labelTitle;

        new Thread(() -> {
            try {

                // Waits 250 ms before the lookup; an interrupt or any other exception in the
                // thread is swallowed, so nothing is shown.
                Thread.sleep(250);

                String myNumber = JConfigProperties
                        .getInstance()
                        .readConfig("ramal");
                JPhonebookApiController phoneBookApiController = new JPhonebookApiController();
                phoneBookApiController.getContactByFilter(myNumber, "extension", this);


            } catch (Exception e) {
            }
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

        // A missing level anywhere in the response, or an empty contact list, leaves both labels
        // untouched.
        if (phoneBook == null || phoneBook.getData() == null || phoneBook.getData().getContacts() == null || phoneBook.getData().getContacts().size() <= 0) {
            return;
        }

        String name = "";
        // name follows each visited contact until one with a picture is found. With contact A (no
        // picture) then B (picture), the icon and title both come from B; with no pictures at all,
        // the title is the last contact's name.
        for (JContactDto contact : phoneBook.getData().getContacts()) {

            name = contact.getFormattedName();

            if (contact.getPictureBase() != null && !contact.getPictureBase().isEmpty()) {
                // The base picture is decoded at 50 pixels and rounded onto the default background
                // color.
                labelImage.setIcon(JRoundedImage.getRoundImage50x50(
                        JImageIcon.decodeToImage(contact.getPictureBase(), 50).getImage(),
                        JColorManager.getColorBackGroundDefault()
                ));
                break;
            }
        }

        // An empty formatted name keeps whatever title the label already had.
        if (!name.isEmpty()) {
            labelTitle.setText(name);
        }
    }
}
