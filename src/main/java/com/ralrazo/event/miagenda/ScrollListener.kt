package com.ralrazo.event.miagenda

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.miagenda.Activity.MainAct
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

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
                    // Each callback is skipped when the activity is null or is not a MainAct.
                    val myActivity = fragment.activity
                    (myActivity as? MainAct)?.onContentScrollStarted()
                    val myActivity2 = fragment.activity
                    (myActivity2 as? MainAct)?.onContentScrolled()
                }
            }
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> {
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()

                val fastScrollBar = target as FastScrollBar

                val verticalScrollRange = fastScrollBar.recyclerView.computeVerticalScrollRange()
                // A bar is needed only when the content exceeds the view and the view is at least
                // minimumRange.
                fastScrollBar.needVerticalBar =
                    verticalScrollRange - fastScrollBar.viewHeight > 0 && fastScrollBar.viewHeight >= fastScrollBar.minimumRange
                val horizontalScrollRange = fastScrollBar.recyclerView.computeHorizontalScrollRange()
                fastScrollBar.needHorizontalBar =
                    horizontalScrollRange - fastScrollBar.viewWidth > 0 && fastScrollBar.viewWidth >= fastScrollBar.minimumRange

                if (fastScrollBar.needVerticalBar || fastScrollBar.needHorizontalBar) {
                    if (fastScrollBar.needVerticalBar) {
                        // Example: viewHeight 1000, range 4000, offset 1500 gives center (1500 +
                        // 500) * 1000 / 4000 = 500 and thumb height min(1000, 1000000 / 4000) =
                        // 250.
                        fastScrollBar.verticalThumbCenter =
                            ((verticalOffset + fastScrollBar.viewHeight.toFloat() / 2.0f)
                                    * fastScrollBar.viewHeight.toFloat() / verticalScrollRange).toInt()
                        fastScrollBar.verticalThumbHeight =
                            Math.min(fastScrollBar.viewHeight, fastScrollBar.viewHeight * fastScrollBar.viewHeight / verticalScrollRange)
                    }
                    if (fastScrollBar.needHorizontalBar) {
                        fastScrollBar.horizontalThumbCenter = ((horizontalOffset + fastScrollBar.viewWidth.toFloat() / 2.0f)
                                * fastScrollBar.viewWidth.toFloat() / horizontalScrollRange).toInt()
                        fastScrollBar.horizontalThumbWidth =
                            Math.min(fastScrollBar.viewWidth, fastScrollBar.viewWidth * fastScrollBar.viewWidth / horizontalScrollRange)
                    }
                    // Only states 0 and 1 move to 1. Any other state is left unchanged.
                    if (fastScrollBar.barState == 0 || fastScrollBar.barState == 1) {
                        fastScrollBar.setBarState(1)
                    }
                } else if (fastScrollBar.barState != 0) {
                    fastScrollBar.setBarState(0)
                }
            }

            2 -> {
                val rvFastScroller = target as RecyclerViewFastScroller
                if (rvFastScroller.OooOo0O && rvFastScroller.OooO0oo) return
                // dy from events skipped by the early return is never added. This running total is
                // the offset used when calculateScrollPositionManually is set.
                rvFastScroller.OooOoo0 += dy
                // The cast fails unless the layout manager is a LinearLayoutManager. Orientation 0
                // is horizontal and 1 is vertical.
                val orientation = (recyclerView.getLayoutManager() as LinearLayoutManager).orientation
                val windowVetoes = when (orientation) {
                    0 -> ValueTriple(
                        recyclerView.computeHorizontalScrollRange(),
                        recyclerView.computeHorizontalScrollExtent(),
                        recyclerView.computeHorizontalScrollOffset()
                    )
                    1 -> if (rvFastScroller.calculateScrollPositionManually) {
                        ValueTriple(
                            rvFastScroller.getFullContentHeight(),
                            recyclerView.computeVerticalScrollExtent(),
                            rvFastScroller.OooOoo0
                        )
                    } else {
                        ValueTriple(
                            recyclerView.computeVerticalScrollRange(),
                            recyclerView.computeVerticalScrollExtent(),
                            recyclerView.computeVerticalScrollOffset()
                        )
                    }
                    else -> throw IllegalStateException("The orientation of the LinearLayoutManager should be horizontal or vertical")
                }
                // The triple holds range, extent and offset, in that order.
                val fullSize = windowVetoes.first.toInt()
                val visibleSize = windowVetoes.second.toInt()
                val movement = windowVetoes.third.toInt()
                // This branch requires visibleSize < fullSize, which keeps the divisor below
                // positive.
                if (visibleSize < fullSize) {
                    if ((dy != 0 && orientation == 1)) {
                        // Enabling happens only for vertical scrolls with nonzero dy.
                        RecyclerViewFastScroller.OooO0Oo(rvFastScroller.handleImageView, true)
                        rvFastScroller.handleImageView.isEnabled = true
                        rvFastScroller.trackView.isEnabled = true
                    }
                    // Example: fullSize 5000, visibleSize 1000, offset 2000 and OooO0O0 100 give
                    // 2000 / 4000 * 900 = 450.
                    val dragOffset = (movement.toFloat() / (fullSize - visibleSize)) * (visibleSize - RecyclerViewFastScroller.OooO0O0(rvFastScroller))
                    if ((dy != 0 && orientation == 1) || (dx != 0 && orientation == 0)) {
                        rvFastScroller.OooO0o0(dragOffset)
                    }
                } else {
                    // Disabling happens only for horizontal scrolls with nonzero dx. A vertical
                    // list that fits keeps its earlier state.
                    if (dx != 0 && orientation == 0) {
                        RecyclerViewFastScroller.OooO0Oo(rvFastScroller.handleImageView, false)
                        rvFastScroller.trackView.isEnabled = false
                        rvFastScroller.handleImageView.isEnabled = false
                    }
                }
            }
        }
    }
}
