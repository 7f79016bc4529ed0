/*
 * Empty class declaring no fields, constructors or methods.
 */
package com.obroro.contactboard.ui.util;

public class JEncriptUtil {

}
