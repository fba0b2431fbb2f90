/*
 * Robolectric test that opens the time-zone picker with Madrid preselected. It filters the list by
 * a search text and taps the only remaining row. It then checks that the activity finishes with
 * RESULT_OK and returns the Berlin zone as a serializable MyTimeZone.
 */
package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.miagenda.Activity.SelectTimeZoneAct;
import com.ralrazo.event.miagenda.models.MyTimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectTimeZoneActTest {

    @Test
    public void searchNarrowsTheListAndATapReturnsTheZone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTimeZoneAct.class)
                .putExtra("current_time_zone", "Europe/Madrid");
        SelectTimeZoneAct act = Robolectric.buildActivity(SelectTimeZoneAct.class, intent).setup().get();
        RecyclerView list = act.getBinding().recyclerView;
        int all = list.getAdapter().getItemCount();

        SelectTimeZoneAct.filterTimeZones(act, "berlin");
        // The filter's result reaches the adapter through the main looper. Measuring and laying
        // out the list then creates view holders, without which
        // findViewHolderForAdapterPosition(0) would return null.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        // Checks that the full list held more than 100 zones, so a single remaining row shows the
        // search narrowed it.
        assertTrue(all > 100);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        MyTimeZone zone = (MyTimeZone) shadowOf(act).getResultIntent().getSerializableExtra("time_zone");
        assertEquals("Europe/Berlin", zone.getZoneName());
    }
}
