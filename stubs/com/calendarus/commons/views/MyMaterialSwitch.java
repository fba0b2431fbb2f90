// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// Written from its callers in this app: constructors for layout inflation and the members they use.
package com.calendarus.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.materialswitch.MaterialSwitch;

public class MyMaterialSwitch extends MaterialSwitch {
    public static final int REQUEST_CODE = 0;

    public MyMaterialSwitch(Context context) {
        super(context);
    }

    public MyMaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMaterialSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Checked: accent track; unchecked: a faded text-coloured track.
    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
        setTrackTintList(new ColorStateList(states, new int[]{accentColor, ColorUtils.setAlphaComponent(textColor, 77)}));
        setThumbTintList(new ColorStateList(states, new int[]{backgroundColor, textColor}));
    }
}
