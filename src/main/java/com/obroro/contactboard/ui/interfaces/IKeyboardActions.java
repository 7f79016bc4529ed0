/*
 * Declares keyboard actions: input of a labelled key, four punctuation keys, enter, and showing
 * the dashboard.
 */
package com.obroro.contactboard.ui.interfaces;

public interface IKeyboardActions {

    void inputKey(String label);

    void hyphenKey();

    void plusKey();

    void dotKey();

    void commaKey();

    void enterKey();

    void showDashBoard();
   
}
