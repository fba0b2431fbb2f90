/*
 * Builds Retrofit proxies of MoreDataApi for a base URL chosen by the caller, using Gson for
 * conversion and an OkHttp client that carries an ApiInterceptor. Each call to getMoreApiInterface
 * runs the private builder chain again, so a new OkHttpClient and Retrofit are made every time and
 * none are cached. A static interceptor-shaped function sends the request on, reads the whole body
 * as text through a cloned buffer and returns the response unchanged.
 */
package com.ralrazo.event.miagenda.Ads.api.moredata;

import com.ralrazo.event.miagenda.ApiInterceptor;
import com.ralrazo.event.miagenda.Intrinsics;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MoreDataApiClient {
    /**
     * The constructor is private, so this is the only instance; the static interceptor function
     * also reaches getResponseString through it.
     */
    @NotNull
    public static final MoreDataApiClient INSTANCE = new MoreDataApiClient();

    private MoreDataApiClient() {
    }

    private final OkHttpClient getOkHttpClient() {
        return ((OkHttpClient.Builder) getOkHttpClientBuilder()).build();
    }

    private final OkHttpClient.Builder getOkHttpClientBuilder() {
        return new OkHttpClient.Builder().addInterceptor(getResponse());
    }

    private final Interceptor getResponse() {
        return new ApiInterceptor();
    }

    /**
     * Reads the body as text without consuming it. The body is buffered in full and then a clone
     * of the buffer is read, so the original source can still be read downstream. The charset
     * comes from the Content-Type header and falls back to UTF-8 when there is no header or it
     * names no charset.
     */
    private final String getResponseString(Response response) {
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        try {
            // If buffering throws, the trace is printed and the method reads whatever was already
            // buffered.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();


        Charset UTF8 = Charset.forName("UTF-8");

        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            UTF8 = contentType.charset(Charset.forName("UTF-8"));
        }

        if (UTF8 == null)
            return " ";

        String bodyString = buffer.clone().readString(UTF8);


        return bodyString;
    }


    private final Retrofit getRetrofit(String url) {
        Retrofit.Builder retrofitBuilder = getRetrofitBuilder(url);
        return ((Retrofit.Builder) retrofitBuilder).build();
    }

    private final Retrofit.Builder getRetrofitBuilder(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient());
    }

    @NotNull
    public final MoreDataApi getMoreApiInterface(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Retrofit retrofit = getRetrofit(url);
        Object obj = retrofit.create(MoreDataApi.class);
        Intrinsics.checkNotNullExpressionValue(obj, "create(...)");
        return (MoreDataApi) obj;
    }

    // Static entry point for the response interceptor.
    public static Response INSTANCE$lambda(Interceptor.Chain it) throws IOException {
        return getResponse$lambda$0(it);
    }

    /**
     * The string read by getResponseString is not kept. Because that read works on a clone, the
     * returned response's body can still be consumed.
     */
    private static final Response getResponse$lambda$0(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);


        INSTANCE.getResponseString(response);

        return response;

    }

}
