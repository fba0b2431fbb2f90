/*
 * Wraps a page change listener for an RtlViewPager and mirrors page positions before passing them
 * on. Mirroring happens only when the pager's OooOoOO() returns true and an adapter is present.
 * Otherwise every call passes through unchanged.
 */
package com.ralrazo.event.miagenda;

import androidx.viewpager.widget.PagerAdapter;

import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class RtlPageChangeListener implements PageChangeListener {
    public final RtlViewPager pager;
    public final PageChangeListener delegate;

    public RtlPageChangeListener(RtlViewPager pager, PageChangeListener cs) {
        this.pager = pager;
        delegate = cs;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Scroll state passes through unchanged, since it carries no position.
        delegate.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        RtlViewPager rtlViewPager = pager;
        int width = rtlViewPager.getWidth();
        PagerAdapter adapter = RtlViewPager.OooOoO0(rtlViewPager);
        if (rtlViewPager.OooOoOO() && adapter != null) {
            int count = adapter.getCount();

            // offset starts as the space the current page leaves empty plus the scrolled pixels.
            // The loop moves forward one page width at a time while offset stays positive and
            // position is below count.
            int offset = (int) ((1.0f - adapter.getPageWidth(position)) * width) + positionOffsetPixels;
            while (position < count && offset > 0) {
                position++;
                float pageWidth = adapter.getPageWidth(position);
                offset -= (int) (pageWidth * width);
            }
            // Worked case: width 1000, five full-width pages, position 1, pixels 300. The loop
            // sets position 2 and offset -700, so the mirrored position is 2 with positionOffset
            // 0.7 and 700 pixels.
            position = count - position - 1;
            positionOffset = (-offset) / (width * adapter.getPageWidth(position));
            positionOffsetPixels = -offset;
        }
        delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        RtlViewPager rtlViewPager = pager;
        PagerAdapter adapter = RtlViewPager.OooOoO(rtlViewPager);
        int count;
        if (rtlViewPager.OooOoOO() && adapter != null) {
            count = adapter.getCount();
            // Mirrors the index: with 5 pages, 0 becomes 4 and 4 becomes 0.
            position = count - position - 1;
        }
        delegate.onPageSelected(position);
    }
}
