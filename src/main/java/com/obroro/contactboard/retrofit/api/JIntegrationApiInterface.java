/*
 * Lazily builds and caches one Retrofit proxy of IIntegrationApiInterface from the Retrofit that
 * JApiSetup.getIntegrationApi supplies, and lets callers drop it so the next request rebuilds it.
 * Each declared call hands back an unparsed ResponseBody, leaving decoding to the caller.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.retrofit.JApiSetup;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public class JIntegrationApiInterface {

    private static IIntegrationApiInterface apiInterface = null;

    public static IIntegrationApiInterface getIntegrationApiClient(){

        // The proxy is built only once; if JApiSetup returns null, the field stays null, this call
        // returns null, and the next call tries again.
        if(apiInterface == null){
            Retrofit ret = JApiSetup.getIntegrationApi();

            if(ret != null){
                apiInterface = ret.create(IIntegrationApiInterface.class);
            }
        }

        return apiInterface;
    }

    /**
     * After this, the next getIntegrationApiClient call asks JApiSetup for a Retrofit again
     * instead of reusing the cached proxy.
     */
    public static void clearInstance() {
        apiInterface = null;
    }

    public interface IIntegrationApiInterface {

        @GET
        Call<ResponseBody> get(@Body JSONObject jsonObject);

        @POST
        Call<ResponseBody> post(@Body JSONObject jsonObject);

        @PUT
        Call<ResponseBody> put(@Body JSONObject jsonObject);

        @PATCH
        Call<ResponseBody> patch(@Body JSONObject jsonObject);

        @DELETE
        Call<ResponseBody> delete(@Body JSONObject jsonObject);

    }
}
