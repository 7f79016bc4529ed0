/*
 * Keeps per-key colors and display names in a properties file inside the configured home
 * directory, and assigns palette colors to keys that have none yet. A single lazily created
 * instance reads the file once in its constructor. getColor and saveName then update the in-memory
 * Properties and rewrite the whole file through saveMap on each change. New keys draw from one of
 * two static palettes chosen by JColorManager.black, which are reshuffled whenever a pass through
 * the palette starts. Colors are stored under separate keys per theme.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.commons.JConfigProperties;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * View user preference configurations
 */
public class JColorPreferences {

    private static JColorPreferences instance;

    public static final String FILE_NAME = "preferences_color.ini";
    protected static final String NAME_APP = "ContactBoard";

    private Properties proper = null;

    private File file = null;
    private FileOutputStream fos = null;

    protected String path = "";

    /**
     * Load user settings
     */
    public JColorPreferences() {
        // initDirectory must run first, because it calls setPath and loadPreferences builds the
        // file location from path. A missing or unreadable file is only printed, and the
        // properties stay empty.
        super();

        proper = new Properties();

        initDirectory();
        loadPreferences();
    }

    private void loadPreferences() {
        File config = new File(path + File.separator + FILE_NAME);
        try (FileInputStream in = new FileInputStream(config)) {
            proper.load(in);
        } catch (Exception e) {
            System.out.println("Load preferences error: " + e);
        }
    }

    private void initDirectory() {
        setPath();

        this.file = new File(path, FILE_NAME);

        File directory = new File(path);

        if (!directory.exists()) {
            directory.mkdirs();
        }

    }

    /**
     * Created on first call, which also creates the directory and reads the file.
     */
    public static JColorPreferences getInstance(){
       if(instance == null){
           instance = new JColorPreferences();
       }
       return instance;
    }

    /**
     * Saves the color properties in the preferences file.
     */
    private void saveMap(){
        // Rewrites every property on each call. Errors are printed instead of thrown, so after a
        // failed save the in-memory values and the file can differ.
        try {
            fos = new FileOutputStream(file);
            proper.store(fos, "Color settings");
        } catch (Exception e) {
            System.out.println("Save user preferences error: "+e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    System.out.println("Save user preferences error: "+e);
                }
            }
        }
    }

    /**
     * Removes both the file and the in-memory entries but leaves indice unchanged, so the next new
     * key continues from the current palette position.
     */
    public void clearColors(){
        File config = new File(path + File.separator + FILE_NAME);
        config.delete();
        proper.clear();
    }

    /**
     * Parallel palettes of 11 hex entries for the light and dark themes. They are static and
     * shuffled in place, so their order is shared by every caller.
     */
    private static List<String> cores = Arrays.asList("#EF5350", "#AB47BC", "#42A5F5", "#66BB6A", "#FFA726", "#9CCC65", "#29B6F6", "#26A69A", "#EC407A", "#F17CB0", "#4D4D4D");
    private static List<String> coresDark = Arrays.asList("#c67c7a", "#95649d", "#5f93bd", "#749a76" , "#edb25c" , "#99af7f" , "#66a7c5" , "#6c9894" , "#b2627d" , "#cc91ab" , "#4D4D4D");
    private int indice = 0;

    /**
     * Returns the stored color for the key, or assigns and stores the next color of the palette.
     */
    public Color getColor(String key){
        // Stored under key + "COLOR" + suffix, where the suffix is "black" in dark mode. For
        // example, key 42 becomes 42COLOR in the light theme and 42COLORblack in the dark one, so
        // each theme remembers its own color.
        String color = "";
        String black = "";

        List<String> cores = this.cores;
        if(JColorManager.black){
            black = "black";
            cores = this.coresDark;
        }


        // A null or empty key never uses the palette or the file; it gets a fixed fallback per
        // theme.
        if(key == null || key.isEmpty()){
            if(JColorManager.black){
                return Color.decode("#4D4D4D");
            }else {
                return Color.decode("#FFFFFF");
            }
        }


        if(proper.containsKey(key + "COLOR" + black)){
            color = proper.getProperty(key + "COLOR" + black);
        } else {
            // indice runs from 0 to 10. On reaching 11 it wraps to 0 and the current list is
            // reshuffled, so 11 consecutive new keys in one theme get 11 different entries.
            if(indice >= cores.size()){
                indice = 0;
            }
            if (indice == 0) {
                alteraOrdemCores();
            }
            color = cores.get(indice++);
            // Key "0" still uses up a palette slot but is never stored, so repeated calls for it
            // can return different colors.
            if(!key.equalsIgnoreCase("0")){
                proper.put(key + "COLOR" + black, color);
                saveMap();
            }
        }

        return Color.decode(color);
    }

    public void saveName(String key, String name){
        proper.put(key + "NAME", name);
        saveMap();
    }

    /**
     * When no name was saved, the key itself is returned.
     */
    public String getName(String key){
        String name = "";
        if(proper.containsKey(key + "NAME")){
            return proper.getProperty(key + "NAME");
        }
        return key;
    }



    /**
     * Store user data path.
     */
    protected void setPath(){
        this.path = JConfigProperties.getInstance().getHomeDir();
    }


    /**
     * Shuffles only the list for the current theme, in place. A list from Arrays.asList allows
     * this because shuffle only replaces elements.
     */
    public static void alteraOrdemCores() {
        if(JColorManager.black){
            Collections.shuffle(coresDark);
        }else{
            Collections.shuffle(cores);
        }
    }
}
