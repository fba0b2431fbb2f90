/*
 * Robolectric tests for the preferences debug viewer. Each test seeds one value in the viewer_test
 * preferences file, opens DebugActivity and expands that file's group. It then edits the row
 * through its dialog or check box and checks the stored value. row() lays the list out at a fixed
 * size so the RecyclerView has child rows to search by their label.
 */
package com.ralrazo.event.miagenda;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.preference.provider.PreferenceProvider;
import com.preference.ui.debug.DebugActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PreferenceViewerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The file name is also the group title that openGroup taps.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("viewer_test", Context.MODE_PRIVATE);

    @Before
    public void freshProcess() {
        // The viewer keeps the application context in statics; each test runs in a new application.
        PreferenceProvider.OooO0oO = null;
        // NotificationProcessor.instance is cleared for the same reason.
        NotificationProcessor.instance = null;
    }

    @Test
    public void anIntEditedInTheDialogIsSavedAsAnInt() {
        // commit() writes synchronously, so the viewer reads the value as soon as it starts.
        prefs.edit().putInt("reminder_minutes", 10).commit();
        RecyclerView list = openGroup();

        row(list, "reminder_minutes").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.valueText)).setText("42");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        // assertEquals(42, Object) boxes 42 to an Integer, so the value must have been saved as an
        // int and not as the string "42".
        assertEquals(42, prefs.getAll().get("reminder_minutes"));
        // The row is looked up again, and it must now show the new value.
        assertEquals("42", ((TextView) row(list, "reminder_minutes").findViewById(R.id.value)).getText().toString());
    }

    @Test
    public void aBooleanIsToggledByItsCheckBox() {
        prefs.edit().putBoolean("dim_past", true).commit();
        RecyclerView list = openGroup();

        ((CheckBox) row(list, "dim_past").findViewById(R.id.value)).performClick();

        // The check box writes at once with no dialog, flipping the stored true to false.
        assertEquals(false, prefs.getAll().get("dim_past"));
    }

    /** Starts the viewer and expands the test file's group by tapping its title. */
    private RecyclerView openGroup() {
        DebugActivity act = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The viewer's list is the first child of the content view.
        RecyclerView list = (RecyclerView) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        row(list, "viewer_test").performClick();
        return list;
    }

    /** The list row showing text (a group title or an entry's key), after laying the list out. */
    private static View row(RecyclerView list, String text) {
        shadowOf(getMainLooper()).idle();
        // Without a measure and layout pass the RecyclerView has no child rows to search. A 5000
        // px height leaves room for many rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Entry rows carry a key label and group rows a prefs_title label, so either kind of
            // row can be matched.
            TextView label = child.findViewById(R.id.key) != null ? child.findViewById(R.id.key) : child.findViewById(R.id.prefs_title);
            if (text.contentEquals(label.getText())) {
                return child;
            }
        }
        // Fails the test, naming the text that no row showed.
        throw new AssertionError("no row shows " + text);
    }
}
