/*
 * Reads phonebook contacts from the contact service: either one page of the list, or a single
 * contact by id or contact code. Both methods enqueue a Retrofit call, map a 200 body with Gson
 * and report through their listener. A null client yields onFailure("") without any request. A 200
 * body that fails to parse calls onError, while a transport failure stores its
 * message in errorMessage before calling onFailure.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.json.phonebook.JJsonContact;
import com.obroro.contactboard.commons.json.phonebook.JJsonDataContact;
import com.obroro.contactboard.retrofit.api.JContactApiInterface;
import com.obroro.contactboard.retrofit.api.listener.IContactApiListener;
import com.obroro.contactboard.retrofit.api.listener.IPaginatorListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JContactApiController {


    // Variáveis da chamada de execução das ferramentas / infraestrutura
    // *****************************************************************
    private final JContactApiInterface.IContactApiInterface serviceApi;

    // Variáveis de resposta da chamada e retorno
    // ******************************************
    private String errorMessage;

    /**
     * Construtor
     */
    public JContactApiController() {

        // Instanciando o serviço da API
        //
        serviceApi = JContactApiInterface.getContactApiClient();

    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


    public String getErrorMessage() {
        // Holds the message of the last transport failure from either method; HTTP errors and
        // parse errors leave it unchanged.
        return errorMessage;
    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


    public void readAll(int page, final IPaginatorListener responseListener) {

        // No client means no request; the listener gets onFailure with an empty message right
        // away.
        if (serviceApi != null) {

            // Page size is fixed at DEFAULT_CONTACTS_PAGE_SIZE; the caller supplies only the page index.
            Call<ResponseBody> call = serviceApi.readAll(page, JAppCommons.DEFAULT_CONTACTS_PAGE_SIZE);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // Any status other than 200 calls the argument-less onError, so the status
                    // code is not passed on.
                    if (response.code() == 200) {

                        //
                        // Retorno ok. Preparando o retorno
                        // ********************************
                        Gson gson = new Gson();
                        // Reading and mapping errors below are reported through onError.
                        try {

                            //
                            // Obtendo o corpo da resposta
                            // ***************************
                            String json = response.body().string();

                            //
                            // Mapeando a classe do Json
                            // *************************
                            JJsonContact jsonContact = new JJsonContact();
                            // The whole response body, not a sub-node, is mapped to JJsonContact,
                            // and the page argument is echoed back with it so the listener can
                            // tell which request the result answers.
                            jsonContact = gson.fromJson(json, JJsonContact.class);

                            //
                            // Invocando o listener
                            // ********************
                            responseListener.onSuccessPaginator(jsonContact, page);


                        } catch (JsonSyntaxException | IOException e) {
                            //
                            // Falha ao interpretar a resposta; reportando o erro
                            // **************************************************
                            responseListener.onError();
                        }

                    } else {

                        //
                        // Setando o erro do corpo
                        // ***********************
                        responseListener.onError();

                    }

                }

                // errorMessage is set before the callback, so getErrorMessage returns the same
                // text the listener receives.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                    //
                    // Obtendo a mensagem de erro
                    // **************************
                    errorMessage = throwable.getMessage();

                    //
                    // Preparando o retorno do listener
                    // ********************************
                    responseListener.onFailure(errorMessage);

                }
            });


        } else {

            //
            // Preparando o retorno do estado
            // ******************************
            responseListener.onFailure("");

        }

    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


    public void readByIdOrContactCode(Integer id, String contactCode, final IContactApiListener responseListener) {

        // Both id and contactCode are passed to readByIdOrContactCodeId unchanged; this method
        // does not check that either one is set.
        if (serviceApi != null) {

            Call<ResponseBody> call = serviceApi.readByIdOrContactCodeId(id, contactCode);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // Same status handling as readAll: only 200 is parsed, and anything else calls
                    // onError with no detail.
                    if (response.code() == 200) {

                        //
                        // Retorno ok. Preparando o retorno
                        // ********************************
                        Gson gson = new Gson();
                        try {

                            //
                            // Obtendo o corpo da resposta
                            // ***************************
                            String json = response.body().string();

                            //
                            // Mapeando a classe do Json
                            // *************************
                            JJsonDataContact jsonDataContact = new JJsonDataContact();
                            // The whole body maps to JJsonDataContact; the listener gets an empty
                            // string as its first argument and the mapped object as its second.
                            jsonDataContact = gson.fromJson(json, JJsonDataContact.class);

                            //
                            // Invocando o listener
                            // ********************
                            responseListener.onSuccessContact("", jsonDataContact);


                        } catch (JsonSyntaxException | IOException e) {
                            //
                            // Falha ao interpretar a resposta; reportando o erro
                            // **************************************************
                            responseListener.onError();
                        }

                    } else {

                        //
                        // Setando o erro do corpo
                        // ***********************
                        responseListener.onError();

                    }

                }

                // Transport failures record and forward the throwable's message, as in readAll.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                    //
                    // Obtendo a mensagem de erro
                    // **************************
                    errorMessage = throwable.getMessage();

                    //
                    // Preparando o retorno do listener
                    // ********************************
                    responseListener.onFailure(errorMessage);

                }
            });


        } else {

            //
            // Preparando o retorno do estado
            // ******************************
            responseListener.onFailure("");

        }

    }
}
