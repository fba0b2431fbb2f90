// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// Written from its callers in this app: constructors for layout inflation and the members they use.
package com.calendarus.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.textfield.TextInputLayout;

public class MyTextInputLayout extends TextInputLayout {
    public MyTextInputLayout(Context context) {
        super(context);
    }

    public MyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextInputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The hint is faded while the field is empty and takes the accent colour once it floats.
    public void setColors(int textColor, int accentColor, int backgroundColor) {
        if (getEditText() != null) {
            getEditText().setTextColor(textColor);
        }
        setDefaultHintTextColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(textColor, 153)));
        setHintTextColor(ColorStateList.valueOf(accentColor));
        setBoxStrokeColor(accentColor);
    }
}
