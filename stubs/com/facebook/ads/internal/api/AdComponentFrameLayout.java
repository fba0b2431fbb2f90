// Stand-in for com.facebook.ads.internal.api.AdComponentFrameLayout (Facebook Audience Network),
// not served here. The access$ methods run the frame's own (FrameLayout) behaviour, for the API
// object that the view's overrides forward to.
package com.facebook.ads.internal.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Unlike the SDK class, this stub makes no API object and overrides none of these view methods, so
 * calls on the frame run FrameLayout's behaviour directly and the accessors are reached only when
 * called by name.
 */
public class AdComponentFrameLayout extends FrameLayout {
    public AdComponentFrameLayout(Context context) {
        super(context);
    }

    public static void access$001(AdComponentFrameLayout layout, ViewGroup.LayoutParams params) {
        layout.superSetLayoutParams(params);
    }

    public static void access$101(AdComponentFrameLayout layout, int widthMeasureSpec, int heightMeasureSpec) {
        layout.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void access$201(AdComponentFrameLayout layout) {
        layout.superOnAttachedToWindow();
    }

    public static void access$301(AdComponentFrameLayout layout) {
        layout.superOnDetachedFromWindow();
    }

    public static void access$401(AdComponentFrameLayout layout, int measuredWidth, int measuredHeight) {
        layout.superSetMeasuredDimension(measuredWidth, measuredHeight);
    }

    public static void access$501(AdComponentFrameLayout layout, View view) {
        layout.superBringChildToFront(view);
    }

    public static void access$601(AdComponentFrameLayout layout, boolean hasWindowFocus) {
        layout.superOnWindowFocusChanged(hasWindowFocus);
    }

    public static void access$701(AdComponentFrameLayout layout, View view, int visibility) {
        layout.superOnVisibilityChanged(view, visibility);
    }

    public static void access$801(AdComponentFrameLayout layout, View view, int index, ViewGroup.LayoutParams params) {
        layout.superAddView(view, index, params);
    }

    public static void access$901(AdComponentFrameLayout layout, View view) {
        layout.superAddView(view);
    }

    public static void access$1001(AdComponentFrameLayout layout, View view, int index) {
        layout.superAddView(view, index);
    }

    public static void access$1101(AdComponentFrameLayout layout, View view, ViewGroup.LayoutParams params) {
        layout.superAddView(view, params);
    }

    public static void access$1201(AdComponentFrameLayout layout, View view, int width, int height) {
        layout.superAddView(view, width, height);
    }

    private void superSetLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void superOnAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void superOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void superSetMeasuredDimension(int measuredWidth, int measuredHeight) {
        super.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private void superBringChildToFront(View view) {
        super.bringChildToFront(view);
    }

    private void superOnWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    private void superOnVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
    }

    private void superAddView(View view, int index, ViewGroup.LayoutParams params) {
        super.addView(view, index, params);
    }

    private void superAddView(View view) {
        super.addView(view);
    }

    private void superAddView(View view, int index) {
        super.addView(view, index);
    }

    private void superAddView(View view, ViewGroup.LayoutParams params) {
        super.addView(view, params);
    }

    private void superAddView(View view, int width, int height) {
        super.addView(view, width, height);
    }
}
