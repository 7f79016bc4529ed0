/*
 * Loads the extension list and single-extension status from the CTI extensions endpoint under the
 * base URI returned by JAppCommons.getUriFlux(). getAllExtensions drives a page loop over readAll.
 * readAll blocks on each HTTP call, parses the page with Gson and appends name/number entities to
 * allExtensionList. When the loop ends, getAllExtensions reports to the listener according to the
 * last stored response code. read instead enqueues one status request and fills a
 * JExtensionStatusEntity in its callback. Both paths share the responseCode, responseMessage and
 * responseListener fields, and the paging fields keep their values across calls on the same
 * instance.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.google.gson.Gson;
import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.JExtensionStatusEntity;
import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.commons.json.JAllExtensions;
import com.obroro.contactboard.commons.json.JJsonAllExtensions;
import com.obroro.contactboard.commons.json.JJsonExtension;
import com.obroro.contactboard.retrofit.api.JAllExtensionsApiInterface;
import com.obroro.contactboard.retrofit.api.listener.IAllExtensionsListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JAllExtensionsApiController {


    // Variáveis da chamada de execução das ferramentas / infraestrutura
    private final JAllExtensionsApiInterface.AllExtensionsApiInterface serviceApi;


    // Variáveis para controle das respostas da chamada
    private int responseCode = -1;
    /**
     * Stays null after a successful run; it is set from JApiResponseString for an error code, or
     * from the exception or throwable message on a transport failure.
     */
    private String responseMessage = null;
    /**
     * Set by both getAllExtensions and read; the callbacks use this field rather than their own
     * parameter, so the listener from the most recent call receives every later callback.
     */
    private IAllExtensionsListener responseListener = null;
    /**
     * Accumulates entities across every page that readAll parses; nothing in this class clears it,
     * so a second getAllExtensions on the same instance appends to the earlier results. The error
     * branches replace it with null.
     */
    private List<JExtensionEntity> allExtensionList = new ArrayList<JExtensionEntity>();
    /**
     * Index sent as ?pag on the next request; readAll sets it to the server's page number plus
     * one, so it only moves when a page parses far enough.
     */
    private int currentPage = 0;
    /**
     * Page count reported by the last parsed page; the loop in getAllExtensions compares
     * currentPage against it.
     */
    private int totalPages = 0;



    /**
     * Construtor
     */
    public JAllExtensionsApiController() {

        // Instanciando o serviço da API
        serviceApi = JAllExtensionsApiInterface.getAllExtensionsApiClient();

    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************



    public int getResponseCode() {
        // Holds -1 until a request completes, and again after any transport failure.
        return  responseCode;
    }


    public String getResponseMessage() {
        return responseMessage;
    }


    /**
     * Runs on the calling thread because each readAll blocks on the network, and calls the
     * listener exactly once, after the whole loop.
     */
    public void getAllExtensions(IAllExtensionsListener listener) {

        // Example: a first reply with number 0 and totalPages 1 sets currentPage to 1, and 1 <= 1
        // requests ?pag=1; a reply with number 1 then makes currentPage 2 and the loop ends.
        do {

            //
            // Chamando o metodo que le tudo
            // *****************************
            int previousPage = currentPage;
            readAll();

            // Interrompe quando a página não avançou (erro na leitura)
            if (currentPage == previousPage) {
                // Without this break, a page that never advances would repeat the same request
                // indefinitely, since the while condition would stay true.
                break;
            }


        } while (currentPage <= totalPages);


        //
        // Inicializando o listener
        // ************************
        responseListener = listener;



        //
        // Preparando a resposta para a interface
        // **************************************
        switch (responseCode) {

            // responseCode reflects only the last page read, so a parse failure after earlier good
            // pages still reports 200 and delivers the entities gathered so far; an error status
            // on any page reports that status.
            case 200:
                // Response OK
                responseListener.onOk(allExtensionList);
                break;

            default:
                responseListener.onError(responseCode, responseMessage);
                break;
        }

    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************



    public void readAll() {

        //
        // Fazendo chamada síncrona para buscar a página atual.
        // ****************************************************
        Call<ResponseBody> call = serviceApi.read(JAppCommons.getUriFlux() + "/cti/api/v1/extensions/?pag=" + String.valueOf(currentPage));


        Response<ResponseBody> response = null;
        try {
            // execute() blocks until the reply arrives and throws IOException on a transport
            // failure, which the outer catch turns into code -1.
            response = call.execute();


            // Any other code than 200 stores its code and message and drops the list, and the
            // caller's loop sees a page that did not advance.
            if (response != null)
            {

                switch (response.code()) {

                    case 200:


                        //
                        // Retorno ok. Preparando o retorno
                        //
                        Gson gson = new Gson();
                        try
                        {
                            //
                            // Obtendo o corpo da resposta
                            //
                            String json = response.body().string();

                            //
                            // Mapeando a classe do Json
                            //

                            JJsonAllExtensions contactboardExtension = new JJsonAllExtensions();
                            contactboardExtension = gson.fromJson(json, JJsonAllExtensions.class);





                            //
                            // Efetuando loop no array
                            // ***********************
                            currentPage = contactboardExtension.getData().getNumber() + 1;
                            totalPages = contactboardExtension.getData().getTotalPages();

                            // Only name and extension are copied; each item becomes a new
                            // JExtensionEntity appended in server order.
                            for(JAllExtensions e : contactboardExtension.getData().getContent()) {

                                JExtensionEntity entity = new JExtensionEntity();

                                entity.setName(e.getName());
                                entity.setNumber(e.getExtension());

                                allExtensionList.add(entity);
                            }


                        } catch (Exception e) {
                            //
                            // Falha ao interpretar a resposta; a página é ignorada
                            //
                        }

                        // Set even when parsing failed, because it sits after the inner try.
                        responseCode = response.code();
                        break;


                    default:

                        //
                        // Obtendo o código da resposta
                        // ****************************
                        responseCode = response.code();
                        responseMessage = JApiResponseString.getApiRespnse(responseCode);

                        // Zerando a resposta.
                        allExtensionList = null;

                        break;
                }

            }

        } catch (IOException ex) {


            // Zerando a resposta.
            allExtensionList = null;
            // Code -1 marks a transport failure, distinguishing it from any HTTP status passed to
            // onError.
            responseCode = -1;
            responseMessage = ex.getMessage();

        }


    }


    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************



    public JExtensionStatusEntity read(final String extension, final IAllExtensionsListener listener) {

        //
        // Mantendo o listener
        // *******************
        responseListener = listener;

        //
        // Montando a uri do status do ramal
        // *********************************
        Call<ResponseBody> call = serviceApi.read(JAppCommons.getUriFlux() + "/cti/api/v1/extensions/" + extension + "/status");


        // Returned to the caller before the request completes; its fields are filled later inside
        // the callback, so the caller holds an empty entity until onStatusOk fires.
        final JExtensionStatusEntity entity = new JExtensionStatusEntity();

        // enqueue runs the request asynchronously, so read returns at once.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                switch (response.code()) {


                    case 200:

                        //
                        // Retorno ok. Preparando o retorno
                        //
                        Gson gson = new Gson();

                        try {
                            //
                            // Obtendo o corpo da resposta
                            //
                            String json = response.body().string();

                            //
                            // Mapeando a classe do Json
                            //
                            JJsonExtension jsonExtension = new JJsonExtension();
                            jsonExtension = gson.fromJson(json, JJsonExtension.class);

                            //
                            // Preenchendo o retorno
                            //
                            entity.setName(jsonExtension.getData().getName());
                            entity.setNumber(jsonExtension.getData().getExtension());


                            // The status text is upper-cased and each '&' is replaced by '_' to
                            // form an enum constant name; for example, "a&b" looks up A_B. A
                            // missing or unknown status leaves the status and tag unset.
                            entity.setStatus(EStatusExtension.valueOf(jsonExtension.getData().getStatus().toUpperCase().replace("&", "_")));
                            entity.setTag(jsonExtension.getData().getTag());
                            


                        } catch (Exception e) {
                            //
                            // Falha ao interpretar a resposta; a entidade segue sem dados
                            //
                        }


                        //
                        // Preparando retorno
                        // ******************
                        responseCode = response.code();
                        // Called for every 200 reply, including one whose body failed to parse, in
                        // which case the entity arrives with only the fields read before it.
                        responseListener.onStatusOk(entity);

                        break;

                    default:

                        //
                        // Obtendo o código da resposta
                        // ****************************
                        responseCode = response.code();
                        // The readable message comes from JApiResponseString for this code; the
                        // extension is handed to onStatusError with it, so the listener can tell
                        // which lookup failed.
                        responseMessage = JApiResponseString.getApiRespnse(responseCode);

                        //
                        // Preparando retorno
                        // ******************
                        responseListener.onStatusError(responseCode, responseMessage, extension);

                        break;
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {




                //
                // Obtendo a mensagem de erro
                // **************************
                responseCode = -1;
                // Transport failures use -1 as the code, as readAll does, together with the
                // throwable's message.
                responseMessage = throwable.getMessage();

                //
                // Preparando retorno
                // ******************
                responseListener.onStatusError(responseCode, responseMessage, extension);
            }
        });

        return entity;

    }





}
