/*
 * Declares a Retrofit call that POSTs a form-encoded account_name field to index.php, resolved
 * against the client's base URL, and yields a MoreApp.
 */
package com.ralrazo.event.miagenda.Ads.api.moredata;

import com.ralrazo.event.miagenda.Ads.model.moredata.MoreApp;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MoreDataApi {

    @FormUrlEncoded
    @POST("index.php")
    @NotNull
    Call<MoreApp> getMoreList(@Field("account_name") @NotNull String accountName);
}
