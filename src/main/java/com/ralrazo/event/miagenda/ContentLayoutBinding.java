/*
 * Holds typed references to the views of one layout: header, content and footer frames, icons,
 * text labels, a tab strip and a ViewPager2. Fields are final and set once in the constructor, and
 * getRoot returns rootLayout so the binding can be used wherever a ViewBinding is expected.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ContentLayoutBinding implements ViewBinding {
    public final TextView badgeText;
    public final TextView captionText;
    public final FrameLayout contentLayout;
    public final View divider;
    public final FrameLayout footerLayout;
    public final FrameLayout headerLayout;
    public final ConstraintLayout bottomLayout;
    public final ImageView leftIcon;
    public final FrameLayout pagerContainer;
    public final ImageView rightIcon;
    public final ConstraintLayout rootLayout;
    public final Space spacer;
    /**
     * The material TabLayout, distinct from tabContainer, which is the RelativeLayout around it.
     */
    public final TabLayout tabLayout;
    public final RelativeLayout tabContainer;
    public final TextView upscaleText;
    public final TextView titleText;
    /**
     * ViewPager2 that pages the content; it is kept apart from pagerContainer, the FrameLayout
     * that holds it.
     */
    public final ViewPager2 viewPager;

    /**
     * Most parameters go to the field of the same name, but tabContainer is set from tabLayout2;
     * since many parameters share a type, a wrong order binds the wrong view without any error.
     */
    public ContentLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout scrollLayout, FrameLayout headerLayout, FrameLayout contentLayout, FrameLayout footerLayout, ImageView leftIcon, ImageView rightIcon, ConstraintLayout bottomLayout, RelativeLayout tabLayout1, RelativeLayout tabLayout2, RelativeLayout repAllLayout, Space spacer, TabLayout tabLayout, FrameLayout pagerContainer, TextView subtitleText, TextView titleText, TextView upscaleText, TextView captionText, TextView allDayText, TextView badgeText, View divider, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bottomLayout = bottomLayout;
        this.tabContainer = tabLayout2;
        this.spacer = spacer;
        this.tabLayout = tabLayout;
        this.pagerContainer = pagerContainer;
        this.titleText = titleText;
        this.upscaleText = upscaleText;
        this.captionText = captionText;
        this.badgeText = badgeText;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        // Returns the outer ConstraintLayout, not bottomLayout.
        return rootLayout;
    }
}
