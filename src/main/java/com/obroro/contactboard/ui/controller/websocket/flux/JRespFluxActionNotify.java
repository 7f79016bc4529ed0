/*
 * Answers or switches the selected call on this phone when the server reports a talk event for a
 * call answered on this extension. The message is parsed with Jackson and its extension is
 * compared with the configured ramal. Audio hardware state, registration and the current display
 * state then decide what happens.
 */
package com.obroro.contactboard.ui.controller.websocket.flux;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.JManagerHardwareAudio;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.io.IOException;

public class JRespFluxActionNotify extends JRespWS {

    public JRespFluxActionNotify(){
    }

    @Override
    public void triggerResponse(String msg) {

        // Read on every message, so a changed ramal setting applies to the next event.
        String myRamal = JConfigProperties.getInstance().readConfig("ramal");

        ObjectMapper mapper = new ObjectMapper();
        JsonNode obj;
        try {
            obj = mapper.readTree(msg);
            String type = obj.get("type").textValue();
            if (type.equalsIgnoreCase("MSG_ANSWER")) {

                String extension = "";

                // The extension is accepted under either key, and extension wins when both exist.
                if(obj.get("content").get("extension") != null){
                    extension = obj.get("content").get("extension").textValue();
                }else if(obj.get("content").get("exten") != null){
                    extension = obj.get("content").get("exten").textValue();
                }

                if (extension.equalsIgnoreCase(myRamal)) {

                    String event = "";

                    if (obj.get("content").get("variables") != null) {
                        if (obj.get("content").get("variables").get("EVENT") != null) {
                            event = obj.get("content").get("variables").get("EVENT").textValue();
                        }
                        // With no variables or no EVENT, event stays empty and nothing is done.
                        if (event.equalsIgnoreCase("talk")) {
                            if (JManagerHardwareAudio.getInstance().hardwareAudioIsOk()
                                    && JDisplayMainController.getInstance().isRegister())  {

                                // RECEIVING answers the selected call directly. TYPING hangs up
                                // the selected call, waits 500 ms, then answers the call selected
                                // after that, because the id is read again.
                                if(JDisplayMainPanel.getInstance().getStatusVisor().equals(JDisplay.EStatusDisplay.RECEIVING)){
                                    JCallRequestController.answer(JDisplayMainPanel.getInstance().getIdCallSelected());
                                }else if (JDisplayMainPanel.getInstance().getStatusVisor().equals(JDisplay.EStatusDisplay.TYPING)) {

                                    JCallRequestController.hangupButtonClicked(JDisplayMainPanel.getInstance().getIdCallSelected());

                                    try {
                                        // An interrupt cuts the wait short and is ignored.
                                        Thread.sleep(500);
                                    } catch (Exception e) {

                                    }

                                    JCallRequestController.answer(JDisplayMainPanel.getInstance().getIdCallSelected());
                                }

                            }
                        }
                    }

                }

            }
        } catch (IOException e) {
            // Only parse errors are caught here; other runtime exceptions reach the caller.
            e.printStackTrace();
        }


    }

}
