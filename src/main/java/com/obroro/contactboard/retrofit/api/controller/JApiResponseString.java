package com.obroro.contactboard.retrofit.api.controller;

/*
 * Readable text for an HTTP status code the API controllers got instead of 200.
 */
public class JApiResponseString {

    public static String getApiRespnse(int code) {
        switch (code) {
            case 204: return code + " No Content";
            case 400: return code + " Bad Request";
            case 401: return code + " Unauthorized";
            case 402: return code + " Payment Required";
            case 403: return code + " Forbidden";
            case 404: return code + " Not Found";
            case 408: return code + " Request Timeout";
            case 500: return code + " Internal Server Error";
            case 502: return code + " Bad Gateway";
            case 503: return code + " Service Unavailable";
            case 504: return code + " Gateway Timeout";
            default: return code + " HTTP error";
        }
    }
}
