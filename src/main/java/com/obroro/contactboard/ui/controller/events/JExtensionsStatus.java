/*
 * Keeps the latest status code for each extension number in a TreeMap, fed by two broadcast
 * receivers. A single-status event overwrites one entry without refreshing anything. A list event
 * merges every pair it carries and then asks the extension, call history and last-message panels
 * to refresh. getStatus falls back to UNKNOWN for numbers it has not seen, and getAvailables
 * returns up to ten IDLE numbers.
 */
package com.obroro.contactboard.ui.controller.events;

import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.view.panels.JCallHistoryPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;
import com.obroro.contactboard.ui.view.panels.msg.JLastMsgPanel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class JExtensionsStatus {	
	
	private static JExtensionsStatus instance;
	  
	public static JExtensionsStatus getInstance() {
		if (instance == null)
       	 instance = new JExtensionsStatus();
		return instance;
	}
	  
	/**
	 * Keys are ordered as strings, so "100" comes before "20"; getAvailables returns numbers in
	 * this order.
	 */
	private SortedMap<String, Integer> map;

	private JExtensionsStatus(){		
		map = new TreeMap<String, Integer>();

		// Instance field initializers run before the constructor body, so both receiver fields are
		// already set when they are registered here.
		BroadcastReceiver.getInstance().registerReceiver(statusExtensionReceiver, "NEW_EXTENSION_STATUS");
		BroadcastReceiver.getInstance().registerReceiver(statusExtensionListReceiver, "NEW_EXTENSION_STATUS_LIST");
	}
	
	/**
	 * Reads the status from params[1] and the number from params[3]; other types in those slots
	 * cause a ClassCastException from the casts.
	 */
	private final BroadcastReceiver.IBroadcastReceiver statusExtensionReceiver 		= params -> {
		Integer status = (Integer)params[1];
		String number = (String)params[3];

		map.put(number, status);
	};
	
	private final BroadcastReceiver.IBroadcastReceiver statusExtensionListReceiver 	= params -> {
		@SuppressWarnings("unchecked")
		Map<String, Integer> map = (Map<String, Integer>)params[0];
		// putAll merges the incoming pairs, so numbers missing from the list keep their old status
		// until clearMap is called.
		this.map.putAll(map);
		JExtensionPanel.getInstance().refreshStatus();
		JCallHistoryPanel.getInstance().refreshStatus();
		JLastMsgPanel.getInstance().refreshStatus();
	};
	
	/**
	 * 
	 * @param number extensao
	 * @return Status
	 */
	public Integer getStatus(String number) {
		if (map.containsKey(number)) {
			return map.get(number);
		}else {
			// Unknown numbers get the UNKNOWN code instead of null.
			return EStatusExtension.UNKNOWN.value();
		}
	}	

  /**
   * Get a list of availables extensions
   * 
   * @return List<String>
   */
	public List<String> getAvailables(){
	  List<String> listRamais = new ArrayList<String>();
	  int i = 0;
	    for (Map.Entry<String, Integer> entry : map.entrySet()) {
	    	String ramal = entry.getKey();
	    	Integer value = entry.getValue();
	    	// Entries whose status is not IDLE are skipped and do not count toward the limit.
	    	if (!EStatusExtension.getEnum(value).equals(EStatusExtension.IDLE)){
	    			continue;
	    	}
	    	
	    	listRamais.add(ramal);
	    	
	    	// i counts only added entries; for example, with fifteen IDLE numbers the first ten in
	    	// key order are returned, and with three IDLE numbers all three are returned.
	    	if (++i==10) { // get 10 extensions availables
	    		break;
	    	}
	    }
	    
	    return listRamais;
  }

	public void clearMap() {
	    map.clear();
	}
	

	public boolean contains(String number) {
		return map.containsKey(number);
	}
}
