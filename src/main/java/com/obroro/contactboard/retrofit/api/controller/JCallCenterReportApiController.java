/*
 * Posts call outcomes to, and fetches agent reports from, the call center report service via a
 * Retrofit client built in the constructor. Every public method follows the same shape. It returns
 * a failure callback at once when the client is null, and builds the call inside a try, so
 * construction errors also become failures. It then enqueues the call with the user token and the
 * CALL_CENTER_AGENT module name, and maps the reply to ICallCenterReportListener. The two posting
 * methods only test for status 200, while the three report methods read the body with Jackson,
 * check its "data" node and convert it to a list class with Gson. Only the posting methods store
 * transport errors in errorMessage.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.apphostauthclient.EModule;
import com.obroro.contactboard.commons.json.callcenter.JAgentStatisticsList;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterNotClassificatedCredentials;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterNotClassificatedList;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterStatisticsCredentials;
import com.obroro.contactboard.commons.json.callcenter.JMailingCallRefusalReportDto;
import com.obroro.contactboard.commons.json.callcenter.JMailingCallReportDto;
import com.obroro.contactboard.commons.json.callcenter.JUnclassificatedCallsList;
import com.obroro.contactboard.retrofit.api.JCallCenterReportApiInterface;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterReportListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JCallCenterReportApiController {


    // Variáveis da chamada de execução das ferramentas / infraestrutura
    // *****************************************************************
    private final JCallCenterReportApiInterface.ICallCenterReportApiInterface serviceApi;


    // Variáveis de resposta da chamada e retorno
    // ******************************************
    private String errorMessage;


    /**
     * Construtor
     */
    public JCallCenterReportApiController() {

        // Instanciando o serviço da API
        //
        serviceApi = JCallCenterReportApiInterface.getCallCenterReportApiClient();

    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


    public String getErrorMessage() {
        // Set only by refuseDialing and finalizeCall when the transport fails; the report methods
        // never write it.
        return errorMessage;
    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


    /**
     * Informs refusing call
     *
     * @param userToken
     * @param jMailingCallRefusalReportDto
     * @param responseListener
     */
    public void refuseDialing(final String userToken,
                              final JMailingCallRefusalReportDto jMailingCallRefusalReportDto,
                              final ICallCenterReportListener responseListener) {

        // With no client there is nothing to enqueue, so the listener is told at once, with an
        // empty message.
        if (serviceApi != null) {

            // The try covers call construction and enqueue, turning any exception there into
            // onFailureRefuseDialing with an empty message.
            try {

                // Module identifier sent with every request in this class; the value is the enum
                // constant's name.
                String module = EModule.CALL_CENTER_AGENT.name();
                Call<ResponseBody> call = serviceApi.refuseDialing(
                        userToken,
                        module,
                        jMailingCallRefusalReportDto);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Success requires exactly 200; the reply body is never read, and any
                        // other code fails with an empty message.
                        if (response.code() == 200) {

                            //
                            // Retorno ok. Preparando o retorno
                            // ********************************
                            responseListener.onRefuseDialingSuccess();

                        } else {

                            //
                            // Setando o erro do corpo
                            // ***********************
                            responseListener.onFailureRefuseDialing("");

                        }

                    }

                    // Transport failures keep the throwable's message in errorMessage and pass the
                    // same text to the listener.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                        //
                        // Obtendo a mensagem de erro
                        // **************************
                        errorMessage = throwable.getMessage();

                        //
                        // Preparando o retorno do listener
                        // ********************************
                        responseListener.onFailureRefuseDialing(errorMessage);

                    }

                });

            } catch (Exception e) {

                //
                // Preparando o retorno do listener
                // ********************************
                responseListener.onFailureRefuseDialing("");

            }

        } else {

            //
            // Preparando o retorno do estado
            // ******************************
            responseListener.onFailureRefuseDialing("");

        }


    }



    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************



    public void finalizeCall(final String userToken,
                             final JMailingCallReportDto jMailingCallReportDto,
                             final ICallCenterReportListener responseListener) {

        // Same guard as refuseDialing: no client means an immediate failure with an empty message.
        if (serviceApi != null) {

            try {
                String module = EModule.CALL_CENTER_AGENT.name();
                // Token, module name and report DTO are passed straight to the service method,
                // with no checks on the DTO here.
                Call<ResponseBody> call = serviceApi.finalizeCall(userToken, module, jMailingCallReportDto);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // A 200 reply yields the fixed text "*** Status: 200" for the listener;
                        // the body is not read.
                        if (response.code() == 200) {

                            //
                            // Retorno ok. Preparando o retorno
                            // ********************************
                            responseListener.onFinalizeCallSuccess("*** Status: " + response.code());

                        } else {

                            //
                            // Setando o erro do corpo
                            // ***********************
                            responseListener.onFailureFinalizeCall("");

                        }

                    }

                    // The throwable's message is stored in errorMessage and forwarded; in this
                    // method it is the only failure path with non-empty text.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                        //
                        // Obtendo a mensagem de erro
                        // **************************
                        errorMessage = throwable.getMessage();

                        //
                        // Preparando o retorno do listener
                        // ********************************
                        responseListener.onFailureFinalizeCall(errorMessage);

                    }
                });

            } catch (Exception e) {
                //
                // Preparando o retorno do listener
                // ********************************
                responseListener.onFailureFinalizeCall("");

            }
        } else {

            //
            // Preparando o retorno do estado
            // ******************************
            responseListener.onFailureFinalizeCall("");

        }

    }



    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************



    /**
     * @param userToken                       Token validade
     * @param jCallCenterNotClassificatedCredentials
     * @param responseListener                Deve ser implementada para tratar o retorno (resposta do REST)
     */
    public void getOldNotClassificated(final String userToken,
                                       final JCallCenterNotClassificatedCredentials jCallCenterNotClassificatedCredentials,
                                       final ICallCenterReportListener responseListener) {

        // The failure callback takes no arguments, so a missing client, an HTTP error, an empty
        // result and a parse error all reach the listener the same way.
        if (serviceApi != null) {

            // A null credentials object makes the getter calls below throw, and the surrounding
            // catch turns that into the failure callback.
            try {
                String module = EModule.CALL_CENTER_AGENT.name();
                // The credentials are unpacked into seven positional arguments in the order
                // agents, page, size, classifications, final date, queues and dir; this order must
                // match the service method's parameters.
                Call<ResponseBody> call = serviceApi.getNotClassificated(userToken,
                        module,
                        jCallCenterNotClassificatedCredentials.getAgents(),
                        jCallCenterNotClassificatedCredentials.getPage(),
                        jCallCenterNotClassificatedCredentials.getSize(),
                        jCallCenterNotClassificatedCredentials.getClassifications(),
                        jCallCenterNotClassificatedCredentials.getFinalDate(),
                        jCallCenterNotClassificatedCredentials.getQueues(),
                        jCallCenterNotClassificatedCredentials.getDir());

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                        // Any code other than 200, including 204, goes straight to the failure
                        // callback without the body being read.
                        if (response.code() == 200) {

                            //
                            // Retorno ok. Preparando o retorno
                            // ********************************
                            Gson gson = new Gson();

                            // Jackson reads the body as a tree first so the "data" node can be
                            // checked before Gson maps it; Jackson's parse exceptions extend
                            // IOException and land in the same catch.
                            try {

                                //
                                // Mapeando o corpo de resposta
                                //
                                ObjectMapper mapper = new ObjectMapper();
                                // string() consumes the response body, so it is read exactly once,
                                // here.
                                JsonNode obj = mapper.readTree(response.body().string());

                                // Only a present, non-empty data node is mapped; a null value, an
                                // empty array or an empty object ends in the failure callback used
                                // for errors.
                                if (!obj.path("data").isNull() && !obj.path("data").isEmpty()) {

                                    //
                                    // Obtendo a parte parcial da resposta
                                    //
                                    JCallCenterNotClassificatedList jsonData = new JCallCenterNotClassificatedList();
                                    // The data node is serialized back to text with toString and
                                    // parsed again by Gson, so the list class must match the keys
                                    // inside data rather than the outer response.
                                    jsonData = gson.fromJson(obj.get("data").toString(), JCallCenterNotClassificatedList.class);

                                    //
                                    // Recebendo o retorno.
                                    //
                                    responseListener.onGetNotClassificatedSuccess(jsonData);

                                } else {

                                    //
                                    // Preparando o retorno para o listener
                                    // ************************************
                                    responseListener.onFailureGetNotClassificated();

                                }

                            } catch (JsonSyntaxException | IOException e) {

                                //
                                // Preparando o retorno para o listener
                                // ************************************
                                responseListener.onFailureGetNotClassificated();

                            }


                        } else {

                            //
                            // Preparando o retorno para o listener
                            // ************************************
                            responseListener.onFailureGetNotClassificated();

                        }

                    }

                    // Transport errors call the same no-argument failure method, so their cause is
                    // not passed on.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {


                        //
                        // Preparando o retorno para o listener
                        // ************************************
                        responseListener.onFailureGetNotClassificated();

                    }
                });

            } catch (Exception e) {
                //
                // Preparando o retorno para o listener
                // ************************************
                responseListener.onFailureGetNotClassificated();
            }
        } else {
            //
            // Preparando o retorno para o listener
            // ************************************
            responseListener.onFailureGetNotClassificated();
        }

    }

    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


    public void getUnclassificatedCalls(final String userToken,
                                        final JCallCenterNotClassificatedCredentials jCallCenterNotClassificatedCredentials,
                                        final ICallCenterReportListener responseListener) {

        // Same flow as getOldNotClassificated, against the unclassified calls endpoint and with a
        // shorter query.
        if (serviceApi != null) {

            try {
                String module = EModule.CALL_CENTER_AGENT.name();
                // Five credential values are sent: agents, page, size, final date and queues; the
                // classifications and dir held by the same object are not used by this request.
                Call<ResponseBody> call = serviceApi.getUnclassificatedCalls(userToken,
                        module,
                        jCallCenterNotClassificatedCredentials.getAgents(),
                        jCallCenterNotClassificatedCredentials.getPage(),
                        jCallCenterNotClassificatedCredentials.getSize(),
                        jCallCenterNotClassificatedCredentials.getFinalDate(),
                        jCallCenterNotClassificatedCredentials.getQueues());

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                        // Only 200 proceeds to parsing; other codes call the failure method
                        // without reading the body.
                        if (response.code() == 200) {

                            //
                            // Retorno ok. Preparando o retorno
                            // ********************************
                            Gson gson = new Gson();

                            try {
                                //
                                // Mapeando o corpo de resposta
                                //
                                ObjectMapper mapper = new ObjectMapper();
                                // Jackson parse failures surface as IOException subclasses and
                                // reach the catch below.
                                JsonNode obj = mapper.readTree(response.body().string());

                                // A null or empty data node is treated as a failure, not as an
                                // empty result.
                                if (!obj.path("data").isNull() && !obj.path("data").isEmpty()) {

                                    //
                                    // Obtendo a parte parcial da resposta
                                    //
                                    JUnclassificatedCallsList jsonData = new JUnclassificatedCallsList();
                                    // Gson maps the data node's own JSON text, so the fields of
                                    // JUnclassificatedCallsList correspond to the keys directly
                                    // inside data.
                                    jsonData = gson.fromJson(obj.get("data").toString(), JUnclassificatedCallsList.class);

                                    //
                                    // Preparando o retorno para o listener
                                    // ************************************
                                    responseListener.onGetUnclassicatedCallsSuccess(jsonData);

                                } else {

                                    //
                                    // O retorno está VAZIO
                                    // ********************
                                    responseListener.onFailureGetUnclassificatedCalls();


                                }


                            } catch (JsonSyntaxException | IOException e) {

                                //
                                // Preparando o retorno para o listener
                                // ************************************
                                responseListener.onFailureGetUnclassificatedCalls();


                            }


                        } else {

                            //
                            // Preparando o retorno para o listener
                            // ************************************
                            responseListener.onFailureGetUnclassificatedCalls();

                        }

                    }

                    // A transport error reaches the same failure callback as an empty result, with
                    // no message.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {



                        //
                        // Preparando o retorno para o listener
                        // ************************************
                        responseListener.onFailureGetUnclassificatedCalls();

                    }
                });
            } catch (Exception e) {

                //
                // Preparando o retorno para o listener
                // ************************************
                responseListener.onFailureGetUnclassificatedCalls();

            }
        } else {

            //
            // Preparando o retorno para o listener
            // ************************************
            responseListener.onFailureGetUnclassificatedCalls();
        }

    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


    public void getAgentStatistics(final String userToken,
                                   final JCallCenterStatisticsCredentials jCallCenterStatisticsCredentials,
                                   final ICallCenterReportListener responseListener) {


        // Without a client the failure callback gets an empty message; unlike the other report
        // methods, this one's failure callback carries text.
        if (serviceApi != null) {

            // A null credentials object throws on its first getter; the catch passes that
            // exception's message to onFailureGetAgentStatistics.
            try {
                String module = EModule.CALL_CENTER_AGENT.name();
                // Sends agents, final date, initial date and queues, in that order, to the agent
                // performance endpoint.
                Call<ResponseBody> call = serviceApi.getAgentPerformance(userToken,
                        module,
                        jCallCenterStatisticsCredentials.getAgents(),
                        jCallCenterStatisticsCredentials.getFinalDate(),
                        jCallCenterStatisticsCredentials.getInitialDate(),
                        jCallCenterStatisticsCredentials.getQueues());

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Unlike the other reports, the status is split three ways: 200 parses,
                        // 204 means no data, and any other code fails with an empty message.
                        switch (response.code()) {

                            case 200:


                                //
                                // Retorno ok. Preparando o retorno
                                // ********************************
                                Gson gson = new Gson();

                                try {

                                    //
                                    // Mapeando o corpo de resposta
                                    //
                                    ObjectMapper mapper = new ObjectMapper();
                                    JsonNode obj = mapper.readTree(response.body().string());

                                    // A null or empty data node maps to onEmptyListAgentStatistics
                                    // here, the same outcome as a 204 reply, rather than to a
                                    // failure.
                                    if (!obj.path("data").isNull() && !obj.path("data").isEmpty()) {

                                        //
                                        // Envolvendo os dados em um objeto com o campo "content"
                                        //

                                        String json = "{\"content\":" + obj.get("data").toString() + "}";

                                        //
                                        // Obtendo a parte parcial da resposta
                                        //
                                        JAgentStatisticsList jsonData = new JAgentStatisticsList();
                                        // The wrapper lets the data node fill the content field of
                                        // JAgentStatisticsList; for example, data [a, b] becomes
                                        // {"content":[a, b]} before Gson maps it.
                                        jsonData = gson.fromJson(json, JAgentStatisticsList.class);

                                        //
                                        // Preparando o retorno para o listener
                                        // ************************************
                                        responseListener.onGetAgentStatisticsSuccess(jsonData);

                                    } else {

                                        //
                                        // Preparando o retorno para o listener
                                        // ************************************
                                        responseListener.onEmptyListAgentStatistics();

                                    }


                                } catch (JsonSyntaxException | IOException e) {

                                    //
                                    // Preparando o retorno para o listener
                                    // ************************************
                                    responseListener.onFailureGetAgentStatistics("");

                                }
                                // Parse errors end with an empty message, unlike transport errors
                                // below, which forward the throwable's text.
                                break;


                            // A 204 reply carries no body under HTTP rules, so it skips parsing
                            // and reports an empty list directly.
                            case 204:

                                //
                                // Preparando o retorno para o listener
                                // ************************************
                                responseListener.onEmptyListAgentStatistics();
                                break;

                            default:


                                //
                                // Preparando o retorno para o listener
                                // ************************************
                                responseListener.onFailureGetAgentStatistics("");
                                break;
                        }
                    }

                    // Transport failures forward the throwable's message to the same failure
                    // callback used for HTTP errors.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {


                        //
                        // Preparando o retorno para o listener
                        // ************************************
                        responseListener.onFailureGetAgentStatistics(throwable.getMessage());

                    }
                });
            } catch (Exception e) {



                //
                // Preparando o retorno para o listener
                // ************************************
                responseListener.onFailureGetAgentStatistics(e.getMessage());

            }
        } else {

            //
            // Preparando o retorno para o listener
            // ************************************
            responseListener.onFailureGetAgentStatistics("");
        }

    }

    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************


}
