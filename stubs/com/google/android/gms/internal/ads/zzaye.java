// Stand-in for com.google.android.gms.internal.ads.zzaye (Google Mobile Ads SDK internal APK
// checksum listener), not served here.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public interface zzaye extends PackageManager.OnChecksumsReadyListener {
}
