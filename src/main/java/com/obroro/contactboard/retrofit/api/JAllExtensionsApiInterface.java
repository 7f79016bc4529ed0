/*
 * Lazily creates and caches one proxy over the CTI client from JApiSetup. Its two GET methods take
 * the full or relative request URL on each call via @Url.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.retrofit.JApiSetup;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class JAllExtensionsApiInterface {
    /**
     * Stays null while the Flux URI is empty, so each getter call retries creation and callers may
     * receive null.
     */
    private static AllExtensionsApiInterface allExtensionsApiInterface;

    public static AllExtensionsApiInterface getAllExtensionsApiClient() {
        if (allExtensionsApiInterface == null) {
            Retrofit client = JApiSetup.getClientApi();
            if (client != null) {
                allExtensionsApiInterface = client.create(AllExtensionsApiInterface.class);
            }
        }
        return allExtensionsApiInterface;
    }
    
    public interface AllExtensionsApiInterface {
        @GET
        Call<ResponseBody> readAll(@Url String url);
        
    	@GET
    	Call<ResponseBody> read(@Url String url);
    }
    
}
