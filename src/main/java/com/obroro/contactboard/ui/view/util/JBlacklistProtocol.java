package com.obroro.contactboard.ui.view.util;

import java.util.LinkedList;

public class JBlacklistProtocol {

	public static JBlacklistProtocol getInstance(){
		if(instance == null){
			instance = new JBlacklistProtocol();
		}
		return instance;
	}
	
	private LinkedList<String> list = new LinkedList<>();
	private final static int maxSize = 10;
	private static JBlacklistProtocol instance;
	

	/**
	* Add protocol number into the blacklist, dropping the oldest entry when full.
	*/
	public void addProtocolNumber(String protocolNumber){
		if(list.size() >= maxSize){
			list.removeFirst();
		}
		list.add(protocolNumber);
	}

	/**
	* Check if protocol is present in the blacklist.
	*/
	public boolean isBlacklisted(String protocolNumber){
		return list.contains(protocolNumber);
	}

	@Override
	public String toString() {
		return "JBlacklistProtocol{" +
				"list=" + list +
				'}';
	}
}
