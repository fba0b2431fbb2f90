package com.ralrazo.event.miagenda

/** Marks a subscription that hooks may wrap. */
interface SubscriptionHandle
