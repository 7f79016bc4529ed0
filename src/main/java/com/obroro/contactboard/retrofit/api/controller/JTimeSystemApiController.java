/*
 * Fetches the server's system time and reports it through an ITimeSystemListener, recording the
 * HTTP status and any error text in fields that the getters read. A successful reply fills a
 * JTimeSystemEntity that was created before the request. That same object is both returned at once
 * and passed to onOk once the reply is parsed. Failures set the code to -1 (no response or
 * unreadable body) or to the HTTP status, and call onError.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.contactboard.commons.entity.JTimeSystemEntity;
import com.obroro.contactboard.commons.json.JJsonTimeSystem;
import com.obroro.contactboard.retrofit.api.JTimeSystemApiInterface;
import com.obroro.contactboard.retrofit.api.listener.ITimeSystemListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JTimeSystemApiController {

    private final JTimeSystemApiInterface.TimeSystemApiInterface serviceApi;
    private int responseCode;
    private String responseMessage;
    private ITimeSystemListener responseListener;

    public JTimeSystemApiController() {
        this.responseCode = -1;
        this.responseMessage = null;
        this.responseListener = null;
        this.serviceApi = JTimeSystemApiInterface.getTimeSystemApiClient();
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    /**
     * The returned entity is empty when the method returns; it holds the system time only after
     * onOk has fired for this call.
     */
    public JTimeSystemEntity read(final ITimeSystemListener listener) {
        this.responseListener = listener;
        // Created before the request so that the caller and the callback share one object, which
        // the callback fills in place.
        final JTimeSystemEntity entity = new JTimeSystemEntity();        
        Call<ResponseBody> call = this.serviceApi.read();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                switch (response.code()) {
                    case 200: // Sucesso
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonTimeSystem jsonTimeSystem = new JJsonTimeSystem();
                            jsonTimeSystem = gson.fromJson(json, JJsonTimeSystem.class);
                            // Only the system time is copied from the parsed data into the shared
                            // entity.
                            entity.setSystemTime(jsonTimeSystem.getData().getSystemTime());
                        } catch (JsonSyntaxException | IOException e) {
                            responseCode = -1;
                            responseMessage = e.getMessage();
                            listener.onError(responseCode, responseMessage);
                            // Returning here skips the success path, so onError is the only
                            // callback made for a bad body.
                            return;
                        }
                        responseCode = response.code();
                        listener.onOk(entity);
                        break;
                    default: // Erro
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
        // Handed back before the request completes, so reading it right away gives a blank entity.
        return entity;
    }

}
