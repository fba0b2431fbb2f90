/*
 * One Kotlin two-argument lambda class covering several behaviors, with the selector fixed by the
 * constructor used. Selectors 1 to 3 are composable wrappers: they either call a ComposableLambda
 * directly or wrap it in CompositionLocalProvider with one or several provided values. Selectors 4
 * and 5 handle color picks for EventAct and TaskAct. They receive a Boolean and a color int, and
 * store the color on the activity only when the Boolean is true and the color differs from the
 * initial one. The fields target and type change meaning with the selector.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.ralrazo.event.miagenda.models.EventType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SelectionLambda extends Lambda implements Function2 {
    public final int selector;
    public final int initialValue;
    public final Object target;
    public final Object type;

    /**
     * The selector comes last, as i2, and the int flags as i. With this constructor, type always
     * holds a ComposableLambda.
     */
    public SelectionLambda(Object obj, ComposableLambda composableFn, int i, int i2) {
        super(2);
        this.selector = i2;
        this.target = obj;
        this.type = composableFn;
        this.initialValue = i;
    }

    private final Unit invokeContent(ComposableLambda composableFn, Object obj, int i, Composer composer) {
        // Here the 1 is OR-ed in after FontFileOpener.OooooOO, whereas provideValues and
        // provideValue OR it in before the call.
        composableFn.invoke(obj, composer, FontFileOpener.OooooOO(i) | 1);
        return Unit.INSTANCE;
    }

    private final Unit setHostContent(ComposeHost composeHost, ComposableLambda composableFn, int i, Composer composer) {
        // compose's restart block for ProvideAndroidCompositionLocals (it takes the served AndroidComposeView, whose class file javac rejects: undeclared type variable T): the served compose-ui keeps its copy; nothing here builds selector 0
        return Unit.INSTANCE;
    }

    private final Unit provideValues(ProvidedValue[] paramSpecArr, ComposableLambda composableFn, int i, Composer composer) {
        // Arrays.copyOf hands CompositionLocalProvider a fresh copy of the provided values as its
        // vararg array.
        CompositionLocalKt.CompositionLocalProvider(Arrays.copyOf(paramSpecArr, paramSpecArr.length), (Function2) composableFn, composer, FontFileOpener.OooooOO(i | 1));
        return Unit.INSTANCE;
    }

    private final Unit provideValue(ProvidedValue param, ComposableLambda composableFn, int i, Composer composer) {
        CompositionLocalKt.CompositionLocalProvider(param, (Function2) composableFn, composer, FontFileOpener.OooooOO(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Fixes selector 1, which invokes the ComposableLambda with target as its argument.
     */
    public SelectionLambda(ComposableLambda composableFn, Object obj, int i) {
        super(2);
        this.selector = 1;
        this.type = composableFn;
        this.target = obj;
        this.initialValue = i;
    }

    /**
     * Fixes selector 4. The initial color is i, and the event type's color is what
     * selectEventColor passes to updateColor.
     */
    public SelectionLambda(EventAct eventAct, int i, EventType eventType) {
        super(2);
        this.selector = 4;
        this.target = eventAct;
        this.initialValue = i;
        this.type = eventType;
    }

    /**
     * Fixes selector 5 for TaskAct color picks, with the initial color as i.
     */
    public SelectionLambda(int i, TaskAct taskAct, EventType eventType) {
        super(2);
        this.selector = 5;
        this.initialValue = i;
        this.target = taskAct;
        this.type = eventType;
    }

    private final Unit selectEventColor(boolean z, int i) {
        if (z) {
            int color = ((EventType) this.type).getColor();
            EventAct eventAct = (EventAct) this.target;
            // Picking the color already in use does nothing. A different pick sets eventColor and
            // calls updateColor with the event type's color, not with the picked value.
            if (i != this.initialValue) {
                eventAct.eventColor = i;
                eventAct.updateColor(color);
            }
        }
        return Unit.INSTANCE;
    }

    private final Unit selectTaskColor(boolean z, int i) {
        if (z && i != this.initialValue) {
            TaskAct taskAct = (TaskAct) this.target;
            taskAct.taskColor = i;
            int color = ((EventType) this.type).getColor();
            int i2 = taskAct.taskColor;
            // Falls back to the event type's color when no custom color is set.
            if (i2 == 0) {
                i2 = color;
            }
            // The tint uses the resolved color, with FontFileOpener.getLuminance(taskAct) as the
            // third argument. For example, picking 0 when the type's color is red tints the image
            // red.
            ErrorListener2.applyColorTint(taskAct.getBinding().imageViewA, i2, FontFileOpener.getLuminance(taskAct));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Object obj3 = this.type;
        Object obj4 = this.target;
        int i2 = this.initialValue;
        // obj is the Composer for selectors 0 to 3 and a Boolean for 4 and 5. obj2 is read only by
        // selectors 4 and 5.
        switch (i) {
            case 0:
                return setHostContent((ComposeHost) obj4, (ComposableLambda) obj3, i2, (Composer) obj);
            case 1:
                return invokeContent((ComposableLambda) obj3, obj4, i2, (Composer) obj);
            case 2:
                return provideValues((ProvidedValue[]) obj4, (ComposableLambda) obj3, i2, (Composer) obj);
            case 3:
                return provideValue((ProvidedValue) obj4, (ComposableLambda) obj3, i2, (Composer) obj);
            case 4:
                return selectEventColor(((Boolean) obj).booleanValue(), ((Number) obj2).intValue());
            default:
                return selectTaskColor(((Boolean) obj).booleanValue(), ((Number) obj2).intValue());
        }
    }
}
