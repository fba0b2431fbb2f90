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
        // The view must match the kind: 0 and 1 expect an ImageFilterButton, any other kind a
        // CircleImageView.
        switch (this.kind) {
            case 0:
                ImageFilterButton button = (ImageFilterButton) this.view;
                int w = button.getWidth();
                int h = button.getHeight();
                float ra = w > h ? h : w;
                // The radius is the shorter side times OooO, halved; w=100, h=60 and OooO=0.5 give
                // 15.
                float r = (ra * button.OooO) / 2;
                outline.setRoundRect(0, 0, w, h, r);
                break;
            case 1:
                button = (ImageFilterButton) this.view;
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.OooOO0);
                break;
            default:
                CircleImageView im = (CircleImageView) this.view;
                if (im.OooOoO) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                } else {
                    // Rounds the rectangle out to whole pixels; half its width gives a round
                    // outline.
                    Rect rect = new Rect();
                    im.OooO0oo.roundOut(rect);
                    outline.setRoundRect(rect, rect.width() / 2.0f);
                }
                break;
        }
    }
}
