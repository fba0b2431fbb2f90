/*
 * Base page-change callback: the scroll callbacks do nothing, and subclasses must implement
 * onPageSelected.
 */
package com.ralrazo.event.miagenda;

public abstract class PageChangeAdapter {
    public void onPageScrollStateChanged(int i) {
    }

    public void onPageScrolled(int i, float f, int i2) {
    }

    public abstract void onPageSelected(int i);
}
