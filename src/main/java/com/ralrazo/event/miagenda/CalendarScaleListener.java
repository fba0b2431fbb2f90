/*
 * Turns a pinch on the calendar into a change of the weekly row-height multiplier, with all state
 * kept on the shared CalendarFragment. onScaleBegin records the focus point as a fractional hour,
 * turns off scrolling and seeds the fragment's fields. Each onScale then changes the multiplier
 * stored in preferences, bounds it, applies it through the fragment and scrolls to match.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ralrazo.event.miagenda.views.MyScrollView;

public final class CalendarScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
  public final CalendarFragment scrollHolder;

  public CalendarScaleListener(CalendarFragment scrollHolder) {
    this.scrollHolder = scrollHolder;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    Intrinsics.checkNotNullParameter(detector, "detector");
    float focusY = detector.getFocusY();
    CalendarFragment scrollHolder = this.scrollHolder;
    View scrollView = scrollHolder.scrollView;
    // Each read of scrollView or config throws through Intrinsics if that property was never
    // assigned, so both must be set before a pinch starts.
    if (scrollView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("scrollView");
      throw null;
    }
    // focusRatio is the focus point's share of the visible height; e.g. focusY 250 in a 1000 px
    // view gives 0.25.
    scrollHolder.focusRatio = focusY / ((float) scrollView.getHeight());
    scrollView = scrollHolder.scrollView;
    if (scrollView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("scrollView");
      throw null;
    }
    float scrollY = (float) scrollView.getScrollY();
    float focusRatio = scrollHolder.focusRatio;
    float dayHeight = scrollHolder.rowHeight * ((float) 24);
    scrollView = scrollHolder.scrollView;
    if (scrollView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("scrollView");
      throw null;
    }
    // The dayHeight factors cancel, leaving (scrollY + height * focusRatio) / rowHeight: scrollY
    // 500, height 1000, ratio 0.25 and rowHeight 100 give focusHour 7.5.
    scrollHolder.focusHour = (scrollY + ((((float) scrollView.getHeight()) / dayHeight) * dayHeight * focusRatio)) / scrollHolder.rowHeight;
    MyScrollView scrollableView = scrollHolder.scrollView;
    if (scrollableView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("scrollView");
      throw null;
    }
    // Scrolling is switched off and isScaling set when the pinch begins; this listener resets
    // neither.
    scrollableView.setScrollable(false);
    scrollHolder.lastSpanY = detector.getCurrentSpanY();
    Options config = scrollHolder.config;
    if (config == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    }
    // Seeding currentMultiplier from the stored value, default 1.0, lets the first onScale measure
    // its threshold against the value in use.
    scrollHolder.currentMultiplier = ((SharedPreferences) config.preferences).getFloat("weekly_view_item_height_multiplier", 1.0f);
    scrollHolder.isScaling = true;
    Context context = scrollHolder.getContext();
    Intrinsics.checkNotNull(context);
    scrollHolder.screenHeight = ErrorReporter.getDisplaySize(context).y;
    return super.onScaleBegin(detector);
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    Intrinsics.checkNotNullParameter(detector, "detector");
    CalendarFragment scrollHolder = this.scrollHolder;
    // The span change is taken per event as a fraction of screen height; fingers moving apart make
    // it negative, which raises the multiplier.
    float spanDelta = (scrollHolder.lastSpanY - detector.getCurrentSpanY()) / scrollHolder.screenHeight;
    scrollHolder.lastSpanY = detector.getCurrentSpanY();
    Options config = scrollHolder.config;
    if (config == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    }
    // The base is the stored multiplier, clamped to minMultiplier..maxMultiplier; e.g. stored 1.0,
    // zoomSensitivity 4 and spanDelta -0.05 give 1.2.
    float multiplier = Math.max(Math.min(((SharedPreferences) config.preferences).getFloat("weekly_view_item_height_multiplier", 1.0f) - (scrollHolder.zoomSensitivity * spanDelta), scrollHolder.maxMultiplier), scrollHolder.minMultiplier);
    View scrollView = scrollHolder.scrollView;
    if (scrollView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("scrollView");
      throw null;
    }
    // The 24 hours must never be shorter than the visible area.
    if (((float) scrollView.getHeight()) > scrollHolder.baseItemHeight * multiplier * ((float) 24)) {
      scrollView = scrollHolder.scrollView;
      if (scrollView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
        throw null;
      }
      // This runs after the clamp, so it can pass maxMultiplier: a 1200 px view with
      // baseItemHeight 40 forces 1200 / 24 / 40 = 1.25.
      multiplier = (((float) scrollView.getHeight()) / 24.0f) / scrollHolder.baseItemHeight;
    }
    // Changes within changeThreshold are dropped; because lastSpanY already moved on, that
    // movement does not carry into the next event.
    if (Math.abs(multiplier - scrollHolder.currentMultiplier) > scrollHolder.changeThreshold) {
      scrollHolder.currentMultiplier = multiplier;
      config = scrollHolder.config;
      if (config == null) {
        Intrinsics.throwUninitializedPropertyAccessException("config");
        throw null;
      }
      ((SharedPreferences) config.preferences).edit().putFloat("weekly_view_item_height_multiplier", multiplier).apply();
      scrollHolder.updateItemHeight();
      WeekFragment dateFragment = scrollHolder.dateFragment;
      if (dateFragment != null) {
        dateFragment.setHourHeight((int) scrollHolder.rowHeight);
      }
      // Scroll so the focused hour stays under the gesture's focus point.
      float focusOffset = scrollHolder.focusHour * scrollHolder.rowHeight;
      float focusRatio = scrollHolder.focusRatio;
      float dayHeight = scrollHolder.rowHeight * ((float) 24);
      scrollView = scrollHolder.scrollView;
      if (scrollView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
        throw null;
      }
      // This is focusHour * rowHeight minus height * focusRatio; with rowHeight now 120, it gives
      // 7.5 * 120 - 250 = 650.
      float scrollTarget = focusOffset - ((((float) scrollView.getHeight()) / dayHeight) * dayHeight * focusRatio);
      scrollView = scrollHolder.scrollView;
      if (scrollView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
        throw null;
      }
      scrollView.scrollTo(0, (int) scrollTarget);
    }
    return super.onScale(detector);
  }
}
