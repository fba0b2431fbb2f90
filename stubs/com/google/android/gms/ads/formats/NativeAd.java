// Stand-in for com.google.android.gms.ads.formats.NativeAd (older Google Mobile Ads native API),
// not served here: only its image asset type is used.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
