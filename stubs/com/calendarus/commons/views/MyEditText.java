// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// Written from its callers in this app: constructors for layout inflation and the members they use.
package com.calendarus.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.ColorUtils;

public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        setHintTextColor(ColorUtils.setAlphaComponent(textColor, 128));
        setLinkTextColor(accentColor);
        setBackgroundTintList(ColorStateList.valueOf(accentColor));
    }
}
