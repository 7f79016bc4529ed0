/*
 * Lazily creates and caches a proxy for the system-info endpoint from JApiSetup.getClientApi.
 * clearInstance discards it, so the next getter call builds a new proxy from whatever Retrofit
 * getClientApi then returns.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.retrofit.JApiSetup;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

public class JTimeSystemApiInterface {
    private static TimeSystemApiInterface timeSystemApiInterface = null;

    public static TimeSystemApiInterface getTimeSystemApiClient(){

        if(timeSystemApiInterface == null){
            Retrofit client = JApiSetup.getClientApi();
            timeSystemApiInterface = client.create(TimeSystemApiInterface.class);
        }

        return timeSystemApiInterface;
    }

    /**
     * Besides resetting the field, this writes a message to standard output each time it runs.
     */
    public static void clearInstance() {
        System.out.println("Limpando a instance do relogio");
        timeSystemApiInterface = null;
    }

    public interface TimeSystemApiInterface {


        @GET("api/v1/system/info/")
        Call<ResponseBody> read();


    }
}
