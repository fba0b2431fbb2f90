/*
 * Keeps a ShapeDrawable's filled flag in step with its progress, so the flag is true only while
 * progress is exactly 1.0.
 */
package com.ralrazo.event.miagenda;

public final class DrawableStateListener implements StateChangeListener {

 public final ShapeDrawable drawable;

 public DrawableStateListener(ShapeDrawable drawable) {
  this.drawable = drawable;
 }

 @Override
 public final void onStateChanged() {
  ShapeDrawable drawable = this.drawable;
  boolean newShouldBeFilled;
  if (drawable.progress.getProgress() == 1.0F) {
   newShouldBeFilled = true;
  } else {
   newShouldBeFilled = false;
  }

  // It invalidates only when the flag flips, so repeated notifications at the same progress cause
  // no redraw.
  if (newShouldBeFilled != drawable.filled) {
   drawable.filled = newShouldBeFilled;
   drawable.callback.invalidateSelf();
  }
 }
}
