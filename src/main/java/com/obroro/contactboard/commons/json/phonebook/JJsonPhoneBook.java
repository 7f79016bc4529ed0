/*
 * Wrapper around one JPhoneBookData, created eagerly so getData is non-null unless setData is
 * given null.
 */
package com.obroro.contactboard.commons.json.phonebook;

public class JJsonPhoneBook {

  private JPhoneBookData data = new JPhoneBookData();

  public JPhoneBookData getData() {
    return data;
  }

  public void setData(JPhoneBookData data) {
    this.data = data;
  }
}
