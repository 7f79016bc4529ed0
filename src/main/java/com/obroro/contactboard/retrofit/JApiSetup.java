/*
 * Builds Retrofit clients for the backend services, one factory method per service, and hands them
 * to the holder classes that turn them into endpoint proxies. Most methods append a fixed path
 * segment to the base URI from JAppCommons.getUriFlux(). getIntegrationApi instead reads its whole
 * URL from the "uriIntegration" configuration key. Every call builds a fresh OkHttpClient with the
 * same timeouts and a Gson converter, so nothing is cached here and any reuse depends on the
 * caller keeping the returned instance. When the Flux URI is empty, the Flux-based methods print a
 * notice and return null, which callers must check before calling create.
 */
package com.obroro.contactboard.retrofit;

import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.JConfigProperties;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JApiSetup {

    /**
     * Client for the CTI service, rooted at <Flux URI>/cti/. The trailing slash matters: Retrofit
     * rejects a base URL whose path does not end in '/', and relative endpoint paths such as
     * "api/v1/x" resolve against it to <Flux URI>/cti/api/v1/x.
     */
    public static Retrofit getClientApi(){
        // An empty Flux URI means the address is not configured, so the method skips building and
        // falls through to the notice and the null return below.
        if(!JAppCommons.getUriFlux().isEmpty()) {
            String ctiUrl = JAppCommons.getUriFlux() + "/cti/";
            System.out.println("***** CTI URL: " + ctiUrl);
            // Allows one minute to open the connection, 30 seconds waiting for response data and
            // 15 seconds to send the request body; every factory method here uses the same values.
            OkHttpClient okClient = new OkHttpClient.Builder().
                    connectTimeout(1, TimeUnit.MINUTES).
                    readTimeout(30, TimeUnit.SECONDS).
                    writeTimeout(15, TimeUnit.SECONDS).build();

            // The Gson converter handles typed bodies and results, while ResponseBody results
            // still reach callers raw, because Retrofit's built-in converters take them first.
            Retrofit client = new Retrofit.Builder().
                    baseUrl(ctiUrl).
                    client(okClient).
                    addConverterFactory(GsonConverterFactory.create()).
                    build();

            return client;
        }
        // The console line is the only trace of the failure; the caller sees just the null return.
        System.out.println("URI do Flux não configurada!");
        return null;
    }

    /**
     * Client rooted at <Flux URI>/auth/. JContactApiInterface builds its contact proxy from this
     * client, so contact paths resolve under /auth/.
     */
    public static Retrofit getUserManagerApi(){
        if(!JAppCommons.getUriFlux().isEmpty()) {
            String authUrl = JAppCommons.getUriFlux() + "/auth/";
            System.out.println("***** User Manager URL: " + authUrl);
            if(authUrl != null && !authUrl.isEmpty()) {
                OkHttpClient okClient = new OkHttpClient.Builder().
                        connectTimeout(1, TimeUnit.MINUTES).
                        readTimeout(30, TimeUnit.SECONDS).
                        writeTimeout(15, TimeUnit.SECONDS).build();

                Retrofit client = new Retrofit.Builder().
                        baseUrl(authUrl).
                        client(okClient).
                        addConverterFactory(GsonConverterFactory.create()).
                        build();

                return client;
            }
            else{
                return null;
            }
        }
        System.out.println("URI do Flux não configurada!");
        return null;
    }

    /**
     * Client rooted at <Flux URI>/phonebook-api/, with the same null result when the Flux URI is
     * empty.
     */
    public static Retrofit getPhonebookApi(){
        if(!JAppCommons.getUriFlux().isEmpty()) {
            String phonebookUrl = JAppCommons.getUriFlux() + "/phonebook-api/";
            System.out.println("***** Phonebook URL: " + phonebookUrl);
            if(phonebookUrl != null && !phonebookUrl.isEmpty()) {
                OkHttpClient okClient = new OkHttpClient.Builder().
                        connectTimeout(1, TimeUnit.MINUTES).
                        readTimeout(30, TimeUnit.SECONDS).
                        writeTimeout(15, TimeUnit.SECONDS).build();

                Retrofit client = new Retrofit.Builder().
                        baseUrl(phonebookUrl).
                        client(okClient).
                        addConverterFactory(GsonConverterFactory.create()).
                        build();

                return client;
            }
            else{
                return null;
            }
        }
        System.out.println("URI do Flux não configurada!");
        return null;
    }

    /**
     * Client rooted at <Flux URI>/messenger-api/, built with the shared timeouts and Gson
     * converter.
     */
    public static Retrofit getMessageApi(){
        if(!JAppCommons.getUriFlux().isEmpty()) {
            String messengerUrl = JAppCommons.getUriFlux() + "/messenger-api/";
            System.out.println("***** Messenger URL: " + messengerUrl);
            if(messengerUrl != null && !messengerUrl.isEmpty()) {
                OkHttpClient okClient = new OkHttpClient.Builder().
                        connectTimeout(1, TimeUnit.MINUTES).
                        readTimeout(30, TimeUnit.SECONDS).
                        writeTimeout(15, TimeUnit.SECONDS).build();

                Retrofit client = new Retrofit.Builder().
                        baseUrl(messengerUrl).
                        client(okClient).
                        addConverterFactory(GsonConverterFactory.create()).
                        build();

                return client;
            }
            else{
                return null;
            }
        }
        System.out.println("URI do Flux não configurada!");
        return null;
    }

    /**
     * Client used by JCallCenterApiInterface, so a path like "api/v1/agent/login" resolves to
     * <Flux URI>/call-center/api/v1/agent/login.
     */
    public static Retrofit getCallCenterApi(){
        if(!JAppCommons.getUriFlux().isEmpty()) {
            String callCenterUri = JAppCommons.getUriFlux() + "/call-center/";
            System.out.println("***** Call Center URL: " + callCenterUri);
            OkHttpClient okClient = new OkHttpClient.Builder().
                    connectTimeout(1, TimeUnit.MINUTES).
                    readTimeout(30, TimeUnit.SECONDS).
                    writeTimeout(15, TimeUnit.SECONDS).build();

            Retrofit client = new Retrofit.Builder().
                    baseUrl(callCenterUri).
                    client(okClient).
                    addConverterFactory(GsonConverterFactory.create()).
                    build();

            return client;
        }
        System.out.println("URI do Flux não configurada!");
        return null;
    }

    /**
     * Client rooted at <Flux URI>/call-center-dialer/, consumed by JCallCenterDialerApiInterface.
     */
    public static Retrofit getCallCenterDialerApi(){
        if(!JAppCommons.getUriFlux().isEmpty()){
            String dialerUri = JAppCommons.getUriFlux() + "/call-center-dialer/";
            System.out.println("***** Call Center Dialer URL: " + dialerUri);
            OkHttpClient okClient = new OkHttpClient.Builder().
                    connectTimeout(1, TimeUnit.MINUTES).
                    readTimeout(30, TimeUnit.SECONDS).
                    writeTimeout(15, TimeUnit.SECONDS).build();

            Retrofit client = new Retrofit.Builder().
                    baseUrl(dialerUri).
                    client(okClient).
                    addConverterFactory(GsonConverterFactory.create()).
                    build();

            return client;
        }
        System.out.println("URI do Flux não configurada!");
        return null;
    }

    /**
     * Client consumed by JCallCenterReportApiInterface; its segment is spelled callcenter-report,
     * without the hyphen used in call-center.
     */
    public static Retrofit getCallCenterReportApi(){
        if(!JAppCommons.getUriFlux().isEmpty()) {
            String reportUri = JAppCommons.getUriFlux() + "/callcenter-report/";
            System.out.println("***** Call Center Report URL: " + reportUri);
            OkHttpClient okClient = new OkHttpClient.Builder().
                    connectTimeout(1, TimeUnit.MINUTES).
                    readTimeout(30, TimeUnit.SECONDS).
                    writeTimeout(15, TimeUnit.SECONDS).build();

            Retrofit client = new Retrofit.Builder().
                    baseUrl(reportUri).
                    client(okClient).
                    addConverterFactory(GsonConverterFactory.create()).
                    build();

            return client;
        }
        System.out.println("URI do Flux não configurada!");
        return null;
    }

    /**
     * The integration client does not depend on the Flux URI and has no emptiness check. Whatever
     * readConfig returns goes straight to baseUrl, where Retrofit throws if the value is null, is
     * not a valid HTTP(S) URL, or has a path not ending in '/'.
     */
    public static Retrofit getIntegrationApi(){
        String integrationUri = JConfigProperties.getInstance().readConfig("uriIntegration");
        System.out.println("***** Third Party Integration URL: " + integrationUri);
        OkHttpClient okClient = new OkHttpClient.Builder().
                connectTimeout(1, TimeUnit.MINUTES).
                readTimeout(30, TimeUnit.SECONDS).
                writeTimeout(15, TimeUnit.SECONDS).build();

        Retrofit client = new Retrofit.Builder().
                baseUrl(integrationUri).
                client(okClient).
                addConverterFactory(GsonConverterFactory.create()).
                build();

        return client;
    }
}
