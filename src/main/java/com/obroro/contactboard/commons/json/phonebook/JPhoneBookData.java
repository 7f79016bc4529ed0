package com.obroro.contactboard.commons.json.phonebook;

/*
 * The same page of contacts as JContactData ({contacts, totalPages}), under the name JJsonPhoneBook
 * uses.
 */
public class JPhoneBookData extends JContactData {
}
