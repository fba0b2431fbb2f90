/*
 * Supplies rounded-rectangle outlines for an ImageFilterButton, with kind choosing how the corner
 * radius is computed. Kind 0 scales the radius by the shorter side and getRoundPercent, kind 1
 * uses the button's fixed getRound value, and any other kind sets no outline.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final ImageView view;

    public RoundOutlineProvider(ImageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                // The outline is sized from the stored view, not from the view argument.
                ImageFilterButton button = (ImageFilterButton) this.view;
                int w = button.getWidth();
                int h = button.getHeight();
                // Example: a 200 by 100 button with getRoundPercent 0.5 gives r = 100 * 0.5 / 2 =
                // 25.
                float ra = w > h ? h : w;
                float r = (ra * button.getRoundPercent()) / 2;
                outline.setRoundRect(0, 0, w, h, r);
                break;
            case 1:
                button = (ImageFilterButton) this.view;
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.getRound());
                break;
            default:
                // CircleImageView's own outline provider (its private border rect): the served CircleImageView keeps its copy; nothing here builds this kind
                break;
        }
    }
}
