/*
 * Callbacks for a pager's scroll state, scroll progress and selected page.
 */
package com.ralrazo.event.miagenda;

public interface PageChangeListener {
    void onPageScrollStateChanged(int i);

    void onPageScrolled(int i, float f, int i2);

    void onPageSelected(int i);
}
