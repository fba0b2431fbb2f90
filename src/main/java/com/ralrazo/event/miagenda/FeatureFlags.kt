package com.ralrazo.event.miagenda

/** The features part of the cached settings: which reports are collected. */
class FeatureFlags(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)
