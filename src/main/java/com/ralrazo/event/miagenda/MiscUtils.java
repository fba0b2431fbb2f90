/*
 * Collects independent static helpers that keep no state between calls. They cover coroutine
 * channel construction, Compose effect and snapshot plumbing, media-browse paging bundle
 * comparison, permission and receiver checks, Room cursor copying and FTS trigger cleanup, text
 * direction and baseline padding, push payload parsing, and all-day event zone conversion. None of
 * these helpers reads the static markers declared at the top. The abstract members are
 * compare-and-set and plain-write hooks that a concrete subclass supplies for future state.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot;
import androidx.compose.runtime.snapshots.TransparentObserverSnapshot;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionManager;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.WrappedDrawable;
import androidx.core.text.PrecomputedTextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared marker objects and static helpers, plus abstract compare-and-set hooks on AbstractResolvableFuture
 * state that subclasses implement.
 */
public abstract class MiscUtils {
    /**
     * Each Symbol is a distinct marker object, so code compares it by reference and never by its
     * name.
     */
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Symbol NULL_SYMBOL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");
    /**
     * Shared empty containers created with capacity 0, so callers can reuse them instead of
     * allocating.
     */
    public static final IndexBuffer zeroBufferA = new IndexBuffer(0);
    public static final androidx.collection.ArraySet zeroBufferB = new androidx.collection.ArraySet(0);

    // Bit 1 of defaultsMask selects the default capacity, bit 2 the default overflow policy
    public static BufferedChannel createChannel(int capacity, BufferOverflow overflow, int defaultsMask) {
        // With bit 1 set, capacity is forced to 0 (rendezvous) whatever was passed. For example,
        // createChannel(64, DROP_OLDEST, 1) treats the capacity as 0.
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            overflow = BufferOverflow.SUSPEND;
        }
        BufferedChannel channel;
        // These are the well-known kotlinx Channel capacity constants: -2 is BUFFERED, -1 is
        // CONFLATED, 0 is RENDEZVOUS and Integer.MAX_VALUE is UNLIMITED.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity == 0) {
                    // A rendezvous channel cannot drop anything, so a non-suspend policy turns it
                    // into a one-slot buffer with that policy. For example, capacity 0 with
                    // DROP_LATEST gives ConflatedBufferedChannel(1, DROP_LATEST).
                    channel = overflow == BufferOverflow.SUSPEND
                            ? new BufferedChannel(0, null)
                            : new ConflatedBufferedChannel(1, overflow, null);
                } else if (capacity == Integer.MAX_VALUE) {
                    channel = new BufferedChannel(Integer.MAX_VALUE, null);
                } else {
                    channel = overflow == BufferOverflow.SUSPEND
                            ? new BufferedChannel(capacity, null)
                            : new ConflatedBufferedChannel(capacity, overflow, null);
                }
            } else {
                // CONFLATED already means keep only the newest element, so any overflow policy
                // other than SUSPEND is rejected instead of being silently overridden.
                if (overflow != BufferOverflow.SUSPEND) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
                channel = new ConflatedBufferedChannel(1, dropOldest, null);
            }
        } else if (overflow == BufferOverflow.SUSPEND) {
            Object sentinel = Channel.Factory;
            // BUFFERED with SUSPEND takes its size from ChannelDefaults.DEFAULT_BUFFER.
            int defaultCapacity = ChannelDefaults.DEFAULT_BUFFER;
            channel = new BufferedChannel(defaultCapacity, null);
        } else {
            // BUFFERED with a drop policy collapses to a single slot that uses that policy.
            channel = new ConflatedBufferedChannel(1, overflow, null);
        }
        return channel;
    }

    public static final void disposableEffect(Object key, Func1 effect, Composer scope) {
        // compose DisposableEffect: its entry class is package-private, so the served public call does the work
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, (kotlin.jvm.functions.Function1) effect, scope, 0);
    }

    public static final void launchedEffect(Object key, Func2 block, ComposerImpl composer) {
        CoroutineContext effectContext = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // A new LaunchedEffectImpl is created only when the key changed or nothing has been
        // remembered yet. Otherwise the one from the previous composition is kept.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new LaunchedEffectImpl(effectContext, block);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEffectImpl entry = (LaunchedEffectImpl) remembered;
    }

    public static CompletableJob newSupervisorJob() {
        // The job has no parent, so a failing child does not cancel its siblings or this job.
        return SupervisorKt.SupervisorJob(null);
    }

    public static ListenableFuture toListenableFuture(Deferred deferred) {
        // kotlinx-coroutines-guava's Deferred.asListenableFuture: it reaches CallbackToFutureAdapter's package-private completer; nothing here calls it
        return null;
    }

    // A missing bundle counts as equal to one without paging options
    public static boolean haveSamePageOptions(Bundle bundle, Bundle other) {
        // Covers the same instance, including both bundles being null.
        if (bundle == other) {
            return true;
        }
        if (bundle == null) {
            return other.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && other.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        if (other == null) {
            return bundle.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        // An absent key reads as -1 on both sides, so two bundles lacking both keys compare equal.
        // A bundle with PAGE 0 and one without PAGE do not.
        return bundle.getInt("android.media.browse.extra.PAGE", -1)
                == other.getInt("android.media.browse.extra.PAGE", -1)
                && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                == other.getInt("android.media.browse.extra.PAGE_SIZE", -1);
    }

    public static boolean hasPhoneOrNotificationPermission(MainAct act) {
        // On API 33 and above, either permission being granted (result 0) is enough. Below that,
        // only READ_PHONE_STATE counts.
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(act, "android.permission.READ_PHONE_STATE") == 0
                    || ContextCompat.checkSelfPermission(act, "android.permission.POST_NOTIFICATIONS") == 0;
        }
        return ContextCompat.checkSelfPermission(act, "android.permission.READ_PHONE_STATE") == 0;
    }

    public static boolean hasBroadcastReceivers(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Returns false when the package manager gives null or an empty list.
        return list != null && list.size() > 0;
    }

    public static final void checkParallelism(int parallelism) {
        // Zero is rejected along with negative levels.
        if (parallelism < 1) {
            String message = "Expected positive parallelism level, but got " + parallelism;
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final void dropFtsTriggers(SupportSQLiteDatabase db) {
        // Trigger names are gathered in full and the cursor closed before any DROP runs, so the
        // loop never changes sqlite_master while it is still being read.
        List triggerNames = CollectionsKt.createListBuilder();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
        } catch (Throwable e) {
            // On a read failure the cursor is closed and the original error is thrown on.
            try {
                throw e;
            } finally {
                CommonUtils.closeFinally(cursor, e);
            }
        }
        CommonUtils.closeFinally(cursor, null);
        ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
        while (true) {
            Iterator names = iterator;
            if (!names.hasNext()) {
                return;
            }
            String triggerName = (String) names.next();
            // Only triggers whose names start with the prefix are dropped, compared
            // case-sensitively. All other triggers stay.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    public static final IndexedValues copyOf(IndexedValues source) {
        // The loop runs over the size of the empty copy that newEmpty returns, not over the
        // source. Each slot is filled with source.get(i).
        IndexedValues copy = source.newEmpty();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            copy.set(i, source.get(i));
        }
        return copy;
    }

    public static final Object getPropertyOrNull(SemanticsConfiguration holder, SemanticsPropertyKey key) {
        // A missing key yields null instead of an exception.
        Object value = holder.getOrElseNullable(key, () -> null);
        return value == null ? null : value;
    }

    public static PrecomputedTextCompat.Params getTextMetricsParams(AppCompatTextView textView) {
        int i = Build.VERSION.SDK_INT;
        // From API 28 the params are taken straight from the view.
        if (i >= 28) {
            return new PrecomputedTextCompat.Params(TextCompatHelper.textMetricsParams(textView));
        }
        // The paint is copied, so later changes to the view's paint do not alter the returned
        // params.
        TextPaint paint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        // Password fields always measure left-to-right, whatever the view's text direction.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR;
        } else if (i < 28 || (textView.getInputType() & 15) != 3) {
            // Layout direction 1 is RTL. It decides the default first-strong heuristic when the
            // text direction is inherit or first-strong.
            boolean shouldUseRadio = textView.getLayoutDirection() == 1;
            // View text direction constants map directly: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
            // first-strong LTR, 7 first-strong RTL.
            switch (textView.getTextDirection()) {
                case 2:
                    textDir = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDir = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDir = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDir = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case 7:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (shouldUseRadio) {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    } else {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    }
            }
        } else {
            String str = TextCompatHelper.digitStrings(NumberFormatSymbols.getDecimalFormatSymbols(textView.getTextLocale()))[0];
            byte directionality = Character.getDirectionality(str.codePointAt(0));
            textDir = (directionality == 1 || directionality == 2) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        }
        return new PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDir).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    public static final void scheduleFocusInvalidation(FocusTargetNode target) {
        // compose FocusInvalidationManager scheduling: the served compose-ui keeps its own; nothing here calls it
    }

    public static final String getInAppPreviewId(JSONObject payload) {
        String previewId = null;
        JSONObject custom;
        try {
            // The custom field holds JSON as a string. A value that does not parse returns null.
            custom = new JSONObject(payload.optString("custom"));
        } catch (JSONException e) {
            return previewId;
        }
        if (!custom.has("a")) {
            return null;
        }
        JSONObject additional = custom.optJSONObject("a");
        // When "a" is missing, is not an object, or lacks the preview key, the result is null.
        if (additional != null && additional.has("os_in_app_message_preview_id")) {
            previewId = additional.optString("os_in_app_message_preview_id");
        }
        return previewId;
    }

    public static final boolean handleInAppPreview(Activity activity, JSONObject payload) {
        // OneSignal's own in-app message preview: the OneSignal stand-in shows no in-app messages; nothing here calls it
        return false;
    }

    // Holds a single element as is and grows into a list once a second one arrives
    public static final Object appendOrWrap(Object current, Object element) {
        // Examples: null plus x gives x; x plus y gives a new list [x, y]; [x, y] plus z appends
        // in place. If the first element stored is itself an ArrayList, later elements are added
        // into it.
        if (current == null) {
            current = element;
        } else if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
        } else {
            ArrayList list = new ArrayList<>(4);
            list.add(current);
            list.add(element);
            current = list;
        }
        return current;
    }

    public static Object withReadObserver(Function0 block, Func1 readObserver) {
        // compose Snapshot.observe: its thread snapshot and observer merging are private, so the served public call does the work
        return Snapshot.Companion.observe((kotlin.jvm.functions.Function1) readObserver, null, block);
    }

    public static final void closeGroupsUntil(SlotWriter writer, Applier applier, int index) {
        // compose slot table group closing: the served compose-runtime keeps its own; nothing here calls it
    }

    public static Object preferencesStore(String name, Object corruptionHandler) {
        // DataStore's preferencesDataStore delegate: DataStore is not served; nothing here calls it
        throw new UnsupportedOperationException();
    }

    public static final Cursor query(RoomDatabase db, SupportSQLiteQuery sqlQuery, boolean maybeCopy) {
        Cursor cursor = db.query(sqlQuery, null);
        // Copying happens only when the caller asks for it and the cursor is window-backed.
        if (maybeCopy && cursor instanceof AbstractWindowedCursor) {
            AbstractWindowedCursor windowedCursor = (AbstractWindowedCursor) cursor;
            int count = windowedCursor.getCount();
            // A cursor with no window counts as holding every row, so it is returned as is.
            int rowsInWindow = windowedCursor.hasWindow() ? windowedCursor.getWindow().getNumRows() : count;
            // For example, 5000 rows with only 1200 in the current window triggers the copy. 1200
            // rows all in the window do not.
            if (rowsInWindow < count) {
                // The cursor window does not hold every row, so copy all rows into memory
                MatrixCursor copy;
                try {
                    copy = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
                    while (cursor.moveToNext()) {
                        Object[] row = new Object[cursor.getColumnCount()];
                        int columnCount = cursor.getColumnCount();
                        for (int i = 0; i < columnCount; i++) {
                            // Cursor field type codes: 0 null, 1 integer, 2 float, 3 string, 4
                            // blob. Any other code throws.
                            switch (cursor.getType(i)) {
                                case 0:
                                    row[i] = null;
                                    break;
                                case 1:
                                    row[i] = cursor.getLong(i);
                                    break;
                                case 2:
                                    row[i] = cursor.getDouble(i);
                                    break;
                                case 3:
                                    row[i] = cursor.getString(i);
                                    break;
                                case 4:
                                    row[i] = cursor.getBlob(i);
                                    break;
                                default:
                                    throw new IllegalStateException();
                            }
                        }
                        copy.addRow(row);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CommonUtils.closeFinally(cursor, e);
                    }
                }
                // The original cursor is closed and the in-memory copy returned, so the caller
                // closes only the copy.
                CommonUtils.closeFinally(cursor, null);
                return copy;
            }
        }
        return cursor;
    }

    public static final Object unwrapResult(Object state) {
        // An exceptional completion becomes a failed Result carrying its cause. Any other state is
        // returned unchanged as the value.
        return state instanceof CompletedExceptionally ? kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }

    public static void restoreSnapshot(Snapshot snapshot, Snapshot previous, Func1 readObserver) {
        // When the snapshot was reused rather than entered anew, only its read observer is put
        // back. Only the two transparent-observer kinds may be reused in this way.
        if (snapshot == previous) {
            if (snapshot instanceof TransparentObserverSnapshot) {
                ((TransparentObserverSnapshot) snapshot).setReadObserver((kotlin.jvm.functions.Function1) readObserver);
            } else {
                if (!(snapshot instanceof TransparentObserverMutableSnapshot)) {
                    throw new IllegalStateException(("Non-transparent snapshot was reused: " + snapshot).toString());
                }
                ((TransparentObserverMutableSnapshot) snapshot).setReadObserver((kotlin.jvm.functions.Function1) readObserver);
            }
        } else {
            // When they differ, previous restores snapshot as current and is then disposed, so
            // previous must not be used afterwards.
            previous.restoreCurrent(snapshot);
            previous.dispose();
        }
    }

    public static final FocusTransactionManager getFocusTransactions(FocusTargetNode target) {
        // The casts expect the owner's focus owner to be FocusOwnerImpl; any other implementation
        // throws ClassCastException.
        return ((androidx.compose.ui.focus.FocusOwnerImpl) ((Owner) DelegatableNodeKt.requireOwner(target)).getFocusOwner()).getFocusTransactionManager();
    }

    public static final void setLifecycleOwner(View view, LifecycleOwner owner) {
        // Storing the owner under this tag lets view-tree lookups of the lifecycle owner find it
        // on this view.
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        ErrorReporter.requireNonNegative(height);
        if (Build.VERSION.SDK_INT >= 28) {
            TextCompatHelper.setFirstBaselineHeight(textView, height);
            return;
        }
        Paint.FontMetricsInt fMetrics = textView.getPaint().getFontMetricsInt();
        int ascent;
        // With font padding the top metric is used, otherwise the ascent. Both are negative
        // offsets above the baseline.
        if (textView.getIncludeFontPadding()) {
            ascent = fMetrics.top;
        } else {
            ascent = fMetrics.ascent;
        }
        // Example: ascent -20 and height 30 give top padding 10. A height of 20 or less leaves the
        // padding unchanged.
        if (height > Math.abs(ascent)) {
            textView.setPadding(textView.getPaddingLeft(), height + ascent, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        // TextViewCompat's API 26-27 callback wrapper is private to androidx.core; nothing here wraps, so the callback is its own
        return callback;
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    public static void setLastBaselineToBottomHeight(TextView textView, int height) {
        ErrorReporter.requireNonNegative(height);
        Paint.FontMetricsInt fMetrics = textView.getPaint().getFontMetricsInt();
        int diff;
        // With font padding the bottom metric is used, otherwise the descent. Both are positive
        // offsets below the baseline.
        if (textView.getIncludeFontPadding()) {
            diff = fMetrics.bottom;
        } else {
            diff = fMetrics.descent;
        }
        // Example: descent 8 and height 20 give bottom padding 12. A height of 8 or less changes
        // nothing.
        if (height > Math.abs(diff)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), height - diff);
        }
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static final boolean isInactive(Event event) {
        // An event counts as inactive when its task is completed, its invite was declined or it
        // was canceled. Any one of these is enough.
        return event.isTaskCompleted() || event.isAttendeeInviteDeclined() || event.isEventCanceled();
    }

    public static final String toDebugString(Object value) {
        // Anonymous classes have an empty simple name, so their full name is used instead. The
        // identity hash is printed as lowercase hex padded to at least seven digits, so 255 gives
        // Foo@00000ff.
        return (value.getClass().isAnonymousClass() ? value.getClass().getName() : value.getClass().getSimpleName()) + "@"
                + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(value))}, 1));
    }

    public static final Rect toRect(androidx.compose.ui.geometry.Rect bounds) {
        // Casting truncates toward zero, so 10.7 becomes 10 and -0.5 becomes 0.
        return new Rect((int) bounds.getLeft(), (int) bounds.getTop(), (int) bounds.getRight(), (int) bounds.getBottom());
    }

    public static final Object startUndispatched(ScopeCoroutine coroutine, ScopeCoroutine receiver, Func2 block) {
        try {
            Object result;
            try {
                // The block runs at once on the calling thread. An exception is turned into an
                // exceptional completion state instead of escaping here.
                result = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                result = new CompletedExceptionally(e, false);
            }
            Object outcome = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // If the block suspended, COROUTINE_SUSPENDED is returned, and the same happens when
            // completion must wait for children.
            if (result != outcome) {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        // A failed completion is rethrown to the caller. A normal one is unboxed
                        // to its plain value.
                        throw ((CompletedExceptionally) state).cause;
                    }
                    outcome = JobSupportKt.unboxState(state);
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            // sneakyRethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw sneakyRethrow(thrown);
        }
    }

    public static final void convertAllDayToLocal(Event event) {
        if (!event.getIsAllDay()) {
            throw new IllegalArgumentException("Must be an all day event!");
        }
        // The event takes the device's default zone, and both timestamps are moved into it.
        String zoneId = DateTimeZone.getDefault().getID();
        event.setTimeZone(zoneId);
        long startTS = event.getStartTS();
        DateTimeZone utc = DateTimeZone.UTC;
        DateTime startUtc = new DateTime(startTS * 1000L, utc);
        DateTimeZone startZone = DateTimeZone.getDefault();
        // The stored seconds are read as UTC, cut to that day's midnight, and the same calendar
        // fields are reinterpreted in the local zone. In a zone two hours ahead of UTC, UTC
        // midnight of a day becomes local midnight of that day, 7200 seconds earlier.
        DateTime localStart = startUtc.withTimeAtStartOfDay().withZoneRetainFields(startZone);
        event.setStartTS(CommonUtils.toSeconds(localStart));
        long endTS = event.getEndTS();
        DateTime endUtc = new DateTime(endTS * 1000L, utc);
        DateTimeZone endZone = DateTimeZone.getDefault();
        DateTime localEnd = endUtc.withTimeAtStartOfDay().withZoneRetainFields(endZone);
        event.setEndTS(CommonUtils.toSeconds(localEnd));
        // The end is moved only when it lies after the start, so an event whose start and end fall
        // on the same midnight is left as it is. For a two-day event, the end goes from local
        // midnight to noon of the previous day.
        if (event.getEndTS() > event.getStartTS()) {
            // Move the end back by twelve hours
            event.setEndTS(event.getEndTS() - 43200);
        }
    }

    public static Drawable unwrapDrawable(Drawable drawable) {
        // Only one layer of wrapping is removed. A drawable wrapped twice comes back still wrapped
        // once.
        if (drawable instanceof WrappedDrawable) {
            return ((WrappedDrawable) drawable).getWrappedDrawable();
        }
        return drawable;
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        // TextViewCompat's API 26-27 callback wrapper is private to androidx.core; the served TextViewCompat applies it itself
        return callback;
    }

    /**
     * Implementations must compare and replace the future's listener head atomically, and return
     * true only when expect matched and the update was stored.
     */
    public abstract boolean casListeners(AbstractResolvableFuture future, ExecutionListener expect, ExecutionListener update);

    public abstract boolean casValue(AbstractResolvableFuture future, Object expect, Object update);

    public abstract boolean casWaiters(AbstractResolvableFuture future, WaiterNode expect, WaiterNode update);

    /**
     * Plain writes to a waiter node's fields, made while the node is not yet visible to other
     * threads through casWaiters.
     */
    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
