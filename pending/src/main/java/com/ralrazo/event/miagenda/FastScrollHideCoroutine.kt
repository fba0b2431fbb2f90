package com.ralrazo.event.miagenda

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

/**
 * Waits for the handle visibility duration of [scroller] and then hides its handle image.
 */
class FastScrollHideCoroutine(
    val scroller: RecyclerViewFastScroller
) : suspend (MarkerInterfaceB) -> Unit {
    override suspend fun invoke(scope: MarkerInterfaceB) {
        // The duration is read from the scroller when the wait starts, not when this block is
        // built.
        ViewFinder.delay(scroller.handleVisibilityDuration)
        RecyclerViewFastScroller.OooO0Oo(scroller.handleImageView, false)
    }
}
