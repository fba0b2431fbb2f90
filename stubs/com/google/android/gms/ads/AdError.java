// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK), not served here: the
// error that a full-screen ad's failed show hands to its callback.
package com.google.android.gms.ads;

public class AdError {
}
