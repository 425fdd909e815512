/*
 * Builds one shared Retrofit instance on the first getClient call and returns that same instance
 * afterwards. Its OkHttp client sends every request through ApiInterceptor.INSTANCE and waits up
 * to 100 seconds to connect and 100 seconds to read. Gson converts the request and response
 * bodies.
 */
package com.garnenia.vahan.status.util;

import com.http.client.api.interceptor.ApiInterceptor;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Retrofit requires a base URL that ends in "/" so that relative endpoint paths resolve
     * against it.
     */
    public static final String BASE_URL = "http://api.example/api/";
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // Built only once. Later calls reuse the first configuration.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(BASE_URL);


            // Create an instance of OkHttpClient.
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            okHttpClientBuilder.interceptors().add(ApiInterceptor.INSTANCE);
            okHttpClientBuilder.connectTimeout(100, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(100, TimeUnit.SECONDS);
            OkHttpClient client = okHttpClientBuilder.build();

            builder.client(client)
                    .addConverterFactory(GsonConverterFactory.create());

            retrofit = builder.build();

        }

        return retrofit;
    }
}
