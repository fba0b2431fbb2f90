package com.ralrazo.event.miagenda.Ads.model.moredata

import com.google.gson.annotations.Expose

/**
 * One app of the "more apps" list that MoreApp's DATA holds; every field may be missing.
 */
data class MoreAppData(
    @Expose
    val appName: String? = null,
    @Expose
    val appIcon: String? = null,
    @Expose
    val appBanner: String? = null,
    @Expose
    val appDescription: String? = null,
    @Expose
    val appLink: String? = null,
)
