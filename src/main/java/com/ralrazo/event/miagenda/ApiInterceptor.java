package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Ads.api.moredata.MoreDataApiClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** The more-apps client's response interceptor: it hands each call to the client's own lambda. */
public final class ApiInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return MoreDataApiClient.INSTANCE$lambda(chain);
    }
}
