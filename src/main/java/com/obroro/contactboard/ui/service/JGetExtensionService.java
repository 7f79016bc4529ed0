/*
 * Fetches the extension list from the API and the status of a single extension, each request
 * running on a new thread with this object as listener. A successful list replaces every stored
 * extension, refreshes the extension panel and, one second later, asks the websocket for extension
 * statuses and refreshes the most-dialed panel. A status reply for an idle extension either
 * transfers the current conversation to it or dials it, depending on whether the main display is
 * in a conversation.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.JExtensionStatusEntity;
import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.retrofit.api.controller.JAllExtensionsApiController;
import com.obroro.contactboard.retrofit.api.listener.IAllExtensionsListener;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.websocket.flux.JWebSocketClientFluxCti;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;
import com.obroro.contactboard.ui.view.panels.JMoreDialedPanel;

import java.util.List;

public class JGetExtensionService implements IAllExtensionsListener {

    public void getExtensions() {
        new Thread(() -> {
            count = 0;
            JAllExtensionsApiController userInfoApiController
                    = new JAllExtensionsApiController();
            userInfoApiController.getAllExtensions(this);

        }).start();
    }

    public void getStatus(String number) {
        new Thread(() -> {
            JAllExtensionsApiController userInfoApiController
                    = new JAllExtensionsApiController();
            userInfoApiController.read(number, this);

        }).start();
    }

    /**
     * Shared between the request thread in getExtensions, which resets it, and onOk, which reads
     * and changes it when deciding whether to request again.
     */
    private int count = 0;

    @Override
    public void onOk(List<JExtensionEntity> apiList) {

        // A null list waits 1.5 seconds on the callback thread and then calls getExtensions again.
        if (apiList == null && count++ < 3) {
            try {
                Thread.sleep(1500);
                this.getExtensions();
            } catch (Exception excep) {
            }
            return;
        } else {
            count = 4;
        }
        if (apiList != null) {

            // Stored extensions are deleted before the new ones are inserted, so the table holds
            // exactly the API reply; an empty list leaves it empty.
            JExtensionsDao.getInstance().deleteExtensions();
            apiList.forEach((item) -> {
                JExtensionsDao.getInstance().insert(item);
            });
            JExtensionPanel.getInstance().refreshList();
            //  Depois de aguardar 1 segundo pede o status da ListNumbers ao websocket
            new Thread(() -> {
                // Runs on its own thread so the one-second wait does not hold up the callback
                // thread.
                try {
                    Thread.sleep(1000);
                    JWebSocketClientFluxCti.getInstance().requestExtensionStatusList();
                    JMoreDialedPanel.getInstance().refreshList();
                } catch (Exception excep) {
                }
            }).start();
        }
    }

    @Override
    public void onError(int statusCode, String message) {
        System.out.println("onErro getExtension");
    }

    @Override
    public void onStatusError(int statusCode, String message, String number) {
        // When the status lookup fails, the number is dialed anyway without checking whether it is
        // idle.
        JCallRequestController.makeCall(number);
    }

    @Override
    public void onStatusOk(JExtensionStatusEntity entity) {
        // Example: an IDLE status during a conversation transfers the call to that number; outside
        // a conversation the number is shown on the display and dialed. Any other status does
        // nothing in either case.
        boolean isConv = JDisplayMainController.getInstance().getIsConversation();
        if (isConv) {
            if (entity.getStatus() == EStatusExtension.IDLE) {
                JCallRequestController.transfer(entity.getNumber());
            }
        } else {
            if (entity.getStatus() == EStatusExtension.IDLE) {
                JDisplayMainPanel.getInstance().setText(entity.getNumber(), -1);
                JCallRequestController.makeCall(entity.getNumber());
            }
        }
    }
}
