/*
 * Retrofit callback for untyped response bodies that carries an optional action label set by its
 * constructor; Retrofit calls onResponse for any HTTP status and onFailure for transport errors.
 */
package com.obroro.contactboard.retrofit.api.controller;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JCallBack implements Callback<ResponseBody>{

    private String action;

    public JCallBack(String action) {
        this.action = action;
    }
    
    public JCallBack() {
    }
    
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        switch(response.code()){
            
        }
    } 

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    } 
}
