/*
 * Logs a user in by building the authentication server's base URL from configuration and sending
 * the credentials to the token service asynchronously. The callback passes the outcome to the
 * caller's listener. A successful status delivers the parsed login response, and any other status
 * delivers the code and message. A transport error passes the call and exception through.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.obroro.apphostauthclient.JAuthAPI;
import com.obroro.apphostauthclient.JAuthenticationService;
import com.obroro.apphostauthclient.JLogin;
import com.obroro.apphostauthclient.JLoginResponse;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.retrofit.api.listener.ILoginServiceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JLoginApiController {

    public void login(String login, String password, final ILoginServiceListener responseListener){
        String portAplications = JConfigProperties.getInstance().readConfig("portApplications");
        // A missing or empty port falls back to 80, even when useHttps selects https.
        if(portAplications == null || portAplications.isEmpty()){
            portAplications = "80";
        }
        String ipFlux = JConfigProperties.getInstance().readConfig("uri");
        JAuthAPI api =new JAuthAPI((JConfigProperties.getInstance().readConfigBoolean("useHttps") ? "https://" : "http://")+ipFlux+":"+portAplications+"/");
        JAuthenticationService service = api.getTokenService();
        service.login(new JLogin(login,password), new Callback<JLoginResponse>(){
            @Override
            public void onResponse(Call<JLoginResponse> call, Response<JLoginResponse> response) {
                if(response.isSuccessful()){
                    responseListener.onAuthLoginOk(response.body());
                }else{
                    responseListener.onAuthLoginError(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<JLoginResponse> call, Throwable t) {
                responseListener.onFailure(call, t);
            }
        });
    }
}
