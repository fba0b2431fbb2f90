/*
 * Gson model of a response envelope. MESSAGE, STATUS and DATA map to nullable fields that default
 * to null.
 */
package com.ralrazo.event.miagenda.Ads.model.moredata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MoreApp(
    @SerializedName("MESSAGE")
    @Expose
    val message: String? = null,
    @SerializedName("STATUS")
    @Expose
    val status: Int? = null,
    @SerializedName("DATA")
    @Expose
    val moreAppData: List<MoreAppData>? = null,
)
