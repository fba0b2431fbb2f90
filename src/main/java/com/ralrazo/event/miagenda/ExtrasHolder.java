/*
 * Mutable holder of loose fields: three Bundles, six strings, four longs, an enabled flag and an
 * untyped value. It has no logic of its own.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;

public final class ExtrasHolder {
    public Bundle extras;
    public String title;
    public long endTime;
    public long startTime;
    public Bundle metadata;
    public String description;
    public Object value;
    public String subtitle;
    public boolean enabled;
    public Bundle options;
    public long updatedTime;
    public String name;
    public long createdTime;
    public String summary;
    public String label;
}
