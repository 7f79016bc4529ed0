package com.obroro.contactboard.commons.json.phonebook;

/*
 * Element of the phonebook's tag list (JJsonTag); no caller reads a member of it.
 */
public class JTag {
}
