/*
 * Shows a bottom-anchored, full-width rating dialog with five star images, a rate button, an exit
 * button and a close icon. onCreate styles the window, inflates the layout, binds the views,
 * preselects four stars and then wires the click listeners, in that order, because the later steps
 * read the fields that initView fills. Star taps, rate, exit and close all arrive through the
 * static entry points, which forward to private handlers. The handlers update rattingCount and the
 * star images or dismiss the dialog. Every dismissal, however it happens, increments a shared
 * preference counter.
 */
package com.ralrazo.event.miagenda.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrazo.event.miagenda.ActivityUtils;
import com.ralrazo.event.miagenda.ComponentHolder;
import com.ralrazo.event.miagenda.ExitDialogClickListener;
import com.ralrazo.event.miagenda.FloatUtils;
import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.ViewClickDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;

public final class ExitDialog extends Dialog {
    private final Activity activity;
    /**
     * Caller-supplied action run when the exit button is tapped, before the dialog closes.
     */
    private final Function0 onExitClick;
    /**
     * Number of highlighted stars, from 1 to 5 through the handlers shown; 0 only before the first
     * updateStarRatings call.
     */
    private int rattingCount;
    private ImageView ivClose;
    private TextView btnRateUs;
    private TextView btnExitApp;
    private ImageView[] stars;

    public ExitDialog(@NotNull Activity activity, @NotNull Function0 onExitClick) {
        super(activity, R.style.CustomDialogex);
        this.activity = activity;
        this.onExitClick = onExitClick;
    }

    // Entry points used by the click listener classes.
    public static void onItemClick(ExitDialog dialog, int i, View view) {
        handleStarClick(dialog, i, view);
    }

    public static void onSecondActionClick(ExitDialog dialog, View view) {
        handleExitAppClick(dialog, view);
    }

    public static void onFirstActionClick(ExitDialog dialog, View view) {
        handleRateUsClick(dialog, view);
    }

    public static void onThirdActionClick(ExitDialog dialog, View view) {
        handleCloseClick(dialog, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Window window3 = getWindow();
        if (window3 != null) {
            window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setContentView(R.layout.dialog_exit);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // initView needs the inflated layout, and updateStarRatings and clickEvents need the
        // fields initView assigns; before that, their null checks make both do nothing.
        initView();
        updateStarRatings(4);
        clickEvents();
        // Runs on every dismissal, including back press, outside touch and each dismiss() call in
        // the handlers.
        setOnDismissListener(di -> {
            ComponentHolder componentHolder = new ComponentHolder(this.activity);
            // A missing key reads as 1, so the first dismissal stores 2.
            int i = componentHolder.getPreferences().getInt("EXIT_COUNTER", 1) + 1;
            componentHolder.getPreferences().edit().putInt("EXIT_COUNTER", i).apply();
        });
    }

    private void clickEvents() {
        ImageView[] stars = this.stars;
        if (stars != null) {
            int i2 = 0;
            for (int length = stars.length; i2 < length; ++i2) {
                // Each star's listener carries that star's zero-based array index; handleStarClick
                // later turns it into a count.
                stars[i2].setOnClickListener(new ViewClickDispatcher(i2, 2, this));
            }
        }
        View targetView = this.btnRateUs;
        if (targetView != null) {
            targetView.setOnClickListener(new ExitDialogClickListener(this, 0));
        }
        View targetView2 = this.btnExitApp;
        if (targetView2 != null) {
            targetView2.setOnClickListener(new ExitDialogClickListener(this, 1));
        }
        View targetView3 = this.ivClose;
        if (targetView3 != null) {
            targetView3.setOnClickListener(new ExitDialogClickListener(this, 2));
        }
    }

    /**
     * Index to count: tapping the third star (index 2) highlights three stars.
     */
    private static final void handleStarClick(ExitDialog this$0, int i, View view) {
        this$0.updateStarRatings(i + 1);
    }

    /**
     * rattingCount is 0 only before any update; otherwise the thank-you path also restores the
     * four-star default before closing.
     */
    private static final void handleRateUsClick(ExitDialog this$0, View view) {
        if (this$0.rattingCount == 0) {
            Activity activity = this$0.activity;
            String string = activity.getString(R.string.please_select_valid_stars);
            ActivityUtils.showToastOnUiThread(activity, string);
        } else {
            Activity activity2 = this$0.activity;
            String string2 = activity2.getString(R.string.thank_you_for_giving_good_rattings);
            ActivityUtils.showToastOnUiThread(activity2, string2);

            this$0.resetStars();
            this$0.dismiss();
        }
        // Reached after either branch, so the dialog closes whether or not a rating was accepted.
        this$0.dismiss();
    }

    private static final void handleExitAppClick(ExitDialog this$0, View view) {
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        this$0.onExitClick.invoke();
        this$0.dismiss();
    }

    private static final void handleCloseClick(ExitDialog this$0, View view) {
        this$0.dismiss();
        // Restores the four-star preselection so the next showing of this instance starts from the
        // default.
        this$0.resetStars();
    }

    private void initView() {
        View findViewById = findViewById(R.id.ivStar1);
        View findViewById2 = findViewById(R.id.ivStar2);
        View findViewById3 = findViewById(R.id.ivStar3);
        View findViewById4 = findViewById(R.id.ivStar4);
        View findViewById5 = findViewById(R.id.ivStar5);
        // Array order fixes the index-to-count mapping used by the star listeners and
        // updateStarRatings.
        this.stars = new ImageView[]{(ImageView) findViewById, (ImageView) findViewById2, (ImageView) findViewById3, (ImageView) findViewById4, (ImageView) findViewById5};

        ivClose = (ImageView)findViewById(R.id.ivClose);
        btnRateUs = (TextView)findViewById(R.id.tvRate_us);
        btnExitApp = (TextView)findViewById(R.id.tvExit);
    }

    private void resetStars() {
        updateStarRatings(4);
    }

    /**
     * Highlights stars whose index is below the count: a count of 3 selects indices 0 to 2 and
     * clears 3 and 4.
     */
    private void updateStarRatings(int rattingCount) {
        this.rattingCount = rattingCount;
        ImageView[] stars = this.stars;
        if (stars != null) {
            int length = stars.length;
            for (int i = 0; i < length; i++) {
                int res = i < rattingCount ? R.drawable.ic_star_select : R.drawable.ic_star_unselect;
                stars[i].setImageResource(res);
            }
        }
    }
}
