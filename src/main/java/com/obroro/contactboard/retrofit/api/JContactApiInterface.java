/*
 * Caches a lazily built proxy for the contact endpoints, created from the user-manager client so
 * that every path resolves under <Flux URI>/auth/. The getter returns null while the Flux URI is
 * empty. With no clearInstance, the first proxy it builds is kept for the life of the process.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.commons.entity.JContact;
import com.obroro.contactboard.commons.json.phonebook.JContactDto;
import com.obroro.contactboard.retrofit.JApiSetup;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class JContactApiInterface {
    private static IContactApiInterface contactApiInterface;

    public static IContactApiInterface getContactApiClient() {

        if (contactApiInterface == null) {
            Retrofit ret = JApiSetup.getUserManagerApi();
            if(ret != null){
                contactApiInterface = ret.create(IContactApiInterface.class);
            }
        }
        return contactApiInterface;
    }

    public interface IContactApiInterface {
        /**
         * Called with (0, 50), this requests ?page=0&linesPerPage=50; null arguments are left out.
         */
        @GET("api/v1/contacts")
        Call<ResponseBody> readAll(@Query("page") Integer page, @Query("linesPerPage") Integer linesPerPage);

        @POST("api/v1/contacts")
        Call<ResponseBody> create(@Body JContactDto jContactDto);

        /**
         * The id travels in the query while the JContact entity is the JSON body, unlike create,
         * which sends a JContactDto.
         */
        @PUT("api/v1/contacts")
        Call<ResponseBody> update(@Query("id") Integer id, @Body JContact jContact);

        @DELETE("api/Book")
        Call<ResponseBody> delete(@Query("id") Integer id);

        @POST("api/v1/contacts/filter")
        Call<ResponseBody> readByFilters(@Query("firstdName")String firstName, @Query("lastName")String lastName,
                                         @Query("middleName")String middleName, @Query("formattedName")String formattedName,
                                         @Query("tag")String tag, @Query("page")Integer page, @Query("linesPerPage")Integer linesPerPage);

        /**
         * Same filter endpoint as readByFilters, sending only the tag query.
         */
        @POST("api/v1/contacts/filter")
        Call<ResponseBody> readByTag(@Query("tag")String tag);

        @POST("api/v1/contacts/read")
        Call<ResponseBody> readByIdOrContactCodeId(@Query("id") Integer id, @Query("contactCode") String contactCode);

        @POST("api/v1/phones/set-picture")
        Call<ResponseBody> setPicture(@Query("file")File file);
    }
}
