/*
 * Stores and reads the app's media under a home directory taken from ADatabaseConnector, split
 * into subfolders for images, videos, audio, files, contacts and previews. The save methods either
 * copy a source file or write text or bytes to a new file named from a kind prefix and the current
 * millisecond, and return the new path. Preview images are keyed by email as .jpg files in the
 * preview folder, and getBytesPreview reads them back. Folders are created with mkdirs just before
 * writing, and the delete helpers remove the whole tree, every preview, or one preview chosen by
 * name prefix.
 */
package com.obroro.contactboard.ui.util;

import com.obroro.contactboard.database.ADatabaseConnector;
import com.obroro.contactboard.ui.view.image.JImageIcon;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Date;

import org.apache.commons.io.FilenameUtils;

public class JMediaUtil {

    /**
     * Resolved once when the class is loaded. Every other folder is a child of it, so all of them
     * follow that first home directory.
     */
    static File rootFolder = new File(ADatabaseConnector.getHomeDir());
    static File imageFolder = new File(rootFolder, "Images");
    static File videoFolder = new File(rootFolder, "Videos");
    static File audioFolder = new File(rootFolder, "Audio");
    static File fileFolder = new File(rootFolder, "File");
    static File contactFolder = new File(rootFolder, "Contact");
    static File previewFolder = new File(rootFolder, "Preview");

    /**
     * Equals 32 × 1024 × 1024 bytes (32 MiB).
     */
    public static final int MAX_FILE_SIZE = 33554432;

    /**
     * Delegates to copyFile, so the result is a path like Audio/au_1000.mp3.
     */
    public String saveAudio(String filePath) throws IOException {
        return copyFile(filePath, audioFolder, "au_");
    }

    public String saveContact(String content) throws IOException {
        contactFolder.mkdirs();
        File dest = new File(contactFolder, "co_" + new Date().getTime() + ".vcf");
        FileOutputStream fileOutputStream = new FileOutputStream(dest);
        try {
            // getBytes() encodes with the platform default charset.
            fileOutputStream.write(content.getBytes());
        } finally {
            // Closing in finally releases the handle even when write throws.
            fileOutputStream.close();
        }
        return dest.getPath();
    }

    public String saveLocation(String content) throws IOException {
        fileFolder.mkdirs();
        // Unlike contacts, location files get no extension.
        File dest = new File(fileFolder, "lo_" + new Date().getTime());
        FileOutputStream fileOutputStream = new FileOutputStream(dest);
        try {
            fileOutputStream.write(content.getBytes());
        } finally {
            fileOutputStream.close();
        }
        return dest.getPath();
    }

    /**
     * A null array does nothing. Otherwise the bytes are resized to preview size by JImageUtil and
     * written as <email>.jpg. Failures are caught here and not reported to the caller.
     */
    public void savePreview(String email, byte[] bytes) {
        if (bytes != null) {
            try {
                File targetFile = new File(previewFolder, email + ".jpg");
                // The parent is previewFolder, so this creates it on first use.
                targetFile.getParentFile().mkdirs();
                ByteArrayOutputStream baos = JImageUtil.resizeImageToPreview(bytes);
                OutputStream outStream = new FileOutputStream(targetFile);
                try {
                    outStream.write(baos.toByteArray());
                } finally {
                    outStream.close();
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Same key and target as the byte[] overload, but the string is decoded by JImageIcon and
     * written without resizing.
     */
    public void savePreview(String email, String bytes) {
        if (bytes != null) {
            try {
                File targetFile = new File(previewFolder, email + ".jpg");
                targetFile.getParentFile().mkdirs();
                byte[] decoded = JImageIcon.decodeToBytesImage(bytes);
                OutputStream outStream = new FileOutputStream(targetFile);
                try {
                    outStream.write(decoded);
                } finally {
                    outStream.close();
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Returns null when the preview is missing or cannot be read, because FileNotFoundException is
     * caught with the rest.
     */
    public byte[] getBytesPreview(String email) {
        File file = new File(previewFolder, email + ".jpg");
        try {
            return fileToByteArray(file);
        } catch (Exception ex) {
            return null;
        }
    }

    public static boolean existsImagePreview(String imagePath) {
        File pictureFile = new File(previewFolder, imagePath + ".jpg");
        if (pictureFile.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The buffer is sized from file.length(). For an empty file the buffer has length zero, so
     * read returns 0 rather than -1 and an empty array is returned.
     */
    public byte[] fileToByteArray(File file) throws IOException {
        if (file.length() > MAX_FILE_SIZE) {
        }

        byte[] buffer = new byte[(int) file.length()];
        InputStream ios = null;
        try {
            ios = new FileInputStream(file);
            // -1 comes back only when the stream is already at end of file before any byte is
            // read.
            if (ios.read(buffer) == -1) {
                throw new IOException("EOF reached while trying to read the whole file");
            }
        } finally {
            // A close failure is ignored so the bytes already read are still returned.
            try {
                if (ios != null) {
                    ios.close();
                }
            } catch (IOException ex) {
            }
        }
        return buffer;
    }

    public String saveFile(String filePath) throws IOException {
        return copyFile(filePath, fileFolder, "fi_");
    }

    /**
     * savePreviewImage turns an image path into its preview path by replacing PH with PH_PREVIEW.
     */
    public static String PH = "ph_";
    public static String PH_PREVIEW = "ph_preview_";

    /**
     * With img null, the image is loaded from filePath first. Exceptions inside are caught, so
     * nothing reaches the caller.
     */
    public void savePreviewImage(String filePath, byte[] img) throws IOException {
        try {
            if (img == null) {
                img = JImageUtil.getImagePreview(filePath);
            }
            ByteArrayOutputStream baos = JImageUtil.resizeImageToPreview(img);

            // Every "ph_" in the whole path is replaced: ".../ph_1000.jpg" becomes
            // ".../ph_preview_1000.jpg", in the same folder.
            filePath = filePath.replaceAll(PH, PH_PREVIEW);
            File targetFile = new File(filePath);
            targetFile.getParentFile().mkdirs();
            OutputStream outStream = new FileOutputStream(targetFile);
            outStream.write(baos.toByteArray());
            outStream.close();
        } catch (Exception ex) {
        }

    }

    /**
     * The name is fixed, so each call returns the same file.
     */
    public static File getDefaultAudioFile() {
        audioFolder.mkdirs();
        return new File(audioFolder, "record.m4a");
    }

    /**
     * These getters only join the name to a folder. They neither check that the file exists nor
     * create the folder.
     */
    public String getVideoPath(String fileName) {
        File file = new File(videoFolder, fileName);
        return file.getAbsolutePath();
    }

    public String getImagePath(String fileName) {
        File file = new File(imageFolder, fileName);
        return file.getAbsolutePath();
    }

    public String getAudioPath(String fileName) {
        File file = new File(audioFolder, fileName);
        return file.getAbsolutePath();
    }

    public String getContactPath(String fileName) {
        File file = new File(contactFolder, fileName);
        return file.getAbsolutePath();
    }

    public String getFilePath(String fileName) {
        File file = new File(fileFolder, fileName);
        return file.getAbsolutePath();
    }

    /**
     * The boolean result of delete is ignored, so a missing file or a non-empty directory stays
     * with no error.
     */
    public void eraseFile(String filePath) {
        File file = new File(filePath);
        file.delete();
    }

    /**
     * An empty source is rejected with IOException before any destination exists. The name is
     * prefix + millis + extension: "song.mp3" with "au_" at 1000 gives "au_1000.mp3". A source
     * without an extension gives "au_1000.".
     */
    private String copyFile(String sourcePath, File folder, String prefix) throws IOException {
        folder.mkdirs();
        // A missing source throws here, before the folder gets any new file.
        FileChannel src = new FileInputStream(new File(sourcePath)).getChannel();
        try {
            if (src.size() == 0) {
                throw new IOException("Arquivo " + sourcePath + " vazio.");
            }

            // A second copy in the same millisecond with the same extension gets the same name and
            // replaces the first.
            File dest = new File(folder, prefix + new Date().getTime() + "." + FilenameUtils.getExtension(sourcePath));
            FileChannel dst = new FileOutputStream(dest).getChannel();
            try {
                dst.transferFrom(src, 0, src.size());
            } finally {
                dst.close();
            }
            return dest.getPath();
        } finally {
            // The source closes in the outer finally, even if opening the destination fails.
            src.close();
        }
    }

    /**
     * Returned without mkdirs, so the folder may not exist yet.
     */
    public static File getVideoFolder() {
        return videoFolder;
    }

    /**
     * rootFolder itself is removed too once it is empty.
     */
    public void deleteAll() {
        delete(rootFolder);
    }

    public void deleteAllPreview() {
        delete(previewFolder);
    }

    /**
     * Removes children depth first. A directory is deleted only if it is empty afterwards, so one
     * undeletable file keeps all its ancestors.
     */
    private void delete(File file) {
        if (file.isDirectory()) {
            if (file.list().length == 0) {
                file.delete();
            } else {
                String files[] = file.list();
                for (String temp : files) {
                    File fileDelete = new File(file, temp);
                    delete(fileDelete);
                }
                if (file.list().length == 0) {
                    file.delete();
                }
            }
        } else {
            file.delete();
        }
    }

    public void deleteImgName(String name) {
        File file = previewFolder;
        if (file.isDirectory()) {
            String files[] = file.list();
            for (String temp : files) {
                if (temp.toLowerCase().startsWith(name.toLowerCase())) {
                    File fileDelete = new File(file, temp);
                    delete(fileDelete);
                    break;
                }
            }
        }
    }

}
