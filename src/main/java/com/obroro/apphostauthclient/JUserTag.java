package com.obroro.apphostauthclient;

/*
 * Element of the auth server's tag list (IAuthAPI.getTags); no caller reads a member of it.
 */
public class JUserTag {
}
