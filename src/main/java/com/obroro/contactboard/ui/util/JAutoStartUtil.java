/*
 * Registers and unregisters the application to start at login by copying a launcher file into an
 * autostart location. On Linux this is a .desktop entry under the user's home; on every other
 * platform it is a shortcut in the all-users or current-user Startup folder. Failures are
 * swallowed, so callers get no sign of success.
 */
package com.obroro.contactboard.ui.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.SystemUtils;

public class JAutoStartUtil {

    /**
     * Any non-Linux OS takes the Windows path, whose locations are fixed Windows folders.
     */
    public void setAutoStart() {
        if (SystemUtils.IS_OS_LINUX) {
            setAutoStartLinux();
        } else {
            setAutoStartWindows();
        }
    }

    /**
     * Deletes both Windows shortcut locations regardless of which one setAutoStart used;
     * File.delete simply returns false for a missing file.
     */
    public void unsetAutoStart() {
        if (SystemUtils.IS_OS_LINUX) {
            File filePath = new File(System.getProperty("user.home") + File.separator + ".config/autostart/contactboard.desktop");
            filePath.delete();
        } else {
            File filePathUser = new File("C:\\Users\\" + System.getProperty("user.name") + "\\AppData\\Roaming\\Microsoft\\Windows\\Start Menu\\Programs\\Startup\\ContactBoard.lnk");
            File filePathAdmin = new File("C:\\ProgramData\\Microsoft\\Windows\\Start Menu\\Programs\\StartUp\\ContactBoard.lnk");
            filePathUser.delete();
            filePathAdmin.delete();
        }
    }

    /**
     * Copies the installed desktop entry line by line into the user's autostart folder, writing
     * every line ending as "\n". Any failure, including a missing source, is ignored silently.
     */
    private void setAutoStartLinux() {
        File arquivoOrigem = new File("/usr/lib/contactboard/contactboard.desktop");
        try (FileReader fis = new FileReader(arquivoOrigem)) {
            BufferedReader bufferedReader = new BufferedReader(fis);
            StringBuilder buffer = new StringBuilder();
            String line;

            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line).append("\n");
            }
            bufferedReader.close();
            File arquivoDestino = new File(System.getProperty("user.home") + File.separator + ".config/autostart/contactboard.desktop");
            // mkdirs creates the autostart directory if needed; the printed value is false when
            // the directory already existed.
            System.out.println("Criou arquivo de inicializa\u00e7\u00e3o: " + arquivoDestino.getParentFile().mkdirs());

            try (FileWriter writer = new FileWriter(arquivoDestino)) {
                writer.write(buffer.toString());
                writer.flush();
            } catch (Exception e) {

            }

        } catch (Exception e) {

        }

    }

    private void setAutoStartWindows() {
        // Removes both existing shortcuts first so that only the copy made below remains.
        unsetAutoStart();
        File sourcePath = new File("C:\\Program Files (x86)\\Example Telecom\\Contactboard\\ContactBoard.lnk");
        File destinationAdminPath = new File("C:\\ProgramData\\Microsoft\\Windows\\Start Menu\\Programs\\StartUp\\ContactBoard.lnk");
        File destinationUserPath = new File("C:\\Users\\" + System.getProperty("user.name") + "\\AppData\\Roaming\\Microsoft\\Windows\\Start Menu\\Programs\\Startup\\ContactBoard.lnk");
        FileChannel sourceChannel = null;
        FileChannel destinationChannel = null;

        // Try the all-users startup folder first, fall back to the current user's one
        try {
            // Writing to the all-users folder can fail with an IOException such as access denied,
            // which triggers the per-user copy below.
            sourceChannel = new FileInputStream(sourcePath).getChannel();
            destinationChannel = new FileOutputStream(destinationAdminPath).getChannel();
            sourceChannel.transferTo(0, sourceChannel.size(), destinationChannel);
        } catch (IOException ex) {
            // If the source shortcut itself is missing, this second attempt fails too and is
            // ignored.
            try {
                if (sourceChannel == null) {
                    sourceChannel = new FileInputStream(sourcePath).getChannel();
                }
                destinationChannel = new FileOutputStream(destinationUserPath).getChannel();
                sourceChannel.transferTo(0, sourceChannel.size(), destinationChannel);
            } catch (IOException ex1) {
            }
        } finally {
            // Errors on close are logged through java.util.logging rather than rethrown.
            if (sourceChannel != null && sourceChannel.isOpen()) {
                try {
                    sourceChannel.close();
                } catch (IOException ex) {
                    Logger.getLogger(JAutoStartUtil.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if (destinationChannel != null && destinationChannel.isOpen()) {
                try {
                    destinationChannel.close();
                } catch (IOException ex) {
                    Logger.getLogger(JAutoStartUtil.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
}
