/*
 * Lazily builds and caches the Retrofit proxy for the contact and phone endpoints from
 * JApiSetup.getPhonebookApi, and clearInstance drops it so the next getter call rebuilds it.
 * Contacts are created and updated from a JContact body and read by Integer id or in pages set by
 * page and linesPerPage. They can also be searched by formatted name or by phone number.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.commons.entity.JContact;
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

public class JPhonebookApiInterface {

    private static IPhonebookApiInterface apiInterface = null;

    public static IPhonebookApiInterface getPhonebookApiClient(){

        // A null Retrofit leaves the field null, so this call returns null and the next one
        // retries.
        if(apiInterface == null){
            Retrofit ret = JApiSetup.getPhonebookApi();

            if(ret != null){
                apiInterface = ret.create(IPhonebookApiInterface.class);
            }
        }

        return apiInterface;
    }

    public static void clearInstance() {
        apiInterface = null;
    }

    public interface IPhonebookApiInterface {

        @POST("api/v1/contacts")
        Call<ResponseBody> create(@Body JContact jContact);

        /**
         * A single contact is read through POST, with the id as a query parameter rather than in
         * the path.
         */
        @POST("api/v1/contacts/read-id")
        Call<ResponseBody> read(@Query("id") Integer id);

        @GET("api/v1/contacts")
        Call<ResponseBody> readAll(@Query ("page") Integer page, @Query ("linesPerPage") Integer linesPerPage);

        @POST("api/v1/contacts/filter")
        Call<ResponseBody> readByFilters(@Query("formattedName") String formattedName, @Query("page") Integer page, @Query("linesPerPage") Integer linesPerPage);

        @PUT("api/v1/contacts")
        Call<ResponseBody> update(@Query("id") Integer id, @Body JContact jContact);

        @DELETE("api/Book")
        Call<ResponseBody>delete(@Query("id") Integer id);

        @POST("api/v1/phones/name")
        Call<ResponseBody> getContactByNumber(@Query("number") String number);

        /**
         * Both phone filters post to the same path; getContactByFilter adds only the type
         * parameter. Retrofit omits that parameter when it is null, so a null type makes the two
         * requests identical.
         */
        @POST("api/v1/phones/filter")
        Call<ResponseBody> getPhonesByFilter(@Query("number") String number, @Query ("page") Integer page, @Query ("linesPerPage") Integer linesPerPage);

        @POST("api/v1/phones/filter")
        Call<ResponseBody> getContactByFilter(@Query("number") String number, @Query("type") String type, @Query ("page") Integer page, @Query ("linesPerPage") Integer linesPerPage);

        @POST("api/v1/system/version")
        Call<ResponseBody> getVersion();
    }

}
