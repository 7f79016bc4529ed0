/*
 * Declares six role constants; their declaration order fixes each ordinal value.
 */
package com.obroro.apphostauthclient;

public enum ERole {
	ROLE_ADMIN,
	ROLE_BASIC,
	ROLE_NORMAL,
	ROLE_ADVANCED,
	ROLE_ROOT,
	ROLE_NO_ACCESS
}
