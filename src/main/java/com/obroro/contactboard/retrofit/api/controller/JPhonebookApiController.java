/*
 * Wraps the phonebook REST client and turns each asynchronous call into a callback on a
 * caller-supplied listener. Every public method checks the client first; a null client produces an
 * immediate onFailure("") where the method has a failure path, or nothing at all in the two
 * name-lookup methods. A 200 response is read to a string, parsed with Gson into JJsonContact
 * (paged lists) or JJsonDataContact (single contact), and handed to the listener. Other status
 * codes and parse or read errors go to onError, while transport failures go to onFailure with the
 * exception message, which is also kept in the shared errorMessage field.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.json.phonebook.JJsonContact;
import com.obroro.contactboard.commons.json.phonebook.JJsonDataContact;
import com.obroro.contactboard.retrofit.api.JPhonebookApiInterface;
import com.obroro.contactboard.retrofit.api.listener.IContactApiListener;
import com.obroro.contactboard.retrofit.api.listener.IContactByNumberListener;
import com.obroro.contactboard.retrofit.api.listener.INameByNumberForCallListener;
import com.obroro.contactboard.retrofit.api.listener.INameByNumberForQueueListener;
import com.obroro.contactboard.retrofit.api.listener.IPaginatorListener;
import com.obroro.contactboard.retrofit.api.listener.IPhonebookApiListener;

import java.awt.Color;
import java.io.IOException;

import javax.swing.JLabel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JPhonebookApiController {

    /**
     * Taken once from JPhonebookApiInterface in the constructor and may be null, so each method
     * tests it before building a call.
     */
    private final JPhonebookApiInterface.IPhonebookApiInterface serviceApi;
    /**
     * Shared by all requests on this instance and overwritten by whichever callback fails last, so
     * getErrorMessage reflects only the most recent transport or lookup failure.
     */
    private String errorMessage;
    private IPaginatorListener listener;

    public JPhonebookApiController() {
        this.serviceApi = JPhonebookApiInterface.getPhonebookApiClient();
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Requests one page of all contacts, sized by JAppCommons.DEFAULT_CONTACTS_PAGE_SIZE, and
     * returns at once; the result arrives later through the listener.
     */
    public void readAll(int page, IPaginatorListener listener) {
        this.listener = listener;
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.readAll(page, JAppCommons.DEFAULT_CONTACTS_PAGE_SIZE);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only exactly 200 counts as success; a 201 or 204, for example, is reported
                    // through onError like any other code.
                    if (response.code() == 200) { //Sucesso
                        Gson gson = new Gson();
                        try {
                            // The body can be consumed only once, so it is read into a string
                            // before parsing.
                            String json = response.body().string();
                            JJsonContact jsonContact = new JJsonContact();
                            jsonContact = gson.fromJson(json, JJsonContact.class);
                            // The requested page number is passed back with the data, so a
                            // listener that fires several page requests can tell which page each
                            // reply belongs to, e.g. page 3 arrives as
                            // onSuccessPaginator(contacts, 3).
                            listener.onSuccessPaginator(jsonContact,page);
                        } catch (JsonSyntaxException | IOException ex) {
                            // Malformed JSON and read errors are reported as onError, not
                            // onFailure, so errorMessage is not updated for them.
                            listener.onError();
                        }
                    } else {
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    // Reached when no HTTP response arrives at all; the message is both stored and
                    // passed on.
                    errorMessage = throwable.getMessage();
                    listener.onFailure(errorMessage);
                }
            });
        } else {
            // Called synchronously before the method returns, with an empty message because no
            // request was made.
            listener.onFailure("");
        }
    }

    /**
     * Same flow as readAll, but the server filters the contacts by the given text before paging.
     */
    public void readByFilters(String text, int page, IPaginatorListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.readByFilters(text, page, JAppCommons.DEFAULT_CONTACTS_PAGE_SIZE);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {                    
                    if (response.code() == 200) { //Sucesso
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonContact jsonContact = new JJsonContact();
                            jsonContact = gson.fromJson(json, JJsonContact.class);
                            listener.onSuccessPaginator(jsonContact,page);
                        } catch (JsonSyntaxException | IOException ex) {
                            listener.onError();
                        }
                    } else {
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailure(errorMessage);
                }
            });
        } else {
            listener.onFailure("");
        }
    }

    /**
     * Resolves a number to a display name for the call identified by idCall; the listener is only
     * ever told about success.
     */
    public void getNameByNumberForCall(final int idCall, final String number, final INameByNumberForCallListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.getContactByNumber(number);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) { //Sucesso
                        try {
                            Gson gson = new Gson();
                            String json = response.body().string();
                            JJsonDataContact jsonDataContact = new JJsonDataContact();
                            jsonDataContact = gson.fromJson(json, JJsonDataContact.class);
                            // Gson returns null for an empty body, and a reply may lack its data
                            // object; both cases end silently without a listener call.
                            if (jsonDataContact != null && jsonDataContact.getData() != null) {
                                // idCall and number are echoed back so the listener can match the
                                // name to the call that asked for it, along with the restriction
                                // flag from the contact.
                                listener.onSuccessGetName(idCall, jsonDataContact.getData().getFormattedName(), number, jsonDataContact.getData().getIsRestrict());
                            }
                        } catch (IOException ex) {
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    // Only the message is recorded; the listener hears nothing about a transport
                    // failure.
                    errorMessage = throwable.getMessage();
                }
            });
        }
    }

    /**
     * Same lookup as getNameByNumberForCall, but it echoes the JLabel that should show the name
     * instead of a call id.
     */
    public void getNameByNumberForQueue(final JLabel lblName, final String number, final INameByNumberForQueueListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.getContactByNumber(number);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) { //Sucesso
                        try {
                            Gson gson = new Gson();
                            String json = response.body().string();
                            JJsonDataContact jsonDataContact = new JJsonDataContact();
                            jsonDataContact = gson.fromJson(json, JJsonDataContact.class);
                            if (jsonDataContact != null && jsonDataContact.getData() != null) {
                                listener.onSuccessGetName(lblName, jsonDataContact.getData().getFormattedName());
                            }
                        } catch (IOException ex) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                }
            });
        }
    }

    /**
     * Looks up the full contact for a number and reports every outcome: a found contact, a reply
     * without contact data, an error or a transport failure.
     */
    public void getContactByNumber(final String number, final IContactApiListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.getContactByNumber(number);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) { //Sucesso
                        try {
                            Gson gson = new Gson();
                            String json = response.body().string();
                            JJsonDataContact jsonDataContact = new JJsonDataContact();
                            jsonDataContact = gson.fromJson(json, JJsonDataContact.class);
                            // A parsed reply with data goes to onSuccessContact; a null reply or
                            // missing data goes to onErrorGetContact with the number, telling "not
                            // found" apart from a failed request.
                            if (jsonDataContact != null && jsonDataContact.getData() != null) {
                                listener.onSuccessContact(number, jsonDataContact);
                            } else {
                                listener.onErrorGetContact(number);
                            }
                        } catch (IOException ex) {
                            listener.onError();
                        }
                    } else { //Erro
                        listener.onError();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailure(errorMessage);
                }
            });
        } else {
            listener.onFailure("");
        }
    }

    /**
     * Like the other getContactByNumber overload, but it also echoes a Color back to the listener.
     */
    public void getContactByNumber(final String number, final Color color, final IContactByNumberListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.getContactByNumber(number);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) { //Sucesso
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonDataContact jsonData = new JJsonDataContact();
                            jsonData = gson.fromJson(json, JJsonDataContact.class);
                            // Passed on without a null check, so the listener may receive null
                            // (for an empty body) or an object whose data is null.
                            listener.onSuccessContactByNumber(jsonData, number, color);
                        } catch (JsonSyntaxException | IOException ex) {
                            listener.onError();
                        }
                    } else {
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailure(errorMessage);
                }
            });
        } else {
            listener.onFailure("");
        }
    }

    /**
     * Searches phone entries matching the number, paged the same way as readAll, and reports
     * results through the paginator callback.
     */
    public void getPhonesByNumber(String number, int page, IPaginatorListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.getPhonesByFilter(number, page, JAppCommons.DEFAULT_CONTACTS_PAGE_SIZE);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) { //Sucesso
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonContact jsonContact = new JJsonContact();
                            jsonContact = gson.fromJson(json, JJsonContact.class);
                            listener.onSuccessPaginator(jsonContact,page);
                        } catch (JsonSyntaxException | IOException ex) {
                            listener.onError();
                        }
                    } else {
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailure(errorMessage);
                }
            });
        } else {
            listener.onFailure("");
        }
    }

    /**
     * Fetches the first 20 contacts matching number and filter, always from page 0.
     */
    public void getContactByFilter(final String number, final String filter, final IContactByNumberListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.getContactByFilter(number, filter, 0, 20);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) { //Sucesso
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonContact jsonContact = new JJsonContact();
                            jsonContact = gson.fromJson(json, JJsonContact.class);
                            // The listener receives the searched number instead of a page index,
                            // since only page 0 is ever requested.
                            listener.onSuccessPaginator(jsonContact, number);
                        } catch (JsonSyntaxException | IOException ex) {
                            listener.onError();
                        }
                    } else {
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailure(errorMessage);
                }
            });
        } else {
            listener.onFailure("");
        }
    }

    /**
     * Returns the raw response text to the listener without parsing it.
     */
    public void getVersion(final IPhonebookApiListener listener) {
        if (this.serviceApi != null) {
            Call<ResponseBody> call = this.serviceApi.getVersion();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) { //Sucesso
                        try {
                            String json = response.body().string();
                            listener.onSuccess(json);
                        } catch (JsonSyntaxException | IOException ex) {
                            listener.onError();
                        }
                    } else {
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailure(errorMessage);
                }
            });
        } else {
            listener.onFailure("");
        }
    }

}
