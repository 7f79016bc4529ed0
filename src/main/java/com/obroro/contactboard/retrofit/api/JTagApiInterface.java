/*
 * Provides a lazily cached proxy for tag lookups, built from the same getUserManagerApi Retrofit
 * that the user manager and user preferences clients use. It lists distinct tags, filters them by
 * name, and filters contacts by a tag.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.retrofit.JApiSetup;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class JTagApiInterface {

    private static ITagApiInterface tagApiInterface = null;

    public static ITagApiInterface getTagApiClient(){

        if(tagApiInterface == null){
            Retrofit ret = JApiSetup.getUserManagerApi();

            if(ret != null){
                tagApiInterface = ret.create(ITagApiInterface.class);
            }
        }

        return tagApiInterface;
    }

    public interface ITagApiInterface {

        @GET("api/v1/distinct-tags")
        Call<ResponseBody> readAll();

        @POST("api/v1/distinct-tags/filter")
        Call<ResponseBody> readByTagName(@Query("tagName") String tagName);

        /**
         * This call goes to the contacts filter path, resolved against the user-manager base URL
         * rather than a tag path.
         */
        @POST("api/v1/contacts/filter")
        Call<ResponseBody> readByTag(@Query("tag") String tag);
    }

}
