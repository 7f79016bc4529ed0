/*
 * Parses raw SIP message text with plain string searches. getContact reads the caller name and
 * number from the P-Asserted-Identity header. getCallInfo reads the answer-after parameter that
 * follows the Call-Info header. Both return maps whose keys start as empty strings and stay empty
 * when the header is absent.
 */
package com.obroro.contactboard.libpjsua.service;

import java.util.HashMap;
import java.util.Map;

public class JUriService {

    public static Map<String, String> getContact(String whole) {

        Map<String, String> map = new HashMap<>();
        map.put("name", "");
        map.put("number", "");

        if (whole.contains("P-Asserted-Identity:")) {

            String aux = whole.substring(whole.indexOf("P-Asserted-Identity:"), whole.length());
            // Cuts the text at the end of the header line so that later quote and @ searches stay
            // on this header.
            aux = aux.contains("\n") ? aux.substring(0, aux.indexOf("\n")) : aux;
            String number = aux.substring(aux.toLowerCase().indexOf("<sip:") + 5, aux.lastIndexOf("@"));

            String name = aux.substring(aux.indexOf("\"") + 1, aux.length());
            if (name.contains("\"")) {
                name = name.substring(0, name.indexOf("\""));
            } else {
                name = number;
            }
            
            map.put("name", name);
            map.put("number", number);

        }

        return map;
    }

    public static Map<String, String> getCallInfo(String whole) {

        Map<String, String> map = new HashMap<>();

        map.put("autoAnswer", "");
        map.put("answerAfter", "");

        if (whole.contains("Call-Info:")) {

            String aux = whole.substring(whole.indexOf("Call-Info:"), whole.length());

            if (aux.contains("answer-after")) {

                String autoAnswer = aux.substring(aux.indexOf("answer-after"), aux.length());
                // Expects a newline after the parameter; if there is none, substring(0, -1)
                // throws.
                autoAnswer = autoAnswer.substring(0, autoAnswer.indexOf("\n"));

                // For answer-after=0, autoAnswer holds answer-after=0 and answerAfter holds 0.
                String answerAfter = autoAnswer.substring(autoAnswer.toLowerCase().indexOf("=") + 1);

                map.put("autoAnswer", autoAnswer);
                map.put("answerAfter", answerAfter);

            }

        }

        return map;
    }

    /**
     * Runs getCallInfo on a sample INVITE and discards the map.
     */
    public static void main(String[] args) {

        String whole = "INVITE sip:4000@192.168.0.4:61250;ob SIP/2.0\n"
                + "Via: SIP/2.0/UDP 192.168.8.207:5060;rport;branch=z9hG4bKPj8897e071-3672-4f2b-a401-3c6bcdd8be8a\n"
                + "From: <sip:4000@192.168.8.207>;tag=945f1a41-efa5-4004-a99a-b040e2b529cd\n"
                + "To: <sip:4000@192.168.0.4;ob>\n"
                + "Contact: <sip:asterisk@192.168.8.207:5060>\n"
                + "Call-ID: 804cc2a6-da3c-4258-8388-f33b6bcd32cb\n"
                + "CSeq: 14902 INVITE\n"
                + "Allow: OPTIONS, SUBSCRIBE, NOTIFY, PUBLISH, INVITE, ACK, BYE, CANCEL, UPDATE, PRACK, REGISTER, MESSAGE, REFER\n"
                + "Supported: 100rel, timer, replaces, norefersub\n"
                + "Session-Expires: 1800\n"
                + "Min-SE: 90\n"
                + "Call-Info: ;answer-after=0\n"
                + "P-Asserted-Identity: <sip:4000@192.168.8.207>\n"
                + "Max-Forwards: 70\n"
                + "User-Agent: LeucoPBX-14.0.2.5(14.7.5)\n"
                + "Content-Type: application/sdp\n"
                + "Content-Length:   263\n"
                + "\n"
                + "v=0\n"
                + "o=- 1715645747 1715645747 IN IP4 192.168.8.207\n"
                + "s=Asterisk\n"
                + "c=IN IP4 192.168.8.207\n"
                + "t=0 0\n"
                + "m=audio 12902 RTP/AVP 0 8 101\n"
                + "a=rtpmap:0 PCMU/8000\n"
                + "a=rtpmap:8 PCMA/8000\n"
                + "a=rtpmap:101 telephone-event/8000\n"
                + "a=fmtp:101 0-16\n"
                + "a=ptime:20\n"
                + "a=maxptime:150\n"
                + "a=sendrecv";

        getCallInfo(whole);
    }

}
