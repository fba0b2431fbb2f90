// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// Written from its callers in this app: constructors for layout inflation and the members they use.
package com.calendarus.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.CompoundButtonCompat;

public class MyRadioButtonCompat extends AppCompatRadioButton {
    public MyRadioButtonCompat(Context context) {
        super(context);
    }

    public MyRadioButtonCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadioButtonCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The circle takes the accent colour when checked and a faded text colour when not.
    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
        int[] colors = {accentColor, ColorUtils.setAlphaComponent(textColor, 153)};
        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(states, colors));
    }
}
