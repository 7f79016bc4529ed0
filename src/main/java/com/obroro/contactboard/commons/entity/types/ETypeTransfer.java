/*
 * Choice between two transfer modes, SIP_INFO and RFC_2833; the constants carry no data.
 */
package com.obroro.contactboard.commons.entity.types;

public enum ETypeTransfer {
	SIP_INFO, RFC_2833;
}
