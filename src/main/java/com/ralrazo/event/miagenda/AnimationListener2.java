/*
 * Declares callbacks for the start, end and cancellation of an animation.
 */
package com.ralrazo.event.miagenda;

public interface AnimationListener2 {
    void onAnimationCancel();

    void onAnimationEnd();

    void onAnimationStart();
}
