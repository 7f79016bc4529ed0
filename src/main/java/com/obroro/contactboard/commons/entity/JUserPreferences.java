/*
 * Serializable record of per-user display settings: a nullable Long id, a theme flag, and all
 * other preferences packed into one String.
 */
package com.obroro.contactboard.commons.entity;

import java.io.Serializable;

public class JUserPreferences implements Serializable {

    /**
     * Null until an id is assigned, which lets callers tell a record that has no id yet from one
     * that has.
     */
    private Long id = null;

    private boolean themeBlack;

    private String allPreferences;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isThemeBlack() {
        return themeBlack;
    }

    public void setThemeBlack(boolean themeBlack) {
        this.themeBlack = themeBlack;
    }

    public String getAllPreferences() {
        return allPreferences;
    }

    public void setAllPreferences(String allPreferences) {
        this.allPreferences = allPreferences;
    }

    @Override
    public String toString() {
        // Prints the theme flag and the preference string but not the id.
        return "JUserPreferences {black - " + themeBlack + ", allPreferences " + allPreferences + "}";
    }
}
