/*
 * Caches one Retrofit proxy for the instant-messenger endpoints, built lazily from
 * JApiSetup.getMessageApi, and declares those endpoints. They cover paged reads, create, update
 * and delete of a JMessageDto by id, unread and message counts, and marking a conversation as
 * read, received or deleted. A conversation is named by the pair userA and userB, passed as query
 * parameters. Every call returns the raw ResponseBody for the caller to decode.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.retrofit.JApiSetup;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class JMessageApiInterface {

    private static IMessageApiInterface apiInterface = null;

    public static IMessageApiInterface getMessageApiClient(){

        // If getMessageApi returns null, nothing is cached, null is returned, and the next call
        // tries again.
        if(apiInterface == null){
            Retrofit ret = JApiSetup.getMessageApi();

            if(ret != null){
                apiInterface = ret.create(IMessageApiInterface.class);
            }
        }

        return apiInterface;
    }

    public interface IMessageApiInterface {

        @GET("api/v1/instant-messenger")
        Call<ResponseBody> readAll(@Query("page") Integer page);

        @POST("api/v1/instant-messenger")
        Call<ResponseBody> create(@Body JMessageDto jMessageDto);

        @PUT("api/v1/instant-messenger")
        Call<ResponseBody> update(@Query("id") Long id, @Body JMessageDto jMessageDto);

        @DELETE("api/v1/instant-messenger")
        Call<ResponseBody> delete(@Query("id") Long id);

        @GET("api/v1/instant-messenger/getCountUnreadChats")
        Call<ResponseBody> getCountUnreadChats(@Query("userA") String userA);

        @GET("api/v1/instant-messenger/getCountUnreadMessagesByUser")
        Call<ResponseBody> getCountUnreadMessagesByUser(@Query("userA") String userA, @Query("userB") String userB);

        @GET("api/v1/instant-messenger/getCountMessagesByUser")
        Call<ResponseBody> getCountMessagesByUser(@Query("userA") String userA, @Query("userB") String userB);

        @GET("api/v1/instant-messenger/getLastMessagesByUser")
        Call<ResponseBody> getLastMessagesByUser(@Query("amount") Integer amount, @Query("userA") String userA);

        @GET("api/v1/instant-messenger/getUnreadMessagesByUser")
        Call<ResponseBody> getUnreadMessagesByUser(@Query("userA") String userA, @Query("userB") String userB);

        /**
         * The three mark calls take maxId together with userA and userB. markAsRead and
         * markAsReceived add a Long time value, sent as dateRead or dateReceived.
         */
        @POST("api/v1/instant-messenger/markAllAsDeleted")
        Call<ResponseBody> markAllAsDeleted(@Query("maxId") Long maxId, @Query("userA") String userA, @Query("userB") String userB);

        @POST("api/v1/instant-messenger/markAsDeleted")
        Call<ResponseBody> markAsDeleted(@Query("id") Long id);

        @POST("api/v1/instant-messenger/markAsRead")
        Call<ResponseBody> markAsRead(@Query("maxId") Long maxId, @Query("userA") String userA, @Query("userB") String userB, @Query("dateRead") Long dateRead);

        @POST("api/v1/instant-messenger/markAsReceived")
        Call<ResponseBody> markAsReceived(@Query("maxId") Long maxId, @Query("userA") String userA, @Query("userB") String userB, @Query("dateReceived") Long dateReceived);

        @GET("api/v1/instant-messenger/read")
        Call<ResponseBody> readById(@Query("id") Long id);

        @GET("api/v1/instant-messenger/readByUser")
        Call<ResponseBody> readByUser(@Query("page") Integer page, @Query("userA") String userA, @Query("userB") String userB);

        /**
         * getVersion is a POST to the system version path with no parameters, while
         * JUserManagerApiInterface reads the same path with GET.
         */
        @POST("api/v1/system/version")
        Call<ResponseBody> getVersion();

    }
}
