package com.http.client.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** The interceptor ApiClient adds to its OkHttp client: it passes each request on unchanged. */
public final class ApiInterceptor implements Interceptor {
    public static final ApiInterceptor INSTANCE = new ApiInterceptor();

    private ApiInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
