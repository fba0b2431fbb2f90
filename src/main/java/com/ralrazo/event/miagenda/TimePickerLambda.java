/*
 * One-argument callback that routes a chosen value: -2 constructs a MessageDispatcher around the
 * wrapped callback, -3 shows a TimePickerDialog preset from seconds, and any other value is passed
 * to the wrapped callback. Each path returns UnitResult.INSTANCE.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.app.TimePickerDialog;
import kotlin.jvm.functions.Function1;

public final class TimePickerLambda extends BaseLambda implements ValueMapper {

    public final Activity activity;

    public final boolean darkMode;

    public final int seconds;

    public final BaseLambda callback;

    public TimePickerLambda(Activity activity, boolean z, int i, ValueMapper valueMapper) {
        super(1);
        this.activity = activity;
        // The mapper is cast to BaseLambda, so it must also extend BaseLambda or construction
        // throws ClassCastException.
        this.callback = (BaseLambda) valueMapper;
        this.darkMode = z;
        this.seconds = i;
    }

    @Override
    public final Object invoke(Object obj) {
        CoreUtils.checkNotNullParameter(obj, "it");
        // equals(-2) boxes -2 as an Integer, so only an Integer -2 matches; a Long -2 falls
        // through to the last branch.
        boolean z = obj.equals(-2);
        BaseLambda codeValeurInstance = this.callback;
        Activity activity = this.activity;
        // Values other than -2 and -3 must be Integers, or the cast in the last branch throws
        // ClassCastException.
        if (z) {
            new MessageDispatcher(activity, this.darkMode, new CallbackAdapter(1, (ValueMapper) codeValeurInstance));
        } else if (obj.equals(-3)) {
            CoreUtils.checkNotNullParameter(activity, "<this>");
            // pick a light or dark picker theme
            int i = R.style.MyDateTimePickerMaterialTheme;
            boolean materialTheme = FontFileOpener.usesMaterialTheme(activity);
            if (materialTheme) {
                if ((activity.getResources().getConfiguration().uiMode & 32) != 0) {
                    i = R.style.MyTimePickerMaterialTheme_Dark;
                }
            } else if (CoreUtils.getContrastColor(AlarmHelper.getConfig(activity).getBackgroundColor()) == -1) {
                i = R.style.MyDialogTheme_Dark;
            } else {
                i = R.style.MyDialogTheme;
            }
            TimeOffsetListener timeSetListener = new TimeOffsetListener((Function1) codeValeurInstance);
            // Seconds are split into hours and minutes and leftover seconds are dropped. Example:
            // 5430 gives 5430 / 3600 = 1 hour and (5430 % 3600) / 60 = 1830 / 60 = 30 minutes.
            int i2 = this.seconds;
            new TimePickerDialog(activity, i, timeSetListener, i2 / 3600, (i2 % 3600) / 60, AlarmHelper.getConfig(activity).use24HourFormat()).show();
        } else {
            ((ValueMapper) codeValeurInstance).invoke((Integer) obj);
        }
        return UnitResult.INSTANCE;
    }
}
