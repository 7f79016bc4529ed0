/*
 * Holds one lazily created, process-wide map from phone number to name that hands each stored name
 * out only once, because getName removes any non-empty entry it returns.
 */
package com.obroro.contactboard.ui.service;

import java.util.HashMap;
import java.util.Map;

public class JBufferNameCallPhonebook {

    private Map<String, String> map = new HashMap<>();
    private static JBufferNameCallPhonebook instance;

    /**
     * Retorna a instância única do buffer de nomes
     */
    public static JBufferNameCallPhonebook getInstance() {

        if (instance == null) {
            instance = new JBufferNameCallPhonebook();
        }
        return instance;
    }

    private JBufferNameCallPhonebook() {
    }

    public void setName(String number, String name) {
        this.map.put(number, name);
    }

    public String getName(String number) {
        String name = "";
        // An unknown number yields an empty string; an entry stored with an empty name also yields
        // it but stays in the map.
        name = this.map.containsKey(number) ? this.map.get(number) : "";
        if (!name.isEmpty()) {
            this.map.remove(number);
        }
        return name;
    }

}
