/*
 * Gives a MotionButton a rounded-rectangle outline covering its full current size, taking the
 * corner radius from either its round percent or its fixed round value according to kind.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class MotionButtonOutlineProvider extends ViewOutlineProvider {
    /**
     * 0 selects the percent-based radius; every other value uses getRound().
     */
    public final int kind;
    public final MotionButton button;

    public MotionButtonOutlineProvider(MotionButton button, int kind) {
        super();
        this.kind = kind;
        this.button = button;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                // corner radius as a fraction of the shorter side
                MotionButton motionButton = this.button;
                // Size is read from the stored button, not the view argument.
                int width = motionButton.getWidth();
                int height = motionButton.getHeight();
                // Example: 200x80 with percent 0.5 gives 80 * 0.5 / 2 = 20; percent 1 gives 40,
                // half the shorter side.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * motionButton.getRoundPercent() / 2.0f);
                return;
            default:
                // fixed corner radius
                MotionButton motionButton2 = this.button;
                outline.setRoundRect(0, 0, motionButton2.getWidth(), motionButton2.getHeight(), motionButton2.getRound());
                return;
        }
    }
}
