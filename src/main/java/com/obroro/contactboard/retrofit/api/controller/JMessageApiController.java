/*
 * Wraps the message REST client in asynchronous, listener-based calls: each public method builds a
 * Retrofit call, enqueues it, and turns the outcome into listener callbacks that run after the
 * method has returned. A 200 body is read as text and parsed with Gson into a JJson wrapper whose
 * getData() value is passed on. Other status codes and parse or read errors go to error callbacks,
 * and transport failures go to failure callbacks after their message is stored in errorMessage.
 * Inner callback classes carry per-call context, such as the listener, a type tag and userB, for
 * operations that parse alike.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.contactboard.commons.json.JJsonBool;
import com.obroro.contactboard.commons.json.JJsonInt;
import com.obroro.contactboard.commons.json.message.JJsonDataInstantMessage;
import com.obroro.contactboard.commons.json.message.JJsonDataListInstantMessage;
import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.retrofit.api.JMessageApiInterface;
import com.obroro.contactboard.retrofit.api.listener.IGetLicenceInstantMessageListener;
import com.obroro.contactboard.retrofit.api.listener.IMessageApiListener;
import com.obroro.contactboard.retrofit.api.listener.IMessageCreateApiListener;
import com.obroro.contactboard.retrofit.api.listener.IMessageErrorListener;
import com.obroro.contactboard.retrofit.api.listener.IMessageReadByIdListener;
import com.obroro.contactboard.retrofit.api.listener.IReadByUserlImListener;

import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Several requests may be in flight at once, each with its own callback object; errorMessage is
 * the only state they share.
 */
public class JMessageApiController {

    /**
     * Fetched once in the constructor and never reassigned. Every public method tests it for null
     * before building a call, so a missing client turns each request into an immediate failure
     * callback.
     */
    private final JMessageApiInterface.IMessageApiInterface serviceApi;
    /**
     * Message of the most recent transport failure from any request on this instance. It is set
     * only in onFailure callbacks, never cleared on success, and read through getErrorMessage.
     */
    private String errorMessage;

    /**
     * Obtains the client from JMessageApiInterface; no request is made here.
     */
    public JMessageApiController() {
        this.serviceApi = JMessageApiInterface.getMessageApiClient();
    }

    /**
     * Returns whatever the last onFailure wrote, or null if no transport failure has happened yet.
     * Because callbacks run later, it reflects completed failures only, not a request that was
     * just issued.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Requests one page of messages. The type tag is not sent to the server; it is held by
     * CallBackSuccessList and echoed back in onSuccessList.
     */
    public void readAll(Integer page, String type, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.readAll(page);
            call.enqueue(new CallBackSuccessList(listener, type));
        } else {
            // Without a client the failure is reported synchronously with an empty message, before
            // this method returns; the other public methods end the same way.
            listener.onFailure("");
        }
    }

    /**
     * Sends a new message. Create and update share CallBackSuccessEntity, so in both cases the
     * listener receives the server's copy of the message through onSuccessCreateMessage.
     */
    public void create(JMessageDto entity, IMessageCreateApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.create(entity);
            call.enqueue(new CallBackSuccessEntity(listener));
        } else {
            // Only this null-client path adds detail, the entity's toString() text; update's
            // equivalent passes an empty string.
            listener.onFailureCreateMessage("Falha ao criar a MSG - " + entity);
        }
    }

    /**
     * Same flow as create, with the id given as a separate request argument.
     */
    public void update(Long id, JMessageDto entity, IMessageCreateApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.update(id, entity);
            call.enqueue(new CallBackSuccessEntity(listener));
        } else {
            listener.onFailureCreateMessage("");
        }
    }

    /**
     * Deletes by id. Only the status code matters and the body is never read: a 200 gives
     * onSuccess(true, "", ""), and any other code gives onError().
     */
    public void delete(Long id, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.delete(id);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only exactly 200 counts as success, here and in every callback below; a 201
                    // or 204 lands in the error branch.
                    if (response.code() == 200) {
                        listener.onSuccess(true, "", "");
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
     * Fetches the user's total unread count. The JJsonInt value is passed to onSuccess with the
     * caller's label, untouched, and an empty string where getCountUnreadMessagesByUser passes
     * userB.
     */
    public void getCountUnreadChats(String userA, JLabel lblCountGeneral, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.getCountUnreadChats(userA);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        try {
                            // string() reads the whole body into memory and can throw IOException,
                            // which shares the onError path with a malformed-JSON
                            // JsonSyntaxException.
                            String json = response.body().string();
                            JJsonInt jsonData = new JJsonInt();
                            jsonData = gson.fromJson(json, JJsonInt.class);

                            listener.onSuccess(jsonData.getData(), lblCountGeneral, "");

                        } catch (JsonSyntaxException | IOException e) {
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
     * Counts unread messages between two users. It works like getCountUnreadChats except that
     * userB is echoed back as the third argument: a count of 3 for userB "u2" gives onSuccess(3,
     * lblCount, "u2").
     */
    public void getCountUnreadMessagesByUser(String userA, String userB, JLabel lblCount, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.getCountUnreadMessagesByUser(userA, userB);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonInt jsonData = new JJsonInt();
                            jsonData = gson.fromJson(json, JJsonInt.class);

                            listener.onSuccess(jsonData.getData(), lblCount, userB);

                        } catch (JsonSyntaxException | IOException e) {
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
     * Marks messages up to maxId between the two users as deleted. The result boolean comes back
     * through CallBackSuccessBool with the caller's type and userB.
     */
    public void markAllAsDeleted(Long maxId, String userA, String userB, String type, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.markAllAsDeleted(maxId, userA, userB);
            call.enqueue(new CallBackSuccessBool(listener, type, userB));
        } else {
            listener.onFailure("");
        }
    }

    /**
     * Marks one message as deleted. The panel and time are not sent to the server; they are handed
     * back through onSuccessAsDelete.
     */
    public void markAsDeleted(Long id, String userB, JPanel pnl, Long time, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.markAsDeleted(id);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonBool jsonData = new JJsonBool();
                            jsonData = gson.fromJson(json, JJsonBool.class);

                            // The listener hears of success only when the server answers true; a
                            // 200 carrying false triggers no callback at all.
                            if (jsonData.getData()) {
                                listener.onSuccessAsDelete(userB, pnl, time);
                            }

                        } catch (JsonSyntaxException | IOException e) {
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
     * When a client exists, im must be non-null, because its id and both users are read to build
     * the call. The read time sent is the current clock.
     */
    public void markAsRead(JMessageDto im, String type, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.markAsRead(im.getId(), im.getUserA(), im.getUserB(), System.currentTimeMillis());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonBool jsonData = new JJsonBool();
                            jsonData = gson.fromJson(json, JJsonBool.class);

                            // The local copy gets a fresh timestamp taken when the response
                            // arrives, not the one that was sent, so the two can differ by the
                            // round-trip time. It is set whichever boolean the server returned.
                            im.setDateRead(System.currentTimeMillis());
                            listener.onSuccess(jsonData.getData(), type, im.getUserB());

                        } catch (JsonSyntaxException | IOException e) {
                            // Errors here carry the type tag, as CallBackSuccessBool does.
                            listener.onError(type);
                        }
                    } else {
                        listener.onError(type);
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
     * Marks messages up to maxId as received at dateReceived. The fixed tag "AsReceived" takes the
     * place of a caller type in CallBackSuccessBool's onSuccess and onError(type) callbacks.
     */
    public void markAsReceived(Long maxId, String userA, String userB, Long dateReceived, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.markAsReceived(maxId, userA, userB, dateReceived);
            call.enqueue(new CallBackSuccessBool(listener, "AsReceived", userB));
        } else {
            listener.onFailure("");
        }
    }

    /**
     * Fetches one message and sends the parsed JJsonDataInstantMessage data to onSuccess with
     * userB, which is not sent to the server.
     */
    public void readById(Long id, String userB, IMessageReadByIdListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.readById(id);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonDataInstantMessage jsonData = new JJsonDataInstantMessage();
                            jsonData = gson.fromJson(json, JJsonDataInstantMessage.class);

                            listener.onSuccess(jsonData.getData(), userB);

                        } catch (JsonSyntaxException | IOException e) {
                            listener.onError("");
                        }
                    } else {
                        listener.onError("");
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
     * Calls the same endpoint as readById but checks only the status code: 200 calls onSuccess(),
     * anything else calls onErrorNotLicence(), and the body is never read. A transport failure
     * still records errorMessage, but the listener's onFailure() takes no argument.
     */
    public void readLicence(Long id, IGetLicenceInstantMessageListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.readById(id);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        listener.onSuccess();
                    } else
                        listener.onErrorNotLicence();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailure();
                }
            });
        } else {
            listener.onFailure();
        }
    }

    /**
     * Loads one page of the conversation between two users. Only page and both users are sent;
     * page and the two flags are echoed back to onSuccess with userB.
     */
    public void readByUser(Integer page, String userA, String userB, boolean confereQtdeMsg, boolean scroolToTop, IReadByUserlImListener listener, IMessageErrorListener listenerFailure) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.readByUser(page, userA, userB);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A 200 with data goes to onSuccess. A 200 whose wrapper or data is null
                    // reaches neither listener. Parse or read errors and codes other than 402 call
                    // listener.onError(""). Only a transport failure or a missing client also
                    // notifies listenerFailure.
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonDataListInstantMessage jsonData = new JJsonDataListInstantMessage();
                            jsonData = gson.fromJson(json, JJsonDataListInstantMessage.class);

                            // fromJson returns null for an empty body, so both the wrapper and its
                            // data are checked before use.
                            if (jsonData != null && jsonData.getData() != null) {
                                listener.onSuccess(jsonData.getData(), userB, page, confereQtdeMsg, scroolToTop);
                            }
                        } catch (JsonSyntaxException | IOException e) {
                            listener.onError("");
                        }
                    } else if (response.code() != 402) {
                        // a 402 response is not reported as an error
                        listener.onError("");

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    // Both listeners are told: listener gets the stored message and
                    // listenerFailure gets an empty string.
                    listener.onFailure(errorMessage);
                    listenerFailure.onFailure("");
                }
            });
        } else {
            listener.onFailure("");
            listenerFailure.onFailure("");

        }
    }

    /**
     * Gets the total message count between two users. The server's count goes to
     * onSuccessCountMsgByUser with the caller's received count and label, so a server count of 40
     * with totalMsgRecebida 20 arrives as (40, 20, lblMoreMsg).
     */
    public void getCountMsgByUser(int totalMsgRecebida, String userA, String userB, JLabel lblMoreMsg, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.getCountMessagesByUser(userA, userB);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        try {
                            String json = response.body().string();
                            JJsonInt jsonData = new JJsonInt();
                            jsonData = gson.fromJson(json, JJsonInt.class);

                            listener.onSuccessCountMsgByUser(jsonData.getData(), totalMsgRecebida, lblMoreMsg);

                        } catch (JsonSyntaxException | IOException e) {
                            listener.onError("");
                        }
                    } else {
                        listener.onError("");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    // Unlike the other failure paths, the listener receives an empty string here;
                    // the transport message can only be read from getErrorMessage.
                    errorMessage = throwable.getMessage();
                    listener.onFailure("");
                }
            });
        } else {
            listener.onFailure("");
        }
    }

    /**
     * Fetches the latest amount messages for userA and hands the list to CallBackSuccessList with
     * the caller's type.
     */
    public void getLastMessagesByUser(Integer amount, String userA, String type, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.getLastMessagesByUser(amount, userA);
            call.enqueue(new CallBackSuccessList(listener, type));
        } else {
            listener.onFailure("");
        }
    }

    /**
     * Fetches the unread messages between the two users through the same list callback as readAll.
     */
    public void getUnreadMessagesByUser(String userA, String userB, String type, IMessageApiListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.getUnreadMessagesByUser(userA, userB);
            call.enqueue(new CallBackSuccessList(listener, type));
        } else {
            listener.onFailure("");
        }
    }

    /**
     * Shared by readAll, getLastMessagesByUser and getUnreadMessagesByUser: parses a
     * JJsonDataListInstantMessage and forwards its list with the stored type. Like readByUser, it
     * stays silent for a 402 and for a 200 without data. As an inner class it writes the outer
     * errorMessage on failure.
     */
    private class CallBackSuccessList implements Callback<ResponseBody> {

        private IMessageApiListener listener;
        private String type;

        public CallBackSuccessList(IMessageApiListener listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.code() == 200) {
                Gson gson = new Gson();
                try {
                    String json = response.body().string();
                    JJsonDataListInstantMessage jsonData = new JJsonDataListInstantMessage();
                    jsonData = gson.fromJson(json, JJsonDataListInstantMessage.class);

                    if (jsonData != null && jsonData.getData() != null) {
                        listener.onSuccessList(jsonData.getData(), type);
                    }
                } catch (JsonSyntaxException | IOException e) {
                    listener.onError();
                }
            } else if (response.code() != 402) {
                listener.onError();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            errorMessage = throwable.getMessage();
            listener.onFailure(errorMessage);
        }
    }

    /**
     * Shared by create and update. Three failure sources are reported differently: a non-200
     * status passes the HTTP reason phrase from response.message(), a parse or read problem passes
     * the exception message, and onFailure passes the transport message.
     */
    private class CallBackSuccessEntity implements Callback<ResponseBody> {

        private IMessageCreateApiListener listener;

        public CallBackSuccessEntity(IMessageCreateApiListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.code() == 200) {
                Gson gson = new Gson();
                try {
                    String json = response.body().string();
                    JJsonDataInstantMessage jsonData = new JJsonDataInstantMessage();
                    jsonData = gson.fromJson(json, JJsonDataInstantMessage.class);
                    // A null wrapper, as from an empty body, produces no callback.
                    if (jsonData != null) {
                        listener.onSuccessCreateMessage(jsonData.getData());
                    }
                } catch (JsonSyntaxException | IOException e) {
                    listener.onErrorCreateMessage(e.getMessage());
                }
            } else {
                listener.onErrorCreateMessage(response.message());
                System.out.println("Error ao criar a MSG");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            errorMessage = throwable.getMessage();
            listener.onFailureCreateMessage(errorMessage);
            System.out.println("Falha ao criar a MSG");
        }
    }

    /**
     * Parses a JJsonInt body and reports the bare value through the one-argument onSuccess; a
     * non-200 status calls onError().
     */
    private class CallBackSuccessInt implements Callback<ResponseBody> {

        private IMessageApiListener listener;

        public CallBackSuccessInt(IMessageApiListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.code() == 200) {
                Gson gson = new Gson();
                try {
                    String json = response.body().string();
                    JJsonInt jsonData = new JJsonInt();
                    jsonData = gson.fromJson(json, JJsonInt.class);

                    listener.onSuccess(jsonData.getData());

                } catch (JsonSyntaxException | IOException e) {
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
    }

    /**
     * Shared by markAllAsDeleted and markAsReceived: parses a JJsonBool and sends its value to
     * onSuccess with the stored type and userB. Every response error calls onError(type), so the
     * tag also marks failures.
     */
    private class CallBackSuccessBool implements Callback<ResponseBody> {

        private IMessageApiListener listener;
        private String type;
        private String userB;

        public CallBackSuccessBool(IMessageApiListener listener, String type, String userB) {
            this.listener = listener;
            this.type = type;
            this.userB = userB;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.code() == 200) {
                Gson gson = new Gson();
                try {
                    String json = response.body().string();
                    JJsonBool jsonData = new JJsonBool();
                    jsonData = gson.fromJson(json, JJsonBool.class);

                    listener.onSuccess(jsonData.getData(), type, userB);

                } catch (JsonSyntaxException | IOException e) {
                    listener.onError(type);
                }
            } else {
                listener.onError(type);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            errorMessage = throwable.getMessage();
            listener.onFailure(errorMessage);
        }
    }

    /**
     * Fetches the server version and passes the 200 body to onGetVersionSuccess as raw text,
     * without Gson parsing. A non-200 status or read error calls onErrorGetVersion, and a
     * transport failure or missing client calls onFailureGetVersion.
     */
    public void getVersion(IGetLicenceInstantMessageListener listener) {
        if (serviceApi != null) {
            Call<ResponseBody> call = serviceApi.getVersion();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        try {
                            String json = response.body().string();
                            listener.onGetVersionSuccess(json);

                        } catch (JsonSyntaxException | IOException e) {
                            listener.onErrorGetVersion("");
                        }
                    } else
                        listener.onErrorGetVersion("");

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    errorMessage = throwable.getMessage();
                    listener.onFailureGetVersion(errorMessage);
                }
            });
        } else
            listener.onFailureGetVersion("");
    }
}
