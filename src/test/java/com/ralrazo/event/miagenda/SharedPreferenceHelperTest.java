/*
 * Robolectric test showing that SharedPreferenceHelper.getBooleanPref reads the preference file
 * named com.ralrazo.event.miagenda and falls back to the given default when the key is absent.
 */
package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.ralrazo.event.miagenda.Ads.Util.SharedPreferenceHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceHelperTest {
    @Test
    public void readsTheAppsPreferenceFileWithDefault() {
        Context context = RuntimeEnvironment.getApplication();
        String key = SharedPreferenceHelper.IS_LANGUAGE_SELECTED;
        assertFalse(SharedPreferenceHelper.Companion.getBooleanPref(context, key, false));
        // commit() writes synchronously, so the next read already sees true; that is only possible
        // if the helper reads this same file.
        context.getSharedPreferences("com.ralrazo.event.miagenda", Context.MODE_PRIVATE)
                .edit().putBoolean(key, true).commit();
        assertTrue(SharedPreferenceHelper.Companion.getBooleanPref(context, key, false));
    }
}
