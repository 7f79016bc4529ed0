/*
 * Builds call-history records from JSipCall objects and parses SIP URIs for the number and the
 * display name. JSipCall.onCallState reaches it through the single shared instance when a call
 * disconnects.
 */
package com.obroro.contactboard.libpjsua;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;

import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.pjsip.pjsua2.TimeVal;

public class JCallHistoryService {

    private static JCallHistoryService instance;

    /**
     * Creates the one instance on first use and returns it afterwards. The constructor is private,
     * so this is the only way to get one.
     */
    public static JCallHistoryService getInstance() {
        if (instance == null) {
            instance = new JCallHistoryService();
        }
        return instance;
    }

    private JCallHistoryService() {
    }

    /**
     * Returns an empty entity when the call or its info is null. It returns a partly filled one if
     * any step throws, because the exception is only logged. The URI parser returns an empty
     * string rather than null, so a call whose remote URI does not parse is still filled in.
     */
    public JCallHistoryEntity getJCallHIstoryEntity(JSipCall call) {
        JCallHistoryEntity callHistory = new JCallHistoryEntity();
        try {            
            String number = null;
            if (call != null && call.getInfo() != null) {                
                number = extractNumberFromURI(call.getInfo().getRemoteUri());                
            }
            
            if (number != null) {
                callHistory.setOwner(extractNumberFromURI(call.getInfo().getLocalUri()));
                callHistory.setName(extractNameFromURI(call.getInfo().getRemoteUri()));
                callHistory.setNumber(number);
                callHistory.setDateHour(call.getConnectTimestamp());
                // A call that never reached CONFIRMED keeps its timestamp at 0, so the record
                // falls back to the current time.
                if(call.getConnectTimestamp() <=0){
                    callHistory.setDateHour(System.currentTimeMillis());
                }                
                callHistory.setDuration(getDuration(call.getInfo().getConnectDuration()).getTimeInMillis());
                callHistory.setStatus(call.getState());
                
            }
        } catch (Exception ex) {
            Logger.getLogger(JCallHistoryService.class.getName()).log(Level.SEVERE, null, ex);
        }
        return callHistory;
    }

    private Calendar getDuration(TimeVal time) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, time.getMsec());
        cal.set(Calendar.SECOND, time.getSec());
        return cal;
    }

    /**
     * For "Reception" <sip:2001@pbx> the quoted branch gives Reception. For sip:2001@pbx the plain
     * branch gives the user part, 2001.
     */
    public static String extractNameFromURI(String uri) {
        String name = "";
        
        if (uri.contains("<sip:") && uri.contains("@") && uri.contains("\"")) {              
            name = uri.substring(uri.indexOf("\"") + 1, uri.lastIndexOf("\"", uri.indexOf("<sip:")));
        } else if(uri.contains("sip:") && uri.contains("@")){            
            name = uri.substring(uri.indexOf("sip:") + 4, uri.lastIndexOf("@"));
        }        
        return name;
    }

    /**
     * For "Reception" <sip:2001@pbx> the text between <sip: and the last @ gives 2001. The plain
     * form sip:2001@pbx also gives 2001. A URI in neither form gives an empty string.
     */
    public static String extractNumberFromURI(String uri) {
        String number = "";
        if (uri.contains("<sip:") && uri.contains("@") && uri.contains("\"")) {
            number = uri.substring(uri.indexOf("<sip:") + 5, uri.lastIndexOf("@"));
        } else if(uri.contains("sip:") && uri.contains("@")){            
            number = uri.substring(uri.indexOf("sip:") + 4, uri.lastIndexOf("@"));
        }        
        return number;
    }
}
