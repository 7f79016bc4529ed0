/*
 * Wraps the tag REST client and delivers three kinds of asynchronous result to an ITagListener:
 * all tags, tags matching a name, and the contacts carrying a tag. Each method checks that the
 * client exists, enqueues the call and parses a 200 body with Gson. Any other status goes to
 * onError, while transport failures and JSON or read errors go to onFailure with their message,
 * which is also kept in the shared errorMessage field.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.contactboard.commons.json.phonebook.JJsonContact;
import com.obroro.contactboard.commons.json.phonebook.JJsonTag;
import com.obroro.contactboard.retrofit.api.JTagApiInterface;
import com.obroro.contactboard.retrofit.api.listener.ITagListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JTagApiController {

    /**
     * Obtained once in the constructor and may be null; each method reports onFailure("") at once
     * in that case.
     */
    private final JTagApiInterface.ITagApiInterface serviceApi;
    /**
     * Written by any callback of any request on this instance, so it holds only the latest failure
     * message.
     */
    private String errorMessage;

    public JTagApiController() {
        this.serviceApi = JTagApiInterface.getTagApiClient();
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Requests the whole tag list and parses it into a JJsonTag for onSuccessTag.
     */
    public void readAll(final ITagListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.readAll();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) { // Sucesso
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonTag jsonTag = new JJsonTag();
                            jsonTag = gson.fromJson(json, JJsonTag.class);
                            listener.onSuccessTag(jsonTag);
                        } catch (JsonSyntaxException | IOException ex) {
                            // Unlike the phonebook controller, parse and read errors are reported
                            // as failures with their message, not as onError.
                            errorMessage = ex.getMessage();
                            listener.onFailure(errorMessage);
                        }
                    } else { // Erro
                        // Any status other than exactly 200 lands here, without a message.
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailure(errorMessage);
                }
            });
        } else { // Erro
            listener.onFailure("");
        }
    }

    /**
     * Same flow as readAll, but the server is asked only for tags matching the given name.
     */
    public void readByTagName(final String tag, final ITagListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.readByTagName(tag);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) { // Sucesso
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonTag jsonTag = new JJsonTag();
                            jsonTag = gson.fromJson(json, JJsonTag.class);
                            listener.onSuccessTag(jsonTag);
                        } catch (JsonSyntaxException | IOException ex) {
                            errorMessage = ex.getMessage();
                            listener.onFailure(errorMessage);
                        }
                    } else { // Erro
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailure(errorMessage);
                }
            });
        } else { // Erro
            listener.onFailure("");
        }
    }

    /**
     * Fetches the contacts attached to a tag and parses them as a contact list, not as tags.
     */
    public void readContactsByTag(final String tag, final ITagListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.readByTag(tag);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) { // Sucesso
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonContact jsonContact = new JJsonContact();
                            jsonContact = gson.fromJson(json, JJsonContact.class);
                            // The tag is echoed back so a listener waiting on several tags can
                            // tell which reply belongs to which.
                            listener.onSuccessContactByTag(tag, jsonContact);
                        } catch (JsonSyntaxException | IOException ex) {
                            errorMessage = ex.getMessage();
                            listener.onFailure(errorMessage);
                        }
                    } else { // Erro
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailure(errorMessage);
                }
            });
        } else { // Erro
            listener.onFailure("");
        }
    }

}
