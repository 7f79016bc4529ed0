/*
 * Looks up the contact for one number in the phonebook and paints its name and photo onto the
 * label and panel references taken from a JItemMoreDialling. start shows the letter placeholder
 * and, when name translation is enabled and the phonebook is permitted, sends the lookup on a new
 * thread. The callbacks store a found name in the shared name map of JMoreDialedPanel, save any
 * picture through JMediaUtil and call updatePanel, which swaps the placeholder for the saved image
 * scaled to the panel. The constructor must run before start, because start and every callback use
 * the stored references.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.json.phonebook.JContactDto;
import com.obroro.contactboard.commons.json.phonebook.JJsonContact;
import com.obroro.contactboard.commons.json.phonebook.JJsonDataContact;
import com.obroro.contactboard.retrofit.api.controller.JPhonebookApiController;
import com.obroro.contactboard.retrofit.api.listener.IContactApiListener;
import com.obroro.contactboard.retrofit.api.listener.IContactByNumberListener;
import com.obroro.contactboard.retrofit.api.listener.IPictureListener;
import com.obroro.contactboard.ui.util.JMediaUtil;
import com.obroro.contactboard.ui.view.panels.JListContactPanel;
import com.obroro.contactboard.ui.view.panels.JMoreDialedPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JEventCallOption;
import com.obroro.contactboard.ui.view.util.JItemMoreDialling;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 *  Ao ser instanciado esta classe deve ser alimentada com um item e um numero
 *  Ao executar o metodo start, a classe pesquisa a foto,
 *  e os seus callbacks fazem o set do icone no label do item
 */
public class JGetPhotoContactServiceForMoreDialed implements
        IContactApiListener,
        IPictureListener,
        IContactByNumberListener {

    /**
     * The components are taken from the item at construction, so every callback paints straight
     * onto that item.
     */
    private JLabel lblLetter;
    private JLabel lblName;
    private JLabel lblImg;
    private JPanel pnl;
    private String number;

    // Recebe um JItemMoreDialling
    public JGetPhotoContactServiceForMoreDialed(JItemMoreDialling getItemMoreDial,
            String number) {
        //  Captura a referencia da foto e o Painel onde deve ser redesenhado
        this.lblLetter = getItemMoreDial.getLblLetter();
        this.lblName = getItemMoreDial.getLblName();
        this.lblImg = getItemMoreDial.getLblImg();
        this.pnl = getItemMoreDial.getPnl();
        this.number = number;
    }

    /**
     * A null or empty number does nothing, leaving the item as it was.
     */
    public void start() {
        if (number != null
                && !number.isEmpty()) {

            this.lblLetter.setVisible(true);
            this.lblImg.setVisible(false);

            // With name translation turned off or no phonebook permission, only the placeholder is
            // shown and no request is sent.
            if (JConfigProperties.getInstance().readConfigBoolean("traduzirNomePhonebook")
                    && JListContactPanel.getInstance().hasPhonebookPermission()) {
                new Thread(() -> {
                    JPhonebookApiController phonebookApiController
                            = new JPhonebookApiController();
                    phonebookApiController.getContactByNumber(this.number, JColorManager.getColorBackGround(), this);

                }).start();
            }

        }
    }

    /**
     * Same matching as onSuccessContactByNumber, but applied to each contact of a list reply.
     */
    @Override
    public void onSuccessPaginator(JJsonContact json, String num) {
        if (json != null
                && json.getData() != null
                && json.getData().getContacts() != null) {
            if (json.getData().getContacts().size() > 0) {
                String name;
                for (JContactDto entity : json.getData().getContacts()) {
                    name = entity.getFormattedName();
                    // The regex also matches an empty string, so an empty or all-digit name is
                    // never used. Example: the default number 0800301234 ends with num 1234, so
                    // that contact's name is accepted.
                    if (!name.matches("^[0-9]*$") && entity.getDefaultNumber().endsWith(num)) {
                        //  Salva no buffer
                        JMoreDialedPanel.getInstance().getMapNames().put(num, entity.getFormattedName());
                       //   redesenha com o novo nome
                        this.lblName.setText("   " + JMoreDialedPanel.getInstance().getMapNames().get(num));
                        this.pnl.repaint();
                        this.pnl.revalidate();
                        //  Settar o nome do usuário
                        this.lblName.setText("   " + entity.getFormattedName());
                        this.lblName.setBackground(new Color(30, 30, 30, 150));
                        this.lblName.setOpaque(true);
                        this.lblName.repaint();
                    }

                    // Each contact carrying a picture saves it under the same num, so the picture
                    // of a later contact replaces an earlier one.
                    if (entity.getPictureBase() != null
                            && !entity.getPictureBase().isEmpty()) {
                        new JMediaUtil().savePreview(num, entity.getPictureBase());
                        this.updatePanel();
                    }
                }
            }
        } else {
            // A reply without contact data keeps the letter placeholder visible.
            this.lblLetter.setVisible(true);
            this.lblImg.setVisible(false);
        }
    }

    /**
     * Saves the picture under the callback's number, while updatePanel reads the preview for the
     * number field.
     */
    @Override
    public void onSuccessContact(String number, JJsonDataContact data) {
        JContactDto contact = data.getData();
        new JMediaUtil().savePreview(number, contact.getPictureBase());
        this.updatePanel();
    }

    @Override
    public void onSuccessGetPicture(byte[] file, String number) {
        // Salva em disco o avatar
        new JMediaUtil().savePreview(number, file);
        this.updatePanel();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFailure(String mensage) {

    }

    /**
     * Swaps the placeholder for the saved preview, sizes the image label to the panel and overlays
     * a known name.
     */
    public void updatePanel() {
        this.lblLetter.setVisible(false);
        this.lblImg.setVisible(true);
        int widthPnl = this.pnl.getWidth();
        int heightPnl = this.pnl.getHeight();
        // A panel that has not been laid out yet reports 0, so 100 by 100 is used; for example, a
        // 0 by 80 panel gets a 100 by 80 image.
        if (widthPnl <= 0) {
            widthPnl = 100;
        }
        if (heightPnl <= 0) {
            heightPnl = 100;
        }
        this.lblImg.setMinimumSize(new Dimension(widthPnl, heightPnl));
        this.lblImg.setPreferredSize(new Dimension(widthPnl, heightPnl));
        this.lblImg.setMaximumSize(new Dimension(widthPnl, heightPnl));
       this.lblImg.setOpaque(true);
        
        //  Cria o evento de chamada
        JEventCallOption evt = new JEventCallOption(this.number);
        this.lblImg.addMouseListener(evt);
        this.lblImg.setCursor(new Cursor(Cursor.HAND_CURSOR));

        //  Recupera todos os bytes do avatar
        ImageIcon icon = new ImageIcon(new JMediaUtil().getBytesPreview(number));
        //  Set modificar o tamanho da imagem pelo tamanho do lblImg
        this.lblImg.setIcon(new ImageIcon(icon.getImage().getScaledInstance(
                widthPnl,
                heightPnl,
                java.awt.Image.SCALE_SMOOTH)));
        // A darker background (alpha 220) than the one used in onSuccessPaginator makes the name
        // readable over the photo.
        if (JMoreDialedPanel.getInstance().getMapNames().containsKey(number)) {
            this.setNameByNumber(number);
            this.lblName.setBackground(new Color(20, 20, 20, 220));
        }
        //  Redesenha o pnl
        this.pnl.repaint();
        // Repainting and revalidating are needed because the label visibility, sizes and icon
        // changed after layout.
        this.pnl.revalidate();
    }

    private void setNameByNumber(String number) {
        String nameAux = JMoreDialedPanel.getInstance().getMapNames().get(number);
        this.lblName.setText("   " + nameAux);
    }

    /**
     * Handles the single-contact reply to the lookup sent by start; the color argument is not used
     * here.
     */
    @Override
    public void onSuccessContactByNumber(JJsonDataContact data, String num, Color color) {
        if (data != null) {
            JContactDto entity = data.getData();

            String name = entity.getFormattedName();
            // A name is accepted only if it is not empty, not all digits, and belongs to a contact
            // whose default number ends with the looked-up number.
            if (!name.matches("^[0-9]*$") && entity.getDefaultNumber().endsWith(num)) {
                JMoreDialedPanel.getInstance().getMapNames().put(num, entity.getFormattedName());
                this.setNameByNumber(num);
                this.pnl.repaint();
                this.pnl.revalidate();
            }

            // The photo is swapped in only when picture data is present, so a contact with a name
            // but no picture keeps the letter placeholder.
            if (entity.getPictureBase() != null
                    && !entity.getPictureBase().isEmpty()) {
                new JMediaUtil().savePreview(num, entity.getPictureBase());
                this.updatePanel();
            }
        } else {
            // A null reply keeps the letter placeholder visible.
            this.lblLetter.setVisible(true);
            this.lblImg.setVisible(false);
        }
    }

    @Override
    public void onErrorGetContact(String number) {
        System.out.println("Error onErrorGetContact");
    }

}
