// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// Written from its callers in this app: constructors for layout inflation and the members they use.
package com.calendarus.commons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.graphics.ColorUtils;

public class MyTextViewAutoComplete extends AppCompatAutoCompleteTextView {
    public MyTextViewAutoComplete(Context context) {
        super(context);
    }

    public MyTextViewAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextViewAutoComplete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        setHintTextColor(ColorUtils.setAlphaComponent(textColor, 128));
        setBackgroundTintList(ColorStateList.valueOf(accentColor));
    }
}
