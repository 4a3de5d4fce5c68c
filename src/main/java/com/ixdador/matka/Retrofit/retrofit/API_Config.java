package com.ixdador.matka.Retrofit.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client. The server's address is a setting: the system property api.base.url, or this
 * machine's port 8080 when it is not set.
 */
public class API_Config {

    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /** Needs no Context: screens call it from field initializers, before onCreate. */
    public static ApiServices getApiClient_ByPost() {
        // A client is built on every call, so a changed api.base.url applies to the next request.
        // The URL must end in "/", or Retrofit rejects it when it has a path.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiServices.class);
    }
}
