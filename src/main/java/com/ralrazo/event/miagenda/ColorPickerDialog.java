/*
 * Builds and shows a colour-picker dialog entirely from its constructor. It inflates the picker
 * layout, resolves every required view and throws a NullPointerException naming the first id it
 * cannot find. The starting colour is split into hue, saturation and value in one float array. The
 * hue-strip listener, the square listener, the hex-input handler and a post-layout task all
 * receive that same array, so a change made through one input is visible to the others; the hue
 * and hex handlers also share one dispatcher and one FlagHolder2. The recent-colour swatch row is
 * rebuilt from the stored options, then OK, Cancel and an optional default-colour button are
 * attached and the dialog is shown.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendarus.commons.views.MyEditText;
import com.calendarus.commons.views.MyTextView;
import com.calendarus.commons.views.SquareColorPicker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Has no methods besides the constructor; behaviour after construction lives in the listeners it
 * wires up, which receive this instance or its views and hsv array.
 */
public final class ColorPickerDialog {

    public boolean pickerChanged;
    public androidx.appcompat.app.AlertDialog dialogState;
    /**
     * Activity that supplies the layout inflater, the options and the theme, and that owns the
     * shown dialog.
     */
    public final Activity activity;
    public final boolean dismissOnTouch;
    public final boolean showDefault;
    public final Function1 listener;
    /**
     * Holds the caller's Function2 after the cast; the dialog button listeners are given this
     * instance, whose public fields include it.
     */
    public final Lambda callback;
    /**
     * Bundle of the thirteen resolved views, handed to every listener below so they all work on
     * the same widgets.
     */
    public final HuePickerViews views;
    /**
     * Hue at index 0 in [0,360), saturation and value at 1 and 2 in [0,1], as
     * android.graphics.Color lays them out; this same array object is passed to each listener.
     */
    public final float[] hsv;

    /**
     * The callback is stored cast to Lambda, so at runtime it has to be of that type or construction
     * fails with a ClassCastException. listener is always null and dismissOnTouch always false.
     */
    public ColorPickerDialog(Activity activity, int original, boolean presets, Function2 callback, int defaultsMask) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // flag 8 in the mask means "presets" was left at its default
        final boolean showDefault = (defaultsMask & 8) != 0 ? false : presets;
        this.activity = activity;
        this.dismissOnTouch = false;
        // Stored so later code can read it; it decides whether the neutral button is added further
        // down.
        this.showDefault = showDefault;
        this.listener = null;
        this.callback = (Lambda) callback;
        // The stored options supply both the theme variant used for every tint below and the list
        // of recent colours.
        Options options = ErrorReporter.getOptions(activity);
        // Allocated and stored before any view work, but filled from original only after every
        // lookup has succeeded.
        float[] hsvArray = new float[3];
        this.hsv = hsvArray;
        int theme = options.getThemeVariant();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Inflated with no parent and not attached; the root is later handed to showStyledDialog
        // as the dialog's content.
        View dialogRoot = layoutInflater.inflate(R.layout.dialog_color_picker, null, false);
        // i always holds the id currently being looked up, so when a lookup returns null the final
        // throw names that id; for example, a layout without the cursor leaves i at
        // color_picker_cursor.
        int i = R.id.color_picker_arrow;
        ImageView arrow = (ImageView) ViewFinder.findView(R.id.color_picker_arrow, dialogRoot);
        if (arrow != null) {
            i = R.id.color_picker_bottom_holder;
            // bottomHolder, hexCodesHolder, holder, newHexLabel and topHolder are only checked for
            // presence; none of them is stored in views.
            RelativeLayout bottomHolder = (RelativeLayout) ViewFinder.findView(R.id.color_picker_bottom_holder, dialogRoot);
            if (bottomHolder != null) {
                i = R.id.color_picker_cursor;
                ImageView cursor = (ImageView) ViewFinder.findView(R.id.color_picker_cursor, dialogRoot);
                if (cursor != null) {
                    i = R.id.color_picker_hex_arrow;
                    ImageView hexArrow = (ImageView) ViewFinder.findView(R.id.color_picker_hex_arrow, dialogRoot);
                    if (hexArrow != null) {
                        i = R.id.color_picker_hex_codes_holder;
                        RelativeLayout hexCodesHolder = (RelativeLayout) ViewFinder.findView(R.id.color_picker_hex_codes_holder, dialogRoot);
                        if (hexCodesHolder != null) {
                            i = R.id.color_picker_holder;
                            RelativeLayout holder = (RelativeLayout) ViewFinder.findView(R.id.color_picker_holder, dialogRoot);
                            if (holder != null) {
                                i = R.id.color_picker_hue;
                                ImageView hue = (ImageView) ViewFinder.findView(R.id.color_picker_hue, dialogRoot);
                                if (hue != null) {
                                    i = R.id.color_picker_hue_cursor;
                                    ImageView hueCursor = (ImageView) ViewFinder.findView(R.id.color_picker_hue_cursor, dialogRoot);
                                    if (hueCursor != null) {
                                        i = R.id.color_picker_new_color;
                                        ImageView newColor = (ImageView) ViewFinder.findView(R.id.color_picker_new_color, dialogRoot);
                                        if (newColor != null) {
                                            i = R.id.color_picker_new_hex;
                                            MyEditText newHex = (MyEditText) ViewFinder.findView(R.id.color_picker_new_hex, dialogRoot);
                                            if (newHex != null) {
                                                i = R.id.color_picker_new_hex_label;
                                                MyTextView newHexLabel = (MyTextView) ViewFinder.findView(R.id.color_picker_new_hex_label, dialogRoot);
                                                if (newHexLabel != null) {
                                                    i = R.id.color_picker_old_color;
                                                    ImageView oldColor = (ImageView) ViewFinder.findView(R.id.color_picker_old_color, dialogRoot);
                                                    if (oldColor != null) {
                                                        i = R.id.color_picker_old_hex;
                                                        MyTextView oldHex = (MyTextView) ViewFinder.findView(R.id.color_picker_old_hex, dialogRoot);
                                                        if (oldHex != null) {
                                                            // The root is cast rather than looked up, so i is
                                                            // not updated here; a root of another type fails
                                                            // with a ClassCastException instead of the
                                                            // missing-view message.
                                                            ScrollView scrollView = (ScrollView) dialogRoot;
                                                            i = R.id.color_picker_square;
                                                            SquareColorPicker square = (SquareColorPicker) ViewFinder.findView(R.id.color_picker_square, dialogRoot);
                                                            if (square != null) {
                                                                i = R.id.color_picker_top_holder;
                                                                RelativeLayout topHolder = (RelativeLayout) ViewFinder.findView(R.id.color_picker_top_holder, dialogRoot);
                                                                if (topHolder != null) {
                                                                    i = R.id.recent_colors;
                                                                    ConstraintLayout recentColors = (ConstraintLayout) ViewFinder.findView(R.id.recent_colors, dialogRoot);
                                                                    if (recentColors != null) {
                                                                        i = R.id.recent_colors_flow;
                                                                        Flow recentColorsFlow = (Flow) ViewFinder.findView(R.id.recent_colors_flow, dialogRoot);
                                                                        if (recentColorsFlow != null) {
                                                                            // Built only after all lookups succeeded; the
                                                                            // argument order must match the HuePickerViews
                                                                            // constructor, since six ImageViews are passed in a
                                                                            // row.
                                                                            this.views = new HuePickerViews(scrollView, arrow, cursor, hexArrow, hue, hueCursor, newColor, newHex, oldColor, oldHex, square, recentColors, recentColorsFlow);
                                                                            // Splits original into hue, saturation and value,
                                                                            // ignoring alpha; for example, opaque red 0xFFFF0000
                                                                            // gives {0, 1, 1}.
                                                                            Color.colorToHSV(original, hsvArray);
                                                                            Collection recentColorsCollection = options.getRecentColors();
                                                                            // One DispatchLambda bound to this dialog, shared by
                                                                            // the hue listener and the hex handler.
                                                                            final DispatchLambda dispatcher = new DispatchLambda(this, 6);
                                                                            // Shared state for the hue listener and the hex
                                                                            // handler only; the square listener is not given it.
                                                                            final FlagHolder2 pickerState = new FlagHolder2();
                                                                            ArrayList views = UiRunner.sharedList;
                                                                            int sdk = Build.VERSION.SDK_INT;
                                                                            // The force-dark helper is applied only on API 29
                                                                            // and later; older versions skip it.
                                                                            if (sdk < 29) {
                                                                            } else {
                                                                                ViewPropertyHelper.disableForceDarkScroll(scrollView);
                                                                            }
                                                                            // Only the hue component is passed to the square
                                                                            // here.
                                                                            square.setHue(hsvArray[0]);
                                                                            // The old and new swatches both start tinted with
                                                                            // the original colour under the current theme
                                                                            // variant.
                                                                            ErrorListener2.applyColorTint(newColor, original, theme);
                                                                            ErrorListener2.applyColorTint(oldColor, original, theme);
                                                                            // Computed once. The old label shows it with a '#'
                                                                            // prefix, the editable field shows it without, and
                                                                            // the long-press listener receives the bare string.
                                                                            String hexString = ColorUtils.toHex(original);
                                                                            oldHex.setText("#" + hexString);
                                                                            oldHex.setOnLongClickListener(new LongPressActionListener(0, this.views, hexString));
                                                                            // Set before the text watcher is attached further
                                                                            // down, so filling the field here does not trigger
                                                                            // the hex handler.
                                                                            newHex.setText(hexString);
                                                                            // With no recent colours, the row stays as inflated;
                                                                            // otherwise its ImageView children are removed and
                                                                            // replaced by new swatches.
                                                                            if (!recentColorsCollection.isEmpty()) {
                                                                                FloatUtils.clearFlowChildren(recentColors);
                                                                                // Copied into a list first because getChildren is a
                                                                                // live view of the children, and removing views
                                                                                // while walking it directly would skip some.
                                                                                Iterator iterator = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(androidx.core.view.ViewGroupKt.getChildren(recentColors), child -> child instanceof ImageView)).iterator();
                                                                                while (true) {
                                                                                    boolean hasNext = iterator.hasNext();
                                                                                    // Re-read from views on each pass; it is the same
                                                                                    // Flow found during the lookups.
                                                                                    recentColorsFlow = (Flow) this.views.recentFlow;
                                                                                    if (!hasNext) {
                                                                                        break;
                                                                                    }
                                                                                    View view = (View) iterator.next();
                                                                                    recentColors.removeView(view);
                                                                                    int id = view.getId();
                                                                                    // -1 is View.NO_ID; a view without an id is only
                                                                                    // removed from the layout, with no flow update.
                                                                                    if (id == -1) {
                                                                                        continue;
                                                                                    }
                                                                                    // drop the removed view's id from the ids referenced by the flow (which relays out)
                                                                                    recentColorsFlow.removeView(view);
                                                                                }
                                                                                // Pixel size of the hue-strip width dimension, used
                                                                                // as both width and height so each swatch is square.
                                                                                int i3 = scrollView.getContext().getResources().getDimensionPixelSize(R.dimen.colorpicker_hue_width);
                                                                                // Swatches are made, in order, for the elements
                                                                                // yielded by o000OOo over the recent list with
                                                                                // argument 5.
                                                                                Iterable firstK = CollectionsKt.o000OOo(recentColorsCollection, 5);
                                                                                Iterator recentList = firstK.iterator();
                                                                                while (true) {
                                                                                    boolean it = recentList.hasNext();
                                                                                    Flow startForFlow = (Flow) this.views.recentFlow;
                                                                                    if (!it) {
                                                                                        break;
                                                                                    }
                                                                                    // Each element is a boxed ARGB colour int.
                                                                                    int colorTint = ((Number) recentList.next()).intValue();
                                                                                    ImageView newColorView = new ImageView(scrollView.getContext());
                                                                                    // Each swatch needs a fresh unique id, because the
                                                                                    // flow references it by id.
                                                                                    newColorView.setId(View.generateViewId());
                                                                                    newColorView.setLayoutParams(new ViewGroup.LayoutParams(i3, i3));
                                                                                    ErrorListener2.applyColorTint(newColorView, colorTint, theme);
                                                                                    // Clicking a swatch hands its colour and the shared
                                                                                    // views to ViewClickDispatcher.
                                                                                    newColorView.setOnClickListener(new ViewClickDispatcher(colorTint, 0, this.views));
                                                                                    // Added to the ConstraintLayout before the flow, so
                                                                                    // the id the flow references belongs to a child of
                                                                                    // the same parent.
                                                                                    recentColors.addView(newColorView);
                                                                                    // The flow references the swatch by its id and relays out.
                                                                                    startForFlow.addView(newColorView);
                                                                                }
                                                                            }
                                                                            // The hue strip's touch listener gets the theme, the
                                                                            // shared dispatcher, views, pickerState and the hsv
                                                                            // array.
                                                                            HueTouchListener hueTouchListener = new HueTouchListener(theme, dispatcher, this.views, pickerState, hsvArray);
                                                                            ((ImageView) this.views.hueView).setOnTouchListener(hueTouchListener);
                                                                            // The square's listener gets the views, the hsv
                                                                            // array and the theme, but neither the dispatcher
                                                                            // nor pickerState.
                                                                            ColorPickerTouchListener squareTouchListener = new ColorPickerTouchListener(this.views, hsvArray, theme);
                                                                            ((SquareColorPicker) this.views.squareView).setOnTouchListener(squareTouchListener);
                                                                            HexInputHandler hexTextWatcher = new HexInputHandler(theme, dispatcher, this.views, pickerState, hsvArray);
                                                                            // The hex handler is wrapped in a SearchTextWatcher,
                                                                            // so edits to the new-hex field reach it through
                                                                            // that wrapper.
                                                                            newHex.addTextChangedListener(new SearchTextWatcher(hexTextWatcher));
                                                                            Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                                                            // Deferred until the root has been laid out, then
                                                                            // runs CalendarLoadTask with the shared views and
                                                                            // hsv array.
                                                                            FloatUtils.runWhenLaidOut(scrollView, new CalendarLoadTask(3, this.views, hsvArray));
                                                                            // Resolved from the activity and passed only to the
                                                                            // ColorPickerHandler given to showStyledDialog.
                                                                            int resolveTheme = Assertions.resolveTheme(this.activity);
                                                                            // OK, Cancel and the cancel listener all receive
                                                                            // this instance; each ColorDialogClickListener also
                                                                            // gets its own index (0 for OK, 1 for Cancel, 2 for
                                                                            // the neutral button).
                                                                            AlertDialog.Builder alertDialogBuilder = StyledDialogKt.getDialogBuilder(this.activity).setPositiveButton(R.string.ok, new ColorDialogClickListener(this, 0)).setNegativeButton(R.string.cancel, new ColorDialogClickListener(this, 1)).setOnCancelListener(new ColorDialogCancelListener(this, 0));
                                                                            // The neutral default-colour button is added only
                                                                            // when showDefault is true; for example,
                                                                            // defaultsMask 8 hides it even with presets true,
                                                                            // while mask 0 with presets true shows it.
                                                                            if (!showDefault) {
                                                                            } else {
                                                                                alertDialogBuilder.setNeutralButton(R.string.default_color, new ColorDialogClickListener(this, 2));
                                                                            }
                                                                            Activity ownerActivity = this.activity;
                                                                            ScrollView rootView = (ScrollView) this.views.scrollView;
                                                                            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                            Intrinsics.checkNotNull(alertDialogBuilder);
                                                                            // Shows the root inside the built dialog;
                                                                            // ColorPickerHandler is given this instance and the
                                                                            // resolved theme.
                                                                            StyledDialogKt.showStyledDialog$default(ownerActivity, rootView, alertDialogBuilder, 0, null, false, new ColorPickerHandler(this, resolveTheme), 28);
                                                                            // This return is the constructor's only exit that
                                                                            // does not throw.
                                                                            return;
                                                                        }
                                                                        i = R.id.recent_colors_flow;
                                                                    } else {
                                                                        i = R.id.recent_colors;
                                                                    }
                                                                } else {
                                                                    i = R.id.color_picker_top_holder;
                                                                }
                                                            } else {
                                                                i = R.id.color_picker_square;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message carries the full resource name of id
        // i, such as package:id/color_picker_cursor.
        String missingId = dialogRoot.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
