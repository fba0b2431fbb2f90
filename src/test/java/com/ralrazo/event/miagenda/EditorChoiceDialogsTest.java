/*
 * Builds EditReptEvent_Dialog, EventDel_Dialog and EventRepInter_Dialog on a plain
 * AppCompatActivity, triggers their options or buttons, and collects what each callback receives
 * in a list. The main looper is idled before each check so that answers posted to it arrive. The
 * interval test enters a year count that is too large and then a valid one, and expects only the
 * valid one to answer.
 */
package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrazo.event.miagenda.Dialogs.EditReptEvent_Dialog;
import com.ralrazo.event.miagenda.Dialogs.EventDel_Dialog;
import com.ralrazo.event.miagenda.Dialogs.EventRepInter_Dialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The choices an edited or deleted repeating event hands to EventActionHandler 4 / 1 (and the task
 * handlers): the edit dialog answers 1 (this occurrence), 2 (this and future), 0 (all), null when
 * cancelled; the delete dialog answers the picked choice, and 2 (all) for a one-time event.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorChoiceDialogsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void editRepeatingDialogAnswersEachChoiceAndNullOnCancel() {
        List<Object> answers = new ArrayList<>();
        // Option children 0, 1 and 2 answer 1, 2 and 0, so a row's position differs from its
        // answer value.
        for (int option = 0; option < 3; option++) {
            EditReptEvent_Dialog dialog = new EditReptEvent_Dialog(activity, false, value -> {
                answers.add(value);
                return Unit.INSTANCE;
            }, 2, null);
            dialog.options.getChildAt(option).performClick();
        }
        EditReptEvent_Dialog cancelled = new EditReptEvent_Dialog(activity, true, value -> {
            answers.add(value);
            return Unit.INSTANCE;
        }, 0, null);
        // Cancelling without a choice delivers null as the answer.
        cancelled.dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(1, 2, 0), answers.subList(0, 3));
        assertNull(answers.get(3));
    }

    @Test
    public void deleteDialogAnswersThePickedChoiceOrAllForOneTimeEvents() {
        List<Integer> answers = new ArrayList<>();
        EventDel_Dialog repeating = new EventDel_Dialog(activity, Arrays.asList(1L), true, false, value -> answers.add(value));
        // Picks list position 1 before confirming; the one-time event below has no list choice and
        // answers 2.
        repeating.getDialog().getListView().performItemClick(null, 1, 1);
        repeating.getDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EventDel_Dialog oneTime = new EventDel_Dialog(activity, Arrays.asList(2L), false, false, value -> answers.add(value));
        oneTime.getDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(1, 2), answers);
    }

    @Test
    public void customIntervalTooLongForSecondsLeavesTheIntervalAsItWas() {
        List<Object> answers = new ArrayList<>();
        for (String years : Arrays.asList("100", "2")) {
            EventRepInter_Dialog picker = new EventRepInter_Dialog(activity, value -> {
                answers.add(value);
                return Unit.INSTANCE;
            });
            // The radio button with id 4 is the year unit.
            RadioButton year = picker.dialog.findViewById(4);
            year.performClick();
            ((EditText) ((ViewGroup) year.getParent().getParent()).getChildAt(0)).setText(years);
            picker.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ShadowLooper.idleMainLooper();
        // Only 2 * YEAR arrives, because the 100-year entry is refused and sends no answer.
        assertEquals(Arrays.asList(2 * EventRepInter_Dialog.YEAR), answers);
    }
}
