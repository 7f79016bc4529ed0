/*
 * Builds call-history entities from SIP calls and pulls display names and user parts out of SIP
 * URIs. Name and number come from the call's asserted identity when that is non-empty, otherwise
 * from the remote URI. The owner comes from the local URI. Any exception is logged, and whatever
 * was filled so far is returned.
 */
package com.obroro.contactboard.libpjsua.service;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.libpjsua.JSipCall;

import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.pjsip.pjsua2.TimeVal;

public class JCallHistoryService {

    private static JCallHistoryService instance;

    public static JCallHistoryService getInstance() {
        if (instance == null) {
            instance = new JCallHistoryService();
        }
        return instance;
    }

    private JCallHistoryService() {
    }

    /**
     * With a null call or null call info, the result is an entity with nothing set.
     */
    public JCallHistoryEntity getJCallHIstoryEntity(JSipCall call) {
        JCallHistoryEntity callHistory = new JCallHistoryEntity();
        try {
                String number = "";

                if (call != null && call.getInfo() != null) {

                    if (call.getNewNumberByAssertedIdentity() != null) {
                        number = call.getNewNumberByAssertedIdentity();
                    }
                    if (number.isEmpty()) {

                        if (call.getInfo().getRemoteUri() != null) {
                            number = extractNumberFromURI(call.getInfo().getRemoteUri());
                        }

                    }

                    if (call.getInfo().getLocalUri() != null) {
                        callHistory.setOwner(extractNumberFromURI(call.getInfo().getLocalUri()));
                    }

                    String name = "";
                    if (call.getNewNameByAssertedIdentity() != null) {
                        name = call.getNewNameByAssertedIdentity();
                    }
                    if (name.isEmpty()) {

                        if (call.getInfo().getRemoteUri() != null) {
                            name = extractNameFromURI(call.getInfo().getRemoteUri());
                        }

                    }

                    callHistory.setName(name);
                    callHistory.setNumber(number);

                    // A connect timestamp of zero or less means no usable connect time, so the
                    // current time is recorded instead.
                    if (call.getConnectTimestamp() <= 0) {
                        callHistory.setDateHour(System.currentTimeMillis());
                    } else {
                        callHistory.setDateHour(call.getConnectTimestamp());
                    }

                    if (call.getInfo().getConnectDuration() != null) {
                        callHistory.setDuration(getDuration(call.getInfo().getConnectDuration()).getTimeInMillis());
                    }

                    if (call.getState() != null) {

                        callHistory.setStatus(call.getState());

                    }

                }
        } catch (Exception ex) {
            Logger.getLogger(JCallHistoryService.class.getName()).log(Level.SEVERE, null, ex);
        }
        return callHistory;
    }

    /**
     * Keeps today's date, sets hours and minutes to zero, then sets the milliseconds and seconds.
     * Calendar is lenient, so 75 seconds becomes 00:01:15. getTimeInMillis therefore yields the
     * epoch time of that moment today, not a bare length.
     */
    private Calendar getDuration(TimeVal time) {

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, time.getMsec());
        cal.set(Calendar.SECOND, time.getSec());
        return cal;
    }

    public static String extractNameFromURI(String uri) {

        String name = "";
        try {
            if (uri.contains("<sip:") && uri.contains("@") && uri.contains("\"")) {

                // For "Alice" <sip:100@host> this takes the text between the first quote and the
                // last quote before <sip:, giving Alice.
                name = uri.substring(uri.indexOf("\"") + 1, uri.lastIndexOf("\"", uri.indexOf("<sip:")));
                
            } else if (uri.contains("sip:") && uri.contains("@")) {
                
                // Without a quoted display name, the name is the user part, so sip:100@host gives
                // 100.
                name = uri.substring(uri.indexOf("sip:") + 4 , uri.lastIndexOf("@"));
            }
            
        } catch (Exception e) {
            Logger.getLogger(JCallHistoryService.class.getName()).log(Level.SEVERE, null, e);
        }

        return name;
    }

    /**
     * A null or malformed URI throws inside the try; the exception is logged and the empty string
     * is returned.
     */
    public static String extractNumberFromURI(String uri) {

        String number = "";
        try {
            
            if (uri.contains("<sip:") && uri.contains("@") && uri.contains("\"")) {
                // For "Alice" <sip:100@host>, the text runs from just after <sip: up to the last
                // @, giving 100.
                number = uri.substring(uri.indexOf("<sip:") + 5, uri.lastIndexOf("@"));
            } else if (uri.contains("sip:") && uri.contains("@")) {
                number = uri.substring(uri.indexOf("sip:") + 4, uri.lastIndexOf("@"));
            }
        } catch (Exception e) {
            Logger.getLogger(JCallHistoryService.class.getName()).log(Level.SEVERE, null, e);
        }

        return number;
    }

}
