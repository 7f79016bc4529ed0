/*
 * Lazily creates and caches a proxy whose one call reads the time conditions from the Retrofit
 * returned by JApiSetup.getClientApi, returning the raw ResponseBody.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.retrofit.JApiSetup;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

public class JTimeGroupApiInterface {

    private static TimeGroupApiInterface timeGroupApiInterface = null;

    public static TimeGroupApiInterface getTimeGroupsApiClient(){

        if(timeGroupApiInterface == null){
            // Once set, timeGroupApiInterface is reused for every later call, so this Retrofit
            // stays in use.
            Retrofit client = JApiSetup.getClientApi();
            timeGroupApiInterface = client.create(TimeGroupApiInterface.class);
        }

        return timeGroupApiInterface;
    }

    public interface TimeGroupApiInterface {

        @GET("api/v1/time-conditions/")
        Call<ResponseBody> read();

    }
}
