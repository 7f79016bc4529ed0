package com.obroro.contactboard.commons.entity;

public class JShortcutEntity extends JBaseEntity {
	private String shortcut;
	private int position;

	public String getShortcut() {
		return shortcut;
	}
	public void setShortcut(String shortcut) {
		this.shortcut = shortcut;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
}
