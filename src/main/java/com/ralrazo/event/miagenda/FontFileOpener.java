package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.airbnb.lottie.utils.GammaEvaluator;

/**
 * An animation listener that does nothing unless a subclass overrides a callback, with the shared
 * theme-colour and interpolation helpers its callers read under the same name.
 */
public abstract class FontFileOpener implements AnimationListener2 {

    @Override
    public void onAnimationCancel() {
    }

    @Override
    public void onAnimationEnd() {
    }

    @Override
    public void onAnimationStart() {
    }

    /** The changed flags of a composable's restart call (Compose runtime's updateChangedFlags). */
    public static int OooooOO(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The theme's text colour, which icons and titles take. */
    public static int getThemeColor(Context context) {
        return ThemeColors.getTextColor(context);
    }

    /** The theme's background colour; its contrast colour tells a dark theme from a light one. */
    public static int getThemeType(Context context) {
        return ThemeColors.getBackgroundColor(context);
    }

    /** The background colour a colour swatch is drawn against. */
    public static int getLuminance(Context context) {
        return ThemeColors.getBackgroundColor(context);
    }

    /** The status bar's colour outside an action mode: the theme's primary colour. */
    public static int defaultStatusBarColor(Context context) {
        return ThemeColors.getPrimaryColor(context);
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Whether the Material 3 (Android 12+) pickers are used. */
    public static boolean usesMaterialTheme(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** The colour between start and end at fraction, blended in linear light. */
    public static int lerpInt(float fraction, int startColor, int endColor) {
        return GammaEvaluator.evaluate(fraction, startColor, endColor);
    }
}
