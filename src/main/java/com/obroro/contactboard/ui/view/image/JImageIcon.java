/*
 * Builds Swing icons for the UI from three sources: raw image bytes, Base64 text and image files
 * on the classpath under /images. Byte and Base64 input is decoded with ImageIO and scaled with
 * smooth filtering. For avatars, the decoded picture is handed to JRoundedImage together with a
 * color. Most resource getters read the static JColorManager.black flag at call time to pick a
 * dark or light file, and a few consult AppInfo.isWindows to pick the tray image. The class keeps
 * no state, so an icon fetched before the theme flag changes keeps the old theme's look until it
 * is fetched again. Decode failures are logged or printed and turn into null or the default user
 * icon, depending on the method.
 */
package com.obroro.contactboard.ui.view.image;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JRoundedImage;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Every member is static, so the class is used as a lookup of icons without creating an instance.
 */
public class JImageIcon {

    /**
     * Decodes the bytes with whichever ImageIO reader recognises them and scales the result to
     * width by height. A negative width or height such as -1 keeps the aspect ratio, so a 200x100
     * picture asked for at 50 by -1 comes out 50x25. Returns null when no reader accepts the bytes
     * or reading fails, so callers must check the result.
     */
    public static ImageIcon get(byte[] image, int width, int height) {
        ImageIcon icon = null;
        
        // The array must be non-null: a null array fails here, outside the try, and the try below
        // catches only IOException anyway.
        InputStream in = new ByteArrayInputStream(image);

        try {
            BufferedImage imagebuff = ImageIO.read(in);
            // ImageIO.read returns null rather than throwing when no reader accepts the data,
            // which is why the result is checked before scaling.
            if (imagebuff != null)
                icon = new ImageIcon(imagebuff.getScaledInstance(width, height, Image.SCALE_SMOOTH));
        } catch (IOException ex) {
            // Logged at SEVERE with a null message, so the log entry carries only the exception
            // and its stack trace.
            Logger.getLogger(JImageIcon.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return icon;
    }

    /**
     * Scales the same way as the byte overload, but starts from an already decoded image. Any
     * exception, including the one raised for a null image, is logged and yields null instead of
     * propagating.
     */
    public static ImageIcon get(BufferedImage image, int width, int height) {
        ImageIcon icon = null;
        
        try {
            icon = new ImageIcon(image.getScaledInstance(width, height, Image.SCALE_SMOOTH));
        } catch (Exception ex) {
            Logger.getLogger(JImageIcon.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return icon;
    }

    /**
     * Builds a round avatar: the decoded picture is shrunk to 45x45 and passed with the given
     * color to JRoundedImage, whose 60x60 result is wrapped in an icon. When the array is null or
     * its bytes decode to nothing, JRoundedImage receives null and decides what to draw in its
     * place. The result is null only if reading the bytes raises an IOException.
     */
    public static ImageIcon getCirculeImage60x60(byte[] image, Color color) {
        ImageIcon icon = null;
        try {
            if (image != null) {
                InputStream in = new ByteArrayInputStream(image);
                BufferedImage imageBuff = ImageIO.read(in);
                // Both sides are fixed at 45, so whenever decoding succeeds JRoundedImage gets a
                // 45x45 image whatever the source size. A 512x512 photo is shrunk evenly, while a
                // 32x16 one is stretched to a square.
                icon = new ImageIcon(JRoundedImage.getRoundImage60x60(imageBuff == null ? null : imageBuff.getScaledInstance(45, 45, Image.SCALE_SMOOTH), color));
            } else {
                icon = new ImageIcon(JRoundedImage.getRoundImage60x60(null, color));
            }
        } catch (IOException ex) {
            Logger.getLogger(JImageIcon.class.getName()).log(Level.SEVERE, null, ex);
        }
        return icon;
    }

    /**
     * Unlike the byte-based variants, this takes an already built icon and returns JRoundedImage's
     * icon directly. image must be non-null, because getImage is called on it without a check.
     */
    public static ImageIcon getCirculeImage40x40(ImageIcon image, Color color) {
        return JRoundedImage.getRoundImage40x40(image.getImage(), color);
    }

    /**
     * Produces the same 60x60 round avatar as getCirculeImage60x60 and then shrinks the finished
     * image to 30x30. The frame and color are therefore scaled together with the picture.
     */
    public static ImageIcon getCirculeImage30x30(byte[] image, Color color) {
        ImageIcon icon = null;
        try {
            if (image != null) {
                InputStream in = new ByteArrayInputStream(image);
                BufferedImage imageBuff = ImageIO.read(in);
                icon = new ImageIcon(JRoundedImage.getRoundImage60x60(imageBuff == null ? null : imageBuff.getScaledInstance(45, 45, Image.SCALE_SMOOTH), color));
            } else {
                icon = new ImageIcon(JRoundedImage.getRoundImage60x60(null, color));
            }
        } catch (IOException ex) {
            Logger.getLogger(JImageIcon.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Skips the final scaling when an IOException left icon null, so the method returns null
        // instead of failing on getImage.
        if (icon != null)
            icon = new ImageIcon(icon.getImage().getScaledInstance(30, 30, Image.SCALE_SMOOTH));
        return icon;
    }

    /**
     * Theme-aware getter: when JColorManager.black is set it returns the dark-theme file,
     * otherwise the light one. The leading slash makes getResource resolve the path from the
     * classpath root rather than from this class's package. The same pattern repeats in most
     * getters below.
     */
    public static ImageIcon getEdit() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/editForBlack.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/edit.png"));
    }

    public static ImageIcon getPaste() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/paste-black.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/paste.png"));
    }
    
    /**
     * Getters without a black check return the same file in both themes. Every getter builds a new
     * ImageIcon on each call, so callers that need an icon repeatedly can keep their own
     * reference.
     */
    public static ImageIcon getDetails() {
        return new ImageIcon(JImageIcon.class.getResource("/images/detalhes.png"));
    }

    public static ImageIcon getImport() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/importarForBlack.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/importar.png"));
    }

    public static ImageIcon getUser() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/user2.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/user.png"));
    }
    
    /**
     * The four small user getters (plain, green, yellow and red) follow the theme pattern, with a
     * -dark file name for the dark variant.
     */
    public static ImageIcon getUserMin() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/user-min-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/user-min.png"));
    }
    
    public static ImageIcon getUserGreenMin() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/user-green-min-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/user-green-min.png"));
    }
    
    public static ImageIcon getUserYellowMin() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/user-yellow-min-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/user-yellow-min.png"));
    }
    
    public static ImageIcon getUserRedMin() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/user-red-min-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/user-red-min.png"));
    }
    
    public static ImageIcon getRoute() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/rotas-menu.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/rotas-menu.png"));
    }

    public static ImageIcon getUserTitle() {
        return new ImageIcon(JImageIcon.class.getResource("/images/userTitle.png"));
    }

    public static ImageIcon getDelete() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/deleteForBlack.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/delete.png"));
    }
    
    public static ImageIcon getCall() {
        
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/call.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/call.png"));
    }
    
    public static ImageIcon getPlusList() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/plus-list-dark.png"));        
        }
        return new ImageIcon(JImageIcon.class.getResource("/images/plus-list.png"));
    }

    public static ImageIcon getCallOn() {
        return new ImageIcon(JImageIcon.class.getResource("/images/call-on.png"));
    }

    public static ImageIcon getOk() {
        return new ImageIcon(JImageIcon.class.getResource("/images/ok.png"));
    }

    public static ImageIcon getRefresh() {
        return new ImageIcon(JImageIcon.class.getResource("/images/refresh-menu.png"));
    }

    public static ImageIcon getCallOff() {
        return new ImageIcon(JImageIcon.class.getResource("/images/call-off.png"));
    }

    public static ImageIcon getUnrold() {
        return new ImageIcon(JImageIcon.class.getResource("/images/call-pause-play.png"));
    }
    
    public static ImageIcon getDesligar() {
        return new ImageIcon(JImageIcon.class.getResource("/images/desligar.png"));
    }
    
    public static ImageIcon getAtender() {
        return new ImageIcon(JImageIcon.class.getResource("/images/atender.png"));
    }
    
    public static ImageIcon getUnroldMin() {
        return new ImageIcon(JImageIcon.class.getResource("/images/call-pause-play-min.png"));
    }
    
    public static ImageIcon getUnroldOff() {
        return new ImageIcon(JImageIcon.class.getResource("/images/call-pause-play-off.png"));
    }

    public static ImageIcon getHoldOn() {
        return new ImageIcon(JImageIcon.class.getResource("/images/call-pause.png"));
    }
    
    public static ImageIcon getHoldOnMin() {
        return new ImageIcon(JImageIcon.class.getResource("/images/call-pause-min.png"));
    }

    public static ImageIcon getHoldOff() {
        return new ImageIcon(JImageIcon.class.getResource("/images/call-pause-off.png"));
    }

    public static ImageIcon getInfo() {
        return new ImageIcon(JImageIcon.class.getResource("/images/info.png"));
    }

    public static ImageIcon getEditWhite() {
        return new ImageIcon(JImageIcon.class.getResource("/images/edit-white.png"));
    }

    public static ImageIcon getTransferOn() {
        return new ImageIcon(JImageIcon.class.getResource("/images/call-transf.png"));
    }
    
     public static ImageIcon getTransferOff() {
        return new ImageIcon(JImageIcon.class.getResource("/images/call-transf-off.png"));
    }

    /**
     * Returns a BufferedImage rather than an icon, so callers can paint or scale the raw pixels
     * themselves. After an IOException the result is null and the error is only logged.
     */
    public static BufferedImage getPesquisa() {
        BufferedImage icon = null;
        
        try {
            // As in the icon getters, the theme flag is read at call time, and
            // pesquisaForBlack.png is chosen for the dark theme.
            if (JColorManager.black) 
                icon = ImageIO.read(JImageIcon.class.getResource("/images/pesquisaForBlack.png"));
            else 
                icon = ImageIO.read(JImageIcon.class.getResource("/images/pesquisa.png"));            
        } catch (IOException ex) {
            Logger.getLogger(JImageIcon.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return icon;
    }
    
    /**
     * Loads close.png as a BufferedImage with no theme choice; returns null if reading throws an
     * IOException.
     */
    public static BufferedImage getCloseBufferedImage() {
        BufferedImage icon = null;
        
        try {
            icon = ImageIO.read(JImageIcon.class.getResource("/images/close.png"));            
        } catch (IOException ex) {
            Logger.getLogger(JImageIcon.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return icon;
    }

    public static ImageIcon getIcon() {
        return new ImageIcon(JImageIcon.class.getResource("/images/icon.png"));
    }
    
    public static ImageIcon getIconSavedMessage() {
        return new ImageIcon(JImageIcon.class.getResource("/images/saved-message.png"));
    }
    
    public static ImageIcon getIconSavedMessageHistory() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/saved-message-black.png"));
        }
        
        return new ImageIcon(JImageIcon.class.getResource("/images/saved-message-light.png"));
    }
    
    public static ImageIcon getMsgForTitle() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/msg-icon-dark.png"));
        }
        
        return new ImageIcon(JImageIcon.class.getResource("/images/msg-icon.png"));
    }
    
    /**
     * The dark theme gets msg.png and the light theme gets msg-white.png.
     */
    public static ImageIcon getMsg() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/msg.png"));
        }
        
        return new ImageIcon(JImageIcon.class.getResource("/images/msg-white.png"));
    }
    
    public static ImageIcon getAbaCall() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/call-aba-dark.png"));
        }
        
        return new ImageIcon(JImageIcon.class.getResource("/images/call-aba-white.png"));
    }
    
    public static ImageIcon getTracking() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/tracking.png"));
        }
        
        return new ImageIcon(JImageIcon.class.getResource("/images/tracking.png"));
    }
    
    public static ImageIcon getMsgAlert() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/msg-alert-dark.png"));
        }
        
        return new ImageIcon(JImageIcon.class.getResource("/images/msg-alert.png"));
    }
    
    public static ImageIcon getIconPhonebook() {
        return new ImageIcon(JImageIcon.class.getResource("/images/phonebook-min.png"));
    }
    
    public static ImageIcon getIconLogin() {
        return new ImageIcon(JImageIcon.class.getResource("/images/iconLogin.png"));
    }
    
    public static ImageIcon getGreen() {
        return new ImageIcon(JImageIcon.class.getResource("/images/green.png"));
    }
    
    public static ImageIcon getServerOff() {
        return new ImageIcon(JImageIcon.class.getResource("/images/server-off.png"));
    }
    
    public static ImageIcon getServerOn() {
        return new ImageIcon(JImageIcon.class.getResource("/images/server-on.png"));
    }
    
    public static ImageIcon getRed() {
        return new ImageIcon(JImageIcon.class.getResource("/images/red.png"));
    }
    
    public static ImageIcon getYellow() {
        return new ImageIcon(JImageIcon.class.getResource("/images/yellow.png"));
    }
    
    public static ImageIcon getUserGreen() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/userGreen2.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/userGreen.png"));
    }
    
    public static ImageIcon getUserRed() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/userRed2.png"));

        return new ImageIcon(JImageIcon.class.getResource("/images/userRed.png"));
    }
    
    public static ImageIcon getUserYellow() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/userYellow2.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/userYellow.png"));
    }
    
    public static ImageIcon getLogo() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/logo-obroro-black.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/logo-obroro.png"));
    }
    
    public static ImageIcon getFundo() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/fundo-dark.png"));

        return new ImageIcon(JImageIcon.class.getResource("/images/fundo.png"));
    }
    
    public static ImageIcon getGray() {
        return new ImageIcon(JImageIcon.class.getResource("/images/gray.png"));
    }
    
    public static ImageIcon getPoint() {
        return new ImageIcon(JImageIcon.class.getResource("/images/point.png"));
    }
    
    public static ImageIcon getStatusMessageAvailable() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/status-message-available-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/status-message-available.png"));
    }
    
    public static ImageIcon getStatusMessageUnAvailable() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/status-message-unavailable-dark.png"));
            
        return new ImageIcon(JImageIcon.class.getResource("/images/status-message-unavailable.png"));
    }
    
    public static ImageIcon getStatusMessageWait() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/status-message-wait-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/status-message-wait.png"));
    }
    
    public static ImageIcon getStatusMessageBusy() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/status-message-busy-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/status-message-busy.png"));
    }
    
    public static ImageIcon getStatusRegister() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/status-register-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/status-register.png"));
    }
    
    public static ImageIcon getStatusServerDefault() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/status-default-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/status-default.png"));
    }
    
    public static ImageIcon getStatusRegisterError() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/status-error-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/status-error.png"));
    }
    
    public static ImageIcon getStatusRegistering() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/status-registering-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/status-registering.png"));
    }

    /**
     * From here on several getters are declared as Icon rather than ImageIcon, so callers see only
     * the Icon interface unless they cast.
     */
    public static Icon getSend() {
        return new ImageIcon(JImageIcon.class.getResource("/images/send.png"));
    }

    public static Icon getErrorCall() {
        return new ImageIcon(JImageIcon.class.getResource("/images/error-call.png"));
    }
    
    public static Icon getSendMsg() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/send-msg-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/send-msg.png"));
    }
    
    public static Icon getSendMsgDisable() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/send-msg-disable.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/send-msg-disable.png"));
    }

    public static Icon getReceived() {
        return new ImageIcon(JImageIcon.class.getResource("/images/received.png"));
    }

    public static Icon getRejected() {
        return new ImageIcon(JImageIcon.class.getResource("/images/rejected.png"));
    }

    public static Icon getMissed() {
        return new ImageIcon(JImageIcon.class.getResource("/images/missed-call.png"));
    }
    
    /**
     * Maps the flag to one of two files, ON.png for true and OFF.png for false, with no theme
     * choice.
     */
    public static Icon getCheck(boolean val) {
        if (val)
            return new ImageIcon(JImageIcon.class.getResource("/images/ON.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/OFF.png"));
    }
        
    public static Icon getEye() {
        return new ImageIcon(JImageIcon.class.getResource("/images/eye.png"));
    }
    
    public static Icon getEyeOff() {
        return new ImageIcon(JImageIcon.class.getResource("/images/eyeOff.png"));
    }
    
    /**
     * Writes image as bytes in the named ImageIO format, such as "png", and returns them as plain
     * Base64 text. The text has no data URI prefix, while the decode methods below read only the
     * part after the first comma. A prefix ending in a comma therefore has to be added before the
     * string can go back through them.
     */
    public static String encodeToString(BufferedImage image, String type) {
        String imageString = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
 
        try {
            // ImageIO.write returns false when no writer supports type, and then nothing is
            // written, so the returned string encodes zero bytes rather than being null. Null is
            // returned only when an IOException is thrown.
            ImageIO.write(image, type, bos);            
            byte[] imageBytes = bos.toByteArray();
            imageString = Base64.getEncoder().encodeToString(imageBytes);
            // close is reached only on success, but closing a ByteArrayOutputStream has no effect,
            // so nothing is held open on the failure path.
            bos.close();            
        } catch (IOException e) {
            e.printStackTrace();
        }
      
        return imageString;
    }
    
    /**
     * Decodes a data-URI style Base64 image and scales it to a size by size square. Both sides are
     * fixed, so a 300x150 picture at size 40 is stretched to 40x40. Null input, a string without a
     * comma, invalid Base64 and unreadable image data all end in the default user icon from
     * getUser, which follows the current theme.
     */
    public static ImageIcon decodeToImage(String imageString, int size) {
        if (imageString == null)
            return getUser();
        
        BufferedImage image = null;        
        ByteArrayInputStream bis;
        
        try {
            // The Base64 payload follows the first comma (data URI form)
            String[] imgs = imageString.split(",");
            
            // A string with no comma splits into a single element, so the decode is skipped and
            // image stays null, leading to the getUser fallback below.
            if (imgs.length > 1) {
                String img = imgs[1];
                byte[] imageByte;
                // Base64 decoding throws IllegalArgumentException on characters outside the basic
                // alphabet, and the broad catch handles it together with I/O errors.
                imageByte = Base64.getDecoder().decode(img);
                bis = new ByteArrayInputStream(imageByte);
                image = ImageIO.read(bis);
                bis.close();
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Covers both the skipped branch and any exception caught above, so the caller always gets
        // a non-null icon whenever getUser's resource loads.
        if (image == null) return getUser();
        
        // getScaledInstance returns an image that may still be loading its scaled pixels; the
        // ImageIcon constructor waits for it before returning.
        return new ImageIcon(image.getScaledInstance(size, size, Image.SCALE_SMOOTH));
    }
    
    /**
     * Extracts the raw bytes from a data-URI style Base64 string, without scaling. The bytes come
     * back exactly as decoded whenever Base64 decoding succeeds, whether or not ImageIO recognises
     * them as an image.
     */
    public static byte[] decodeToBytesImage(String imageString) {
        BufferedImage image = null;        
        byte[] imageByte = null;
        ByteArrayInputStream bis;
        
        try {
            // A null imageString makes split throw a NullPointerException, which the broad catch
            // absorbs, so null input yields null rather than an exception.
            String[] imgs = imageString.split(",");
            
            // Without a comma imageByte is never assigned, so the method returns null for such
            // strings.
            if (imgs.length > 1) {
                String img = imgs[1];
                imageByte = Base64.getDecoder().decode(img);
                bis = new ByteArrayInputStream(imageByte);
                image = ImageIO.read(bis);
                bis.close();
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
                 
        return imageByte;
    }
    
    /**
     * Decodes the same way as the sized overload but keeps the picture at its natural pixel size.
     * Null input returns the default user icon before any parsing.
     */
    public static ImageIcon decodeToImage(String imageString) {
        if (imageString == null)
            return getUser();
        
        BufferedImage image = null;        
        byte[] imageByte;
        ByteArrayInputStream bis;
        
        try {
            String[] imgs = imageString.split(",");
            // imgs[1] is read without a length check, so a string with no comma throws
            // ArrayIndexOutOfBoundsException inside the try. It is caught, image stays null, and
            // the getUser fallback is returned.
            String img = imgs[1];            
            imageByte = Base64.getDecoder().decode(img);
            bis = new ByteArrayInputStream(imageByte);
            image = ImageIO.read(bis);
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (image == null) return getUser();
        
        // No scaling happens here, so a large stored picture is shown at its full pixel size.
        return new ImageIcon(image);
    }

    /**
     * Chooses the tray image by platform: icon.png when AppInfo.isWindows is true, and
     * icon-linux.png whenever it is false.
     */
    public static ImageIcon getTrayIcon() {
        if (AppInfo.isWindows()) {
            return new ImageIcon(JImageIcon.class.getResource("/images/icon.png"));
        } else {
            return new ImageIcon(JImageIcon.class.getResource("/images/icon-linux.png"));
        }
    }

    /**
     * Uses the same platform rule and files as getTrayIcon, so both getters give the same image on
     * a given platform.
     */
    public static ImageIcon getTrayIconNotifications() {
        if (AppInfo.isWindows()) {
            return new ImageIcon(JImageIcon.class.getResource("/images/icon.png"));
        } else {
            return new ImageIcon(JImageIcon.class.getResource("/images/icon-linux.png"));
        }
    }

    /**
     * Follows the same platform choice and files as the two tray getters above.
     */
    public static ImageIcon getRadioOn() {
        if (AppInfo.isWindows()) {
            return new ImageIcon(JImageIcon.class.getResource("/images/icon.png"));
        } else {
            return new ImageIcon(JImageIcon.class.getResource("/images/icon-linux.png"));
        }
    }
    
    public static ImageIcon getMinimizar() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/minimizar-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/minimizar.png"));
    }
    
    public static ImageIcon getMaximizar() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/maximizar-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/maximizar.png"));
    }
    
    public static ImageIcon getSound() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/sound.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/sound-dark.png"));
    }
    
    public static ImageIcon getClose() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/close-module-dark.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/close-module.png"));
    }
    
    public static ImageIcon getDeleteIm() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/delete-im-dark.png"));
            
        return new ImageIcon(JImageIcon.class.getResource("/images/delete-im.png"));
    }

    /**
     * false maps to radio-off.png and true to radio-on.png.
     */
    public static ImageIcon getRadio(boolean val) {
        if (!val)
            return new ImageIcon(JImageIcon.class.getResource("/images/radio-off.png"));
            
        return new ImageIcon(JImageIcon.class.getResource("/images/radio-on.png"));
    }
    
    /**
     * true selects microphone-mute.png and false selects the plain microphone.png.
     */
    public static ImageIcon getMute(boolean val) {
        if (val)
            return new ImageIcon(JImageIcon.class.getResource("/images/microphone-mute.png"));
            
        return new ImageIcon(JImageIcon.class.getResource("/images/microphone.png"));
    }
    
    /**
     * When the flag is set this returns the sound-off file; otherwise it returns sound-on.
     */
    public static ImageIcon getPhone(boolean val) {
        if (val)
            return new ImageIcon(JImageIcon.class.getResource("/images/sound-off.png"));
            
        return new ImageIcon(JImageIcon.class.getResource("/images/sound-on.png"));
    }
    
    public static ImageIcon getOption() {
        return new ImageIcon(JImageIcon.class.getResource("/images/option.png"));        
    }
    
    public static Icon getBrOn() {
        return new ImageIcon(JImageIcon.class.getResource("/images/pt_BR.png"));
    }
    
    public static Icon getBrOff() {
        return new ImageIcon(JImageIcon.class.getResource("/images/pt_BR-off.png"));
    }
    
    public static Icon getUsaOn() {
        return new ImageIcon(JImageIcon.class.getResource("/images/en_US.png"));
    }
    
    public static Icon getUsaOff() {
        return new ImageIcon(JImageIcon.class.getResource("/images/en_US-off.png"));
    }
    
    public static Icon getEspOn() {
        return new ImageIcon(JImageIcon.class.getResource("/images/es_ES.png"));
    }
    
    public static Icon getEspOff() {
        return new ImageIcon(JImageIcon.class.getResource("/images/es_ES-off.png"));
    }
    
    /**
     * Builds the path from a bare file name, so "pt_BR" resolves to /images/pt_BR.png, the same
     * file getBrOn loads. The name must leave out the directory and the extension, because this
     * method adds both.
     */
    public static Icon getFlag(String file) {
        return new ImageIcon(JImageIcon.class.getResource("/images/" + file + ".png"));
    }
    
    public static Icon getFecharMenu() {
        return new ImageIcon(JImageIcon.class.getResource("/images/fechar-menu.png"));
    }
    
    public static Icon getDeleteMenu() {
        return new ImageIcon(JImageIcon.class.getResource("/images/delete-menu.png"));
    }
    
    public static Icon getNewMsgList() {
        return new ImageIcon(JImageIcon.class.getResource("/images/new-msg-list.png"));
    }
    
    /**
     * The sent and delivered status getters follow the theme pattern, while getImStatusRead below
     * uses one file for both themes.
     */
    public static Icon getImStatusSend() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/status_send_dark.png"));
        }
        return new ImageIcon(JImageIcon.class.getResource("/images/status_send.png"));
    }
    
    public static Icon getImStatusDelivered() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/status_delivered_dark.png"));
        }
        return new ImageIcon(JImageIcon.class.getResource("/images/status_delivered.png"));
    }
    
    public static Icon getMenu() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/menu-white.png"));
        }
        return new ImageIcon(JImageIcon.class.getResource("/images/menu.png"));
    }
    
    public static Icon getImStatusRead() {
        return new ImageIcon(JImageIcon.class.getResource("/images/status_read.png"));
    }
    
    public static Icon getImInfo() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/info_im_dark.png"));
        }
        return new ImageIcon(JImageIcon.class.getResource("/images/info_im.png"));
    }
    
    /**
     * off set to true selects the -off file. getTransfDirect and getTransfAssisted below follow
     * the same naming rule for their flag.
     */
    public static Icon getConference(boolean off) {
        if (off)
            return new ImageIcon(JImageIcon.class.getResource("/images/conference-off.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/conference.png"));
    }
    
    public static Icon getTransfDirect(boolean off) {
        if (off)
            return new ImageIcon(JImageIcon.class.getResource("/images/direct-transf-off.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/direct-transf.png"));
    }
    
    public static Icon getTransfAssisted(boolean off) {
        if (off)
            return new ImageIcon(JImageIcon.class.getResource("/images/assisted-transf-off.png"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/assisted-transf.png"));
    }

    /**
     * Loads a GIF instead of a PNG, and ImageIcon plays its animation frames when the icon is
     * displayed in a component.
     */
    public static Icon getLoadingChat() {
        if (JColorManager.black)
            return new ImageIcon(JImageIcon.class.getResource("/images/loading-chat-dark.gif"));
        
        return new ImageIcon(JImageIcon.class.getResource("/images/loading-chat.gif"));
    }

    public static Icon getMoreMsg() {
        return new ImageIcon(JImageIcon.class.getResource("/images/more-msg.png"));
    }
    
    /**
     * play set to true gives the active play picture, and false gives the disabled one.
     */
    public static Icon getTestPlaySound(boolean play) {
        if (play) {
            return new ImageIcon(JImageIcon.class.getResource("/images/play-sound.png"));
        }
        return new ImageIcon(JImageIcon.class.getResource("/images/play-sound-disabled.png"));
    }
    
    public static Icon getCopyForVisor() {
        return new ImageIcon(JImageIcon.class.getResource("/images/copy.png"));
    }

    /**
     * The dark theme gets the light-gray copy image and the light theme gets the black one.
     */
    public static Icon getCopyForDialog() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/copy-lightgray.png"));
        }
        
        return new ImageIcon(JImageIcon.class.getResource("/images/copy-black.png"));
    }

    /**
     * The dark theme gets classification-black.png, and otherwise classification-light.png is
     * used.
     */
    public static Icon getClassificationList() {
        if (JColorManager.black) {
            return new ImageIcon(JImageIcon.class.getResource("/images/classification-black.png"));
        }
        
        return new ImageIcon(JImageIcon.class.getResource("/images/classification-light.png"));
    }
}
