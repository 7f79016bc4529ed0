/*
 * Loads the time groups from the server, turns each record into a JTimeGroupEntity holding its
 * name and status, and hands the list to the listener. After each reply the controller records the
 * HTTP status, or -1 when no usable response exists, plus an error message. The same code and
 * message are passed to onError, and the getters expose them later.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.contactboard.commons.entity.JTimeGroupEntity;
import com.obroro.contactboard.commons.json.JJsonTimeGroup;
import com.obroro.contactboard.commons.json.JTimeGroupData;
import com.obroro.contactboard.retrofit.api.JTimeGroupApiInterface;
import com.obroro.contactboard.retrofit.api.listener.ITimeGroupListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JTimeGroupApiController {

    private final JTimeGroupApiInterface.TimeGroupApiInterface serviceApi;
    /**
     * -1 until a reply arrives, and again after a transport or parse failure; otherwise the last
     * HTTP status received.
     */
    private int responseCode;
    /**
     * Set only on errors; a later success leaves the previous message in place.
     */
    private String responseMessage;
    private ITimeGroupListener responseListener;

    public JTimeGroupApiController() {
        this.responseCode = -1;
        this.responseMessage = null;
        this.responseListener = null;
        this.serviceApi = JTimeGroupApiInterface.getTimeGroupsApiClient();
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    /**
     * Asynchronous: it returns at once, and the listener gets exactly one of onOk or onError.
     */
    public void read(final ITimeGroupListener listener) {
        this.responseListener = listener;
        // Filled inside the callback and passed to onOk only after every record has been
        // converted.
        final List<JTimeGroupEntity> groups = new ArrayList<>();        
        Call<ResponseBody> call = this.serviceApi.read();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                switch (response.code()) {
                    case 200: // Sucesso
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonTimeGroup jsonTimeGroup = new JJsonTimeGroup();
                            jsonTimeGroup = gson.fromJson(json, JJsonTimeGroup.class);
                            // Each server record becomes a new entity; only name and status are
                            // copied.
                            for (JTimeGroupData data : jsonTimeGroup.getData()) {
                                JTimeGroupEntity entity = new JTimeGroupEntity();
                                entity.setName(data.getName());
                                entity.setStatus(data.isStatus());
                                groups.add(entity);
                            }
                        } catch (JsonSyntaxException | IOException e) {
                            responseCode = -1;
                            responseMessage = e.getMessage();
                            listener.onError(responseCode, responseMessage);
                            // This break leaves the switch, so onOk below is skipped once a parse
                            // error has been reported.
                            break;
                        }
                        // Reached only after a clean parse; the code recorded here is 200.
                        responseCode = response.code();
                        listener.onOk(groups);
                        break;
                    default: // Erro
                        // For example, a 404 stores 404, looks up its text through
                        // JApiResponseString and calls onError(404, text).
                        responseCode = response.code();        
                        responseMessage = JApiResponseString.getApiRespnse(responseCode);
                        listener.onError(responseCode, responseMessage);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                responseCode = -1;                    
                responseMessage = throwable.getMessage();
                listener.onError(responseCode, responseMessage);
            }
        });
    }

}
