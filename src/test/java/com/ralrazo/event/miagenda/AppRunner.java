package com.ralrazo.event.miagenda;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrazo.event.miagenda.Activity.SplashAct;
import com.ralrazo.event.miagenda.Ads.api.moredata.MoreAppsServer;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The start command: runs the app in Robolectric from its launcher activity with MainApplication,
 * with the more-apps stand-in server on 127.0.0.1:8089 and the device-calendar stand-in (DeviceCalendarProvider),
 * whose requested syncs it ends as the device would, follows every activity it starts and prints each screen
 * (activity and visible texts). With
 * -Dapp.tap=id1,id2 it taps those views, by id name, on the screens that hold them.
 * Run: mvn -o -q test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    private int syncRequests;

    @Test
    public void run() throws Exception {
        MoreAppsServer.start(8089);
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("app.tap", "").split(",")));
        taps.remove("");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashAct.class);
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(getMainLooper()).idle();
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("== " + activity.getClass().getSimpleName() + texts);
            int id = taps.isEmpty() ? 0 : activity.getResources().getIdentifier(taps.peek(), "id", activity.getPackageName());
            if (id != 0 && activity.findViewById(id) != null && activity.findViewById(id).isShown()) {
                System.out.println("-- tap " + taps.pop());
                activity.findViewById(id).performClick();
            }
            for (int second = 0; second < 10; second++) {
                finishRequestedSyncs();
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(100);
            }
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                System.out.println("-- asks another app: " + intent.getAction() + " " + intent.getData());
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
    }

    /**
     * The device's part in a calendar sync: a sync of the calendar authority that the app requested
     * for one of the provider's accounts ends with the provider's change notice on Calendars.
     */
    private void finishRequestedSyncs() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Set<Account> accounts = new HashSet<>();
        try (Cursor rows = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE}, null, null, null)) {
            while (rows != null && rows.moveToNext()) {
                accounts.add(new Account(rows.getString(0), rows.getString(1)));
            }
        }
        int requests = 0;
        for (Account account : accounts) {
            ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, CalendarContract.AUTHORITY);
            requests += status == null ? 0 : status.syncRequests;
        }
        if (requests > syncRequests) {
            syncRequests = requests;
            resolver.notifyChange(CalendarContract.Calendars.CONTENT_URI, null);
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
