// Stand-in for com.calendarus.commons, the maker's own library, which no registry here serves.
// The base activity of the app's screens, with the members its subclasses and helpers call.
package com.calendarus.commons.activities;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class BsSimpleAct extends AppCompatActivity {
    // Set by a subclass before super.onCreate when it draws its own toolbar.
    public boolean isStyledActivity;
    // True once setActionBarColor has coloured the bars.
    public boolean isColorInitialized;
    private View insetsTopView;
    private View insetsBottomView;

    public void setActionBarColor(int color) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        }
        getWindow().setStatusBarColor(color);
        isColorInitialized = true;
    }

    public void animateStatusBarColor(int colorTo, int colorFrom, long duration) {
        ValueAnimator animator = ValueAnimator.ofArgb(colorFrom, colorTo);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> getWindow().setStatusBarColor((Integer) a.getAnimatedValue()));
        animator.start();
    }

    /**
     * Lets the content reach under the system bars: the system bar insets become top padding of
     * mainView (unless a top search menu handles them) and, with transparent navigation, bottom
     * padding of scrollingView.
     */
    public void setupContentViews(View mainView, View scrollingView, boolean useTransparentNavigation, boolean useTopSearchMenu) {
        insetsTopView = useTopSearchMenu ? null : mainView;
        insetsBottomView = useTransparentNavigation ? scrollingView : null;
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            applyInsetsPadding(insets.top, insets.bottom);
            return windowInsets;
        });
    }

    public void applyInsetsPadding(int top, int bottom) {
        if (insetsTopView != null) {
            insetsTopView.setPadding(insetsTopView.getPaddingLeft(), top, insetsTopView.getPaddingRight(), insetsTopView.getPaddingBottom());
        }
        if (insetsBottomView != null) {
            insetsBottomView.setPadding(insetsBottomView.getPaddingLeft(), insetsBottomView.getPaddingTop(), insetsBottomView.getPaddingRight(), bottom);
        }
    }
}
