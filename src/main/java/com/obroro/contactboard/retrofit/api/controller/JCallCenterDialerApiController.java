/*
 * Sends an agent's mailing campaign status to the call center dialer service through the Retrofit
 * client obtained once in the constructor. updateStatus enqueues the request with the user token
 * and the CALL_CENTER_AGENT module name, and reports through ICallCenterDialerListener. Every
 * failure path ends in onFailureUpdateStatus, including a missing client and an exception while
 * building the call.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.obroro.apphostauthclient.EModule;
import com.obroro.contactboard.commons.json.callcenter.JMailingCampaignStatus;
import com.obroro.contactboard.retrofit.api.JCallCenterDialerApiInterface;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterDialerListener;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JCallCenterDialerApiController {

    //
    // Variáveis da chamada de execução das ferramentas / infraestrutura
    // *****************************************************************
    private final JCallCenterDialerApiInterface.ICallCenterDialerApiInterface serviceApi;

    //
    // Variáveis de resposta da chamada e retorno
    // ******************************************
    private String errorMessage;


    /**
     * Construtor
     */
    public JCallCenterDialerApiController() {

        // Instanciando o serviço da API
        //
        serviceApi = JCallCenterDialerApiInterface.getCallCenterDialerApiClient();

    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


    public String getErrorMessage() {
        // Holds the message of the last transport failure; HTTP error replies leave it unchanged.
        return errorMessage;
    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


    /**
     * Updates the agent's mailing campaign status
     *
     * @param userToken
     * @param jMailingCampaignStatus
     * @param responseListener
     */
    public void updateStatus(final String userToken, final JMailingCampaignStatus jMailingCampaignStatus,
                             final ICallCenterDialerListener responseListener) {

        // A null client means no request is sent; the listener still gets a failure with an empty
        // message.
        if (serviceApi != null) {

            // The try covers building and enqueueing the call, so an exception there becomes a
            // failure callback with an empty message instead of propagating.
            try {
                // Sent alongside the token; the value is the enum constant's name.
                String module = EModule.CALL_CENTER_AGENT.name();
                Call<ResponseBody> call = serviceApi.updateStatus(userToken, module, jMailingCampaignStatus);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Only exactly 200 counts as success; any other status, including other
                        // 2xx codes, is reported as a failure with an empty message, and the body
                        // is never read.
                        if (response.code() == 200) {

                            //
                            // Retorno ok. Preparando o retorno
                            // ********************************
                            responseListener.onUpdateStatusSuccess();

                        } else {

                            //
                            // Setando o erro do corpo
                            // ***********************
                            responseListener.onFailureUpdateStatus("");

                        }

                    }

                    // Transport errors store the throwable's message in errorMessage before
                    // passing it on, so getErrorMessage returns the same text afterward.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                        //
                        // Obtendo a mensagem de erro
                        // **************************
                        errorMessage = throwable.getMessage();

                        //
                        // Preparando o retorno do listener
                        // ********************************
                        responseListener.onFailureUpdateStatus(errorMessage);

                    }
                });

            } catch (Exception e) {

                //
                // Preparando o retorno do estado
                // ******************************
                responseListener.onFailureUpdateStatus("");

            }
        } else {

            //
            // Preparando o retorno do listener
            // ********************************
            responseListener.onFailureUpdateStatus("");

        }
    }



    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


}
