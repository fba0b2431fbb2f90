// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// Written from its callers in this app: constructors for layout inflation and the members they use.
package com.calendarus.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyFloatingActionButton extends FloatingActionButton {
    public MyFloatingActionButton(Context context) {
        super(context);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The icon is black or white, whichever reads better on the accent colour.
    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setBackgroundTintList(ColorStateList.valueOf(accentColor));
        int icon = ColorUtils.calculateLuminance(accentColor) > 0.5 ? Color.BLACK : Color.WHITE;
        setImageTintList(ColorStateList.valueOf(icon));
    }
}
