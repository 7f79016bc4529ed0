/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.obroro.contactboard.ui.view.panels.msg;

public class JImTimeParseToDate {
}
