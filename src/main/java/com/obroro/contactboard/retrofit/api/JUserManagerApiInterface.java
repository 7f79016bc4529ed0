/*
 * Lazily builds and caches a proxy for user lookups from JApiSetup.getUserManagerApi, and
 * clearInstance drops it so the next call rebuilds it. Lookups by id, by extension and of all
 * users carry the caller's Authorization header value; the version check carries none.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.retrofit.JApiSetup;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class JUserManagerApiInterface {

    private static IUserManagerApiInterface apiInterface = null;

    public static IUserManagerApiInterface getAuthenticatorApiClient(){

        // If getUserManagerApi returns null, the getter returns null and retries on its next call.
        if(apiInterface == null){
            Retrofit ret = JApiSetup.getUserManagerApi();

            if(ret != null){
                apiInterface = ret.create(IUserManagerApiInterface.class);
            }
        }

        return apiInterface;
    }

    public static void clearInstance() {
        apiInterface = null;
    }

    public interface IUserManagerApiInterface {

        /**
         * Retrofit places userId into {id} in the path and throws IllegalArgumentException when it
         * is null. The token goes out as the Authorization header exactly as given, so any scheme
         * prefix must already be part of it.
         */
        @GET("api/v1/users/{id}")
        Call<ResponseBody> getById(@Header("Authorization") String token, @Path("id") Long userId);

        @GET("api/v1/users/readByExtension")
        Call<ResponseBody> getUserByExtension(@Header("Authorization") String token, @Query("extension") String extension);

        @GET("api/v1/users/readAllUsers")
        Call<ResponseBody> readAll(@Header("Authorization") String token);

        @GET("api/v1/system/version")
        Call<ResponseBody> getVersion();

    }
}
