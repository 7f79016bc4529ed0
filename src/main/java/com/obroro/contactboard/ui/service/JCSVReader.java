/*
 * Imports contacts from a comma-separated file. The header line supplies column titles, each later
 * line becomes a title-to-value map, and the maps are turned into JContact objects that are
 * inserted one by one through the contact DAO. convertPojo fills a contact by reflection, matching
 * each column title against the name in a field's TitleField annotation, so only annotated fields
 * are ever set. read returns how many contacts were inserted.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.entity.JContact;
import com.obroro.contactboard.commons.entity.annotation.TitleField;
import com.obroro.contactboard.database.model.dao.JContactDao;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JCSVReader {

    /**
     * Manual entry point that imports from the same fixed default path read falls back to.
     */
    public static void main(String[] args) {
        String csvFile = "/home/usuario/Downloads/contacts.csv";

        JCSVReader jCSVReader = new JCSVReader();
        jCSVReader.read(csvFile);
    }

    /**
     * An empty path string is replaced by the fixed default path before delegating to read(File).
     */
    public int read(String csvFile) {
        if (csvFile.isEmpty()) {
            csvFile = "/home/usuario/Downloads/contacts.csv";
        }
        return read(new File(csvFile));
    }

    /**
     * Returns the number of contacts inserted, or 0 when the file has no header line or reading
     * throws an IOException; a null file falls back to the default path.
     */
    public int read(File csvFile) {
        if (csvFile == null) {
            csvFile = new File("/home/usuario/Downloads/contacts.csv");
        }
        String line = "";
        String cvsSplitBy = ",";
        List<String> listTitleOfFile = new ArrayList<>();
        List<Map<String, String>> listMap = new ArrayList<>();

        try (BufferedReader br = new BufferedReader(new FileReader(csvFile))) {

            String title = br.readLine();
            if (title == null) {
                return 0;
            }
            //  Manipulando o titulo do CSV
            System.out.println();
            // The header is split at every comma with no quote handling, and column i of each row
            // is later keyed by titles[i].
            String[] titles = title.split(cvsSplitBy);

            for (int i = 0; i < titles.length; i++) {
                System.out.print(titles[i] + " - ");
                listTitleOfFile.add(titles[i]);
            }

            //  Manipulando os Dados do CSV
            while ((line = br.readLine()) != null) {
                Map<String, String> map = new HashMap<>();
                // Virgulas entre aspas ficam no campo; uma linha com aspas sem par se divide em toda virgula.
                boolean aspasEmPar = line.replaceAll("[^\"]", "").length() % 2 == 0;
                // Example: the row a,"b,c",d has two quotes, so the lookahead splits only at
                // commas followed by an even number of quotes, giving a, "b,c" and d with the
                // quotes kept. String.split also drops trailing empty fields, so a row ending in
                // commas lacks those columns in its map.
                String[] contato = line.split(aspasEmPar ? cvsSplitBy + "(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)" : cvsSplitBy);
                for (int i = 0; i < contato.length; i++) {
                    map.put(listTitleOfFile.get(i), contato[i]);
                }
                listMap.add(map);
            }

            // Every row is parsed before any insert, so an IOException while reading returns 0
            // with nothing inserted.
            List<JContact> list = convert(listMap);
            for (JContact c : list) {
                JContactDao.getInstance().insert(c);
            }
            // The count excludes rows that convert dropped for having neither a first nor a last
            // name.
            return list.size();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    //  Metodo auxiliar para o MODELO
    public List<JContact> convert(List<Map<String, String>> listMap) {
        List<JContact> l = new ArrayList<JContact>();

        for (Map<String, String> map : listMap) {
            JContact jContact = extractMapToObject(map);
            // Rows that fill neither name are skipped and never reach the DAO.
            if (jContact.getFirstName().isEmpty() && jContact.getLastName().isEmpty()) {
                continue;
            }
            l.add(jContact);
        }
        return l;
    }

    //  Metodo auxiliar para o MODELO - CONTACTS
    public JContact extractMapToObject(Map<String, String> map) {
        //  Gerando uma instancia de JContacts
        JContact contact = new JContact();

        //  Configurando o contact
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            // A field made only of a quote character counts as empty, as happens when the row
            // a,",b has an odd quote count and is split at every comma.
            if (value.equalsIgnoreCase("\"")) {
                value = "";
            }

            this.convertPojo(contact, key, value);
        }
        return contact;
    }

    //  Encontra a Informação certa a partir do NAME vindo do CSV para orientar o seet do JConctat
    public void convertPojo(JContact contact, String title, String value) {
        // Only the first declared field whose TitleField name equals the title, ignoring case,
        // receives the value; titles matching no field are silently ignored.
        for (Field field : contact.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(TitleField.class)) {
                TitleField titleField = field.getAnnotation(TitleField.class);
                if (titleField.name().equalsIgnoreCase(title)) {
                    try {
                        field.setAccessible(true);
                        // Setting a String on a field whose type cannot hold it throws; the
                        // exception is logged and only that column is skipped.
                        field.set(contact, value);
                        return;
                    } catch (Exception ex) {
                        Logger.getLogger(JCSVReader.class.getName()).log(Level.SEVERE, null, ex);
                        return;
                    }
                }
            }
        }
    }

}
