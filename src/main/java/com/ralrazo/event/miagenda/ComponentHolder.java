/*
 * Packs several unrelated helpers into one class. The int type, fixed at construction, tells which
 * role the primary and secondary objects play, and each method casts them for its own role. A
 * seek-bar holder rebuilds progress drawables from rounded, tiled bitmaps. A preferences holder
 * turns a stored JSON language entry into a Locale. A WorkManager holder queries dependent work
 * ids or stops work on the task executor, and another logs notification events by reflection to an
 * analytics class kept in a static field. Methods such as stopWork, getSavedLocale and
 * getDependentWorkSpecIds cast without checking type, so calling one on a holder built for another
 * role throws ClassCastException.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import com.ralrazo.event.miagenda.views.MonthView;
import com.ralrazo.event.miagenda.views.MonthViewWrapper;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class ComponentHolder implements ValueCallback2, ViewBinding, SuccessContinuation {
    /**
     * Chosen once in each constructor; getRoot and toString branch on it, while other methods
     * assume the matching role.
     */
    public final int type;
    /**
     * Meaning depends on type: for example the seek bar for type 1, the preferences for type 13,
     * the processor for type 16, or the cached analytics instance once resolveAnalyticsInstance
     * succeeds.
     */
    public Object primary;
    /**
     * Second role object, also type-dependent: the fallback Locale for type 13, the lazy
     * preferences for type 14, the task executor for type 16, or the first tile bitmap for type 1.
     */
    public  Object secondary;
    /**
     * Stores the three values as given with no checks; the type must match what later calls cast
     * primary and secondary to.
     */
    public ComponentHolder(int i, Object obj, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }



    /**
     * Type 0 holder for getDependentWorkSpecIds, which casts primary back to the database;
     * secondary stays null.
     */
    public ComponentHolder(WorkDatabase_Impl workDatabase) {
        this.type = 0;
        this.primary = workDatabase;
        // (WorkManager's own dependency-insert adapter: the served WorkManager keeps its copy; nothing here builds type 0)
    }



    /**
     * Type 1 holder for applyIndeterminateAndProgressDrawables; secondary stays null until
     * toRoundedDrawable records the first bitmap it converts.
     */
    public ComponentHolder(AbsSeekBar absSeekBar) {
        this.type = 1;
        this.primary = absSeekBar;
    }

    /**
     * Sets only the type and leaves primary and secondary null; every switch branch returns at
     * once, so type 15 and all other values behave alike.
     */
    public ComponentHolder(int i) {
        this.type = i;
        switch (i) {
            case 15:
                return;
            default:
                // compose's own depth-sorted node sets: the served compose-ui keeps its copy; no app path builds these types
                return;
        }
    }

    /**
     * Inflates month_view with attachToRoot false, then adds it to the wrapper by hand. The root
     * must be a MonthView, or the cast throws ClassCastException. It becomes both primary and
     * secondary of a type 9 holder, whose getRoot takes the MonthView branch.
     */
    public static ComponentHolder inflate(LayoutInflater layoutInflater, MonthViewWrapper monthViewWrapper) {
        View view = layoutInflater.inflate(R.layout.month_view, monthViewWrapper, false);
        monthViewWrapper.addView(view);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        MonthView monthView = (MonthView) view;
        return new ComponentHolder(9, monthView, monthView);
    }

    /**
     * Type 14 keeps the context in primary and, in secondary, a lazy value built from a
     * DispatchLambda3 bound to this holder; getPreferences unwraps it.
     */
    public ComponentHolder(Context context) {
        this.type = 14;
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = context;
        this.secondary = FloatUtils.lazy(new DispatchLambda3(this, 26));
    }

    /**
     * Type 12 keeps nothing from its argument, so primary and secondary stay null.
     */
    public ComponentHolder(com.onesignal.Oooo0 oooo0) {
        this.type = 12;
        // OneSignal's in-app trigger controller: the OneSignal stand-in shows no in-app messages; nothing here builds type 12
    }


    /**
     * Type 13 for getSavedLocale: mode 0 is Context.MODE_PRIVATE, and the passed locale is the
     * fallback returned when nothing is saved.
     */
    public ComponentHolder(MainApplication mainApplication, Locale locale) {
        this.type = 13;
        this.secondary = locale;
        this.primary = mainApplication.getSharedPreferences("lingver_preference", 0);
    }



    /**
     * Type 16 for stopWork, which casts primary to the Processor and secondary to the TaskExecutor
     * it runs on.
     */
    public ComponentHolder(androidx.work.impl.Processor listenerRegistry, androidx.work.impl.utils.taskexecutor.TaskExecutor runnableExecutor) {
        this.type = 16;

        Intrinsics.checkNotNullParameter(listenerRegistry, "processor");
        Intrinsics.checkNotNullParameter(runnableExecutor, "workTaskExecutor");
        this.primary = listenerRegistry;
        this.secondary = runnableExecutor;
    }



    /**
     * Note the swapped order: obj goes to secondary and obj2 to primary. The boolean is ignored
     * and only selects this overload over the three-argument one.
     */
    public ComponentHolder(int i, Object obj, Object obj2, boolean z) {
        this.type = i;
        this.secondary = obj;
        this.primary = obj2;
    }


    public boolean isEnabledFor(long j) {
        // compose's own node-set lookup: the served compose-ui keeps its copy; nothing here calls it
        return false;
    }

    @Override
    public Task then(Object obj) {
        // Crashlytics' own report-send continuation: Crashlytics is not served; nothing here builds it
        return null;
    }

    /**
     * Index 0 is the indeterminate drawable and index 1 the progress drawable;
     * applyIndeterminateAndProgressDrawables reads them by these positions, so the order must
     * stay.
     */
    public static final int[] DRAWABLE_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    /**
     * Needs a type 1 holder. Reads both drawables from the attribute set and style i (default
     * style resource 0), converts them with toRoundedDrawable and installs them on the seek bar.
     * An absent attribute leaves the bar's current drawable in place.
     */
    public void applyIndeterminateAndProgressDrawables(AttributeSet attributeSet, int i) {
        AbsSeekBar absSeekBar = (AbsSeekBar) this.primary;
        androidx.appcompat.widget.TintTypedArray attributes = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(absSeekBar.getContext(), attributeSet, DRAWABLE_ATTRS, i, 0);

        Drawable indeterminateDrawable = attributes.getDrawable(0);
        if (indeterminateDrawable != null) {
            if (indeterminateDrawable instanceof AnimationDrawable) {
                // Rebuild the animation with every frame tiled and fully shown
                AnimationDrawable animationDrawable = (AnimationDrawable) indeterminateDrawable;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable tiledAnimation = new AnimationDrawable();
                tiledAnimation.setOneShot(animationDrawable.isOneShot());
                for (int frame = 0; frame < numberOfFrames; frame++) {
                    // Each frame is converted with clipping on. Level 10000 is the Drawable
                    // maximum, so a ClipDrawable frame shows its full width instead of nothing at
                    // level 0.
                    Drawable frameDrawable = toRoundedDrawable(animationDrawable.getFrame(frame), true);
                    frameDrawable.setLevel(10000);
                    tiledAnimation.addFrame(frameDrawable, animationDrawable.getDuration(frame));
                }
                // AnimationDrawable passes its level on to the frame it shows, so the whole
                // animation is set to full as well.
                tiledAnimation.setLevel(10000);
                indeterminateDrawable = tiledAnimation;
            }
            absSeekBar.setIndeterminateDrawable(indeterminateDrawable);
        }


        Drawable progressDrawable = attributes.getDrawable(1);
        if (progressDrawable != null) {
            // The top-level progress drawable is not clipped itself; inside a LayerDrawable only
            // the progress and secondaryProgress layers are.
            absSeekBar.setProgressDrawable(toRoundedDrawable(progressDrawable, false));
        }
        // Recycle only after both reads; the array must not be read after recycle.
        attributes.recycle();
    }

    /**
     * Recursively converts a drawable. A LayerDrawable is rebuilt layer by layer, a BitmapDrawable
     * becomes a rounded ShapeDrawable that tiles its bitmap, and any other drawable comes back
     * unchanged. When z is true, the bitmap result is wrapped in a ClipDrawable so the drawable
     * level controls how much is shown.
     */
    public Drawable toRoundedDrawable(Drawable drawable, boolean z) {
        Drawable rectShape;
        if (drawable instanceof androidx.core.graphics.drawable.WrappedDrawable) {
            // Wrapped drawables are returned unchanged
            ((androidx.core.graphics.drawable.WrappedDrawable) drawable).getClass();
            return drawable;
        }

        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                // Only layers whose id is progress or secondaryProgress are clipped, so a
                // background layer always draws whole while the progress layers grow with the
                // level.
                drawableArr[i] = toRoundedDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
            // The new LayerDrawable starts with default ids and geometry, so each layer's id,
            // gravity, size and insets are copied. Without the ids, the progress bar could not
            // find its progress layer.
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
                layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
                layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
                layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
                layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
                layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
                layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
                layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
                layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
            }
            return layerDrawable2;
        }

        if (!(drawable instanceof BitmapDrawable)) {
            return drawable;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        // Only the first bitmap seen is kept; later conversions do not replace it.
        if (this.secondary == null) {
            this.secondary = bitmap;
        }

        // Eight values give the x and y radius of each of the four corners, all 5 pixels; the null
        // inset makes a solid shape with no inner hole.
        float[] fArr = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
        RoundRectShape roundRectShape = new RoundRectShape(fArr, null, (float[]) null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        // REPEAT tiles the bitmap horizontally across the bar; CLAMP repeats its edge pixels
        // vertically if the shape is taller than the bitmap.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        shapeDrawable.getPaint().setShader(bitmapShader);
        // Copies the original color filter so tinting still applies to the new shape.
        shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
        rectShape = shapeDrawable;
        // 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL: at level 2500 of 10000, the leftmost
        // quarter is drawn.
        rectShape = z ? new ClipDrawable(rectShape, 3, 1) : rectShape;

        return rectShape;
    }



    @Override
    public void deliver(FlagSet callbackEvent) {
        // OneSignal's own notification-open delivery: the OneSignal stand-in receives no pushes; nothing here builds it
    }

    /**
     * Class whose static getInstance(Context) and instance logEvent(String, Bundle) are called by
     * reflection; it is shared by every holder. If it is null, resolveAnalyticsInstance throws a
     * NullPointerException, which sendNotificationReceived catches and prints.
     */
    public static Class analyticsClass;

    /**
     * Resolves the instance once and caches it in primary; later calls return the cache without
     * using the context. On failure it prints the error and returns null, leaving primary null so
     * the next call tries again. A missing getInstance leaves method null, and the failed invoke
     * lands in the same catch.
     */
    public  Object resolveAnalyticsInstance(Context context) {
        Method method;
        if (this.primary == null) {
            try {
                method = analyticsClass.getMethod("getInstance", Context.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                method = null;
            }

            try {
                this.primary = method.invoke(null, context);
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        }
        return this.primary;
    }

    /**
     * Set after each successful log call, together with lastEventTime; a failure leaves both as
     * they were.
     */
    public static NotificationPayload lastNotification;

    public static AtomicLong lastEventTime;
    /**
     * Returns null when the class has no public logEvent(String, Bundle); the caller's invoke then
     * fails and is caught.
     */
    public static Method findLogEventMethod(Class cls) {
        try {
            return cls.getMethod("logEvent", String.class, Bundle.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Prefers "templateName - templateId" when both are non-empty. Otherwise it returns the first
     * ten characters of the title, for example "Meeting at noon" gives "Meeting at", or an empty
     * string for a null title. Both template fields are read without null checks.
     */
    public static String buildCampaignName(NotificationPayload notification) {
        if (!notification.templateName.isEmpty() && !notification.templateId.isEmpty()) {
            return notification.templateName + " - " + notification.templateId;
        }
        String title = notification.title;
        if (title != null) {
            return title.substring(0, Math.min(10, title.length()));
        }
        return "";
    }

    /**
     * Needs secondary to be a Context. Builds the event bundle, logs os_notification_received
     * through reflection, and only then records the time and the notification. Any failure before
     * that is printed and swallowed, so nothing reaches the caller and the statics keep their
     * previous values.
     */
    public void sendNotificationReceived(ReceivedNotification receivedNotification) {
        try {
            Object objResolveAnalyticsInstance = resolveAnalyticsInstance((Context) this.secondary);
            Method methodFindLogEventMethod = findLogEventMethod(analyticsClass);
            Bundle bundle = new Bundle();
            bundle.putString("source", "OneSignal");
            bundle.putString("medium", "notification");
            NotificationPayload notification = receivedNotification.notification;
            bundle.putString("notification_id", notification.notificationId);
            bundle.putString("campaign", buildCampaignName(notification));
            methodFindLogEventMethod.invoke(objResolveAnalyticsInstance, "os_notification_received", bundle);
            // Created on the first successful send and reused afterwards.
            if (lastEventTime == null) {
                lastEventTime = new AtomicLong();
            }
            // (OneSignal's own clock check: the OneSignal stand-in has no clock to check)
            lastEventTime.set(System.currentTimeMillis());
            lastNotification = notification;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void updateSubscription(Object identityVerifier, boolean userSubscribePref) {
        // compose's own depth-sorted node sets: the served compose-ui keeps its copy; nothing here calls it
    }

    /**
     * Type 3 returns a FrameLayout and type 7 a RelativeLayout. Every other type casts primary to
     * MonthView, so such a holder must have a MonthView as primary or the cast throws.
     */
    @Override
    public View getRoot() {
        int i = this.type;
        return i != 3 ? i != 7 ? ((MonthView) this.primary) : ((RelativeLayout) this.primary) : (FrameLayout) this.primary;
    }

    /**
     * Type 11 prints primary and secondary as the direct and indirect bodies; all other types fall
     * back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 11:
                return "OSOutcomeSource{directBody=" + this.primary + ", indirectBody=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    public boolean hasTriggers() {
        // compose's own depth-sorted node sets: the served compose-ui keeps its copy; nothing here calls it
        return false;
    }

        public static AtomicLong lastClickTime;

    /**
     * Needs type 16. Wraps the token and reason i in a StopWorkRunnable for the Processor and
     * hands it to the executor's task thread, returning before the work stops.
     */
    public void stopWork(androidx.work.impl.StartStopToken sessionToken, int i) {
        Intrinsics.checkNotNullParameter(sessionToken, "workSpecId");
        androidx.work.impl.utils.StopWorkRunnable stopWorkTask = new androidx.work.impl.utils.StopWorkRunnable((androidx.work.impl.Processor) this.primary, sessionToken, false, i);
        androidx.work.impl.utils.taskexecutor.TaskExecutor runnableExecutor = (androidx.work.impl.utils.taskexecutor.TaskExecutor) this.secondary;
        runnableExecutor.executeOnTaskThread(stopWorkTask);
    }




    /**
     * Reads language_key as JSON with language, country and variant; for example
     * {"language":"es","country":"MX","variant":""} gives es_MX. A missing or blank entry returns
     * the fallback locale in secondary. Bad JSON or a missing field is rethrown unchanged.
     */
    public Locale getSavedLocale() {
        try {
            String string = ((SharedPreferences) this.primary).getString("language_key", null);
            if (string != null && !kotlin.text.StringsKt.isBlank(string)) {
                // The key is read a second time; if it has gone since the first read, a
                // NullPointerException is thrown instead of returning the fallback.
                String string2 = ((SharedPreferences) this.primary).getString("language_key", null);
                if (string2 != null) {
                    JSONObject jSONObject = new JSONObject(string2);
                    return new Locale(jSONObject.getString("language"), jSONObject.getString("country"), jSONObject.getString("variant"));
                }
                NullPointerException nullValueException = new NullPointerException();
                Intrinsics.sanitizeStackTrace(nullValueException, Intrinsics.class.getName());
                throw nullValueException;
            }
            return (Locale) this.secondary;
        } catch (Throwable throwable) {
            // rethrow throws the original throwable itself, checked or not; the throw keyword here
            // only tells the compiler that the method ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Needs type 14; unwraps the lazy held in secondary and casts its value to SharedPreferences.
     */
    public SharedPreferences getPreferences() {
        Object value = ((kotlin.Lazy) this.secondary).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    /**
     * Needs type 0. Lists the work_spec_id of every dependency row whose prerequisite_id equals
     * str, keeping null column values as null entries. A null str binds SQL NULL, and since =
     * never matches NULL, the list is then empty.
     */
    public ArrayList getDependentWorkSpecIds(String str) {
        RoomSQLiteQuery sqlQueryStatementObtain = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (str == null) {
            sqlQueryStatementObtain.bindNull(1);
        } else {
            sqlQueryStatementObtain.bindString(1, str);
        }
        RoomDatabase workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        // Room rejects a blocking query inside a suspending transaction, so this check runs before
        // the query.
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursorQueryAllRows = DBUtil.query(workDatabase_Impl, sqlQueryStatementObtain, false);
        try {
            ArrayList arrayList = new ArrayList(cursorQueryAllRows.getCount());
            while (cursorQueryAllRows.moveToNext()) {
                arrayList.add(cursorQueryAllRows.isNull(0) ? null : cursorQueryAllRows.getString(0));
            }
            return arrayList;
        } finally {
            cursorQueryAllRows.close();
            sqlQueryStatementObtain.release();
        }
    }


    /**
     * Only EQUAL_TO and NOT_EQUAL_TO are valid for strings; any other operator is logged as an
     * error and yields false. str must not be null, since equals is called on it.
     */
    public static boolean compareStrings(String str, String str2, ComparisonOperator comparisonOperator) {
        switch (comparisonOperator) {
            case EQUAL_TO:
                return str.equals(str2);
            case NOT_EQUAL_TO:
                return !str.equals(str2);
            default:
                com.onesignal.oo0o0Oo.OooO0O0(LogLevel.ERROR, "Attempted to use an invalid operator for a string trigger comparison: " + comparisonOperator.toString(), null);
                return false;
        }
    }

    /**
     * Compares number2 against number as doubles: for LESS_THAN with number 5 and number2 3, the
     * result is 3 < 5, true. Existence and contains operators are logged and yield false, and an
     * unlisted operator yields false without a log. A NaN makes every case false except
     * NOT_EQUAL_TO.
     */
    public static boolean compareNumbers(Number number, Number number2, ComparisonOperator comparisonOperator) {
        double dDoubleValue = number.doubleValue();
        double dDoubleValue2 = number2.doubleValue();
        switch (comparisonOperator) {
            case EQUAL_TO:
                return dDoubleValue2 == dDoubleValue;
            case NOT_EQUAL_TO:
                return dDoubleValue2 != dDoubleValue;
            case EXISTS:
            case CONTAINS:
            case NOT_EXISTS:
                com.onesignal.oo0o0Oo.OooO0O0(LogLevel.ERROR, "Attempted to use an invalid operator with a numeric value: " + comparisonOperator.toString(), null);
                return false;
            case LESS_THAN:
                return dDoubleValue2 < dDoubleValue;
            case GREATER_THAN:
                return dDoubleValue2 > dDoubleValue;
            case LESS_THAN_OR_EQUAL_TO:
                return dDoubleValue2 <= dDoubleValue;
            case GREATER_THAN_OR_EQUAL_TO:
                return dDoubleValue2 >= dDoubleValue;
            default:
                return false;
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable
        // propagates as it is; callers infer T as an unchecked type.
        throw (T) thrown;
    }
}
