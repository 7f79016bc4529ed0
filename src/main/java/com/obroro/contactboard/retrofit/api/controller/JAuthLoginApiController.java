/*
 * Sends the login request through the JAuthAPI client for the contact board module and translates
 * its asynchronous result into the three callbacks of ILoginServiceListener.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.obroro.apphostauthclient.EModule;
import com.obroro.apphostauthclient.JAuthAPI;
import com.obroro.apphostauthclient.JAuthenticationService;
import com.obroro.apphostauthclient.JLogin;
import com.obroro.apphostauthclient.JLoginResponse;
import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.retrofit.api.listener.ILoginServiceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JAuthLoginApiController {

    public JAuthLoginApiController() {
    }





    // ********************************************************************************************
    // ********************************************************************************************
    // ********************************************************************************************






    public void authenticatorLogin(String login, String password, final ILoginServiceListener responseListener) {





        // Prepared here because the next line builds the auth client on the value getUriFlux
        // returns.
        JAppCommons.makeUriFlux();
        JAuthAPI api = new JAuthAPI(JAppCommons.getUriFlux() + "/");
        JAuthenticationService service = api.getTokenService();
        // The module sent with the credentials is the enum constant's name, CONTACT_BOARD.
        service.login(new JLogin(login, password, EModule.CONTACT_BOARD.name()), new Callback<JLoginResponse>() {


            @Override
            public void onResponse(Call<JLoginResponse> call, Response<JLoginResponse> response) {

                // isSuccessful accepts any 2xx code, not only 200, and the parsed body is handed
                // over as is.
                if (response.isSuccessful()) {
                    responseListener.onAuthLoginOk(response.body());
                } else {
                    // HTTP errors deliver the status code and reason phrase; transport failures go
                    // to onFailure with the original call and throwable.
                    responseListener.onAuthLoginError(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<JLoginResponse> call, Throwable throwable) {

                responseListener.onFailure(call, throwable);

            }
        });

    }



}
