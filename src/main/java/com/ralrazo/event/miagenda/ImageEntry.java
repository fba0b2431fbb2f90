/*
 * Holds an image's size, title, url and path, fixed at construction, plus a bitmap field that
 * starts null and may be assigned later.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Bitmap;

public final class ImageEntry {

    public final int width;
    public final int height;
    public final String title;
    public final String url;
    public final String path;
    public Bitmap bitmap;

    public ImageEntry(int width, int height, String title, String url, String path) {
        this.width = width;
        this.height = height;
        this.title = title;
        this.url = url;
        this.path = path;
    }
}
