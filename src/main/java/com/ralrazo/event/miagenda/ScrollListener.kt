package com.ralrazo.event.miagenda

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.miagenda.Activity.MainAct
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as BaseScrollListener

/**
 * kind picks both the behaviour and the required target type: 0 ScrollAwareFragment, 1
 * FastScrollBar, 2 RecyclerViewFastScroller. A mismatched target throws ClassCastException.
 */
class ScrollListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : BaseScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                super.onScrollStateChanged(recyclerView, newState)
                val fragment = target as ScrollAwareFragment
                // hasScrolled is set before the callbacks, so they fire once until something
                // resets it.
                if (fragment.hasScrolled.not()) {
                    fragment.hasScrolled = true
                    // (MainAct.onContentScrollStarted/onContentScrolled exist nowhere; nothing builds a ScrollListener: ScheduleScrollListener serves the list)
                }
            }
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> {
                // androidx RecyclerView FastScroller's own scroll listener: the served recyclerview keeps its copy; nothing here builds kind 1
            }

            2 -> {
                // qtalk RecyclerViewFastScroller's own scroll listener: the served fast scroller keeps its copy; nothing here builds kind 2
            }
        }
    }
}
