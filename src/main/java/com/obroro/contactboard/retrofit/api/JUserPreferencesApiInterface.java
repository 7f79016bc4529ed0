/*
 * Lazily builds and caches a proxy for user-preference endpoints from JApiSetup.getUserManagerApi,
 * and clearInstance resets it. Every call sends the caller's token as the Authorization header.
 * create and update send a JUserPreferences body, turned into the request body by the converter of
 * the Retrofit from JApiSetup. delete, read and theme changes pass ids as query parameters.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.commons.entity.JUserPreferences;
import com.obroro.contactboard.retrofit.JApiSetup;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class JUserPreferencesApiInterface {

    private static IUserPreferencesApiInterface userInterface = null;

    public static IUserPreferencesApiInterface getUserPreferencesApiClient(){

        // A null Retrofit leaves userInterface null, so null is returned and the next call tries
        // again.
        if(userInterface == null){
            Retrofit ret = JApiSetup.getUserManagerApi();

            if(ret != null){
                userInterface = ret.create(IUserPreferencesApiInterface.class);
            }
        }

        return userInterface;
    }

    public static void clearInstance() {
        userInterface = null;
    }

    public interface IUserPreferencesApiInterface {

        @POST("api/v1/user_preferences")
        Call<ResponseBody> create(@Header("Authorization") String token, @Body JUserPreferences jUserPreferences);

        @PUT("api/v1/user_preferences")
        Call<ResponseBody> update(@Header("Authorization") String token, @Body JUserPreferences jUserPreferences);

        @DELETE("api/v1/user_preferences")
        Call<ResponseBody>delete(@Header("Authorization") String token, @Query("id") Long id);

        /**
         * Reading by id is done with POST, passing the id as a query parameter.
         */
        @POST("api/v1/user_preferences/read")
        Call<ResponseBody>readById(@Header("Authorization") String token, @Query("id") Long id);

        /**
         * The user id here is an Integer sent under the name id, while delete and readById take a
         * Long. themeBlack is sent as true or false, or left out when null.
         */
        @PUT("api/v1/user_preferences/update_theme")
        Call<ResponseBody> updateTheme(@Header("Authorization") String token, @Query("id") Integer userId, @Query("themeBlack") Boolean themeBlack);
    }
}
