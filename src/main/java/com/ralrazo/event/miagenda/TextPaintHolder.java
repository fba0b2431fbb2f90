/*
 * Holds a TextPaint preset to text size 10, plus a static ThreadLocal slot that gives each thread
 * its own value.
 */
package com.ralrazo.event.miagenda;

import android.text.TextPaint;

public final class TextPaintHolder {
  public static final ThreadLocal THREAD_LOCAL;

  public final TextPaint paint;

  static {
    THREAD_LOCAL = new ThreadLocal<>();
  }

  public TextPaintHolder() {
    TextPaint textPaint = new TextPaint();
    textPaint.setTextSize(10.0f);
    this.paint = textPaint;
  }
}
