/*
 * Caches the transfer types returned by the call-center API. initTransferTypesList sends the
 * request with this object as the listener, and onGetTransferTypesSuccess copies the response
 * content into a new list. getTransferTypeList returns null until the first non-empty response
 * arrives. After that it keeps the last non-empty result, because empty answers and failures
 * change nothing.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterTransferTypes;
import com.obroro.contactboard.commons.json.callcenter.JTransferType;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterTransferTypesListener;
import com.obroro.contactboard.ui.service.JTokenService;

import java.util.ArrayList;
import java.util.List;

public class JCallCenterTransferTypesService implements ICallCenterTransferTypesListener {

    private static JCallCenterTransferTypesService instance;

    /**
     * Stays null until a non-empty response is received.
     */
    private List<JTransferType> transferTypeList;

    public static JCallCenterTransferTypesService getInstance() {
        if (instance == null)
            instance = new JCallCenterTransferTypesService();
        return instance;
    }


    public void initTransferTypesList() {
        JCallCenterApiController api = new JCallCenterApiController();
        api.getTransferTypes(
                JTokenService.getInstance().getBearer(),this);
    }

    /**
     * Returns the field itself. Each later load builds a new list, so a list already handed out is
     * not changed by those loads.
     */
    public List<JTransferType> getTransferTypeList() {
        return transferTypeList;
    }

    @Override
    public void onGetTransferTypesSuccess(JCallCenterTransferTypes callCenterTransferTypes) {
        // A null or empty response returns early and keeps the previous list, or null if none has
        // loaded yet.
        if (callCenterTransferTypes == null || callCenterTransferTypes.getContent().isEmpty())
            return;
        try {
            // A fresh list is built rather than the old one being refilled, so earlier callers
            // keep their own snapshot.
            transferTypeList = new ArrayList<>();
            for (JTransferType content : callCenterTransferTypes.getContent()) {
                transferTypeList.add(content);
            }

        } catch (Exception e) {
        }
    }

    /**
     * A failure leaves whatever list was loaded before.
     */
    @Override
    public void onFailureGetTransferTypes(String message) {
    }



}
