/*
 * Holds one of several unrelated configurations in five untyped slots. The kind field records
 * which constructor filled the slots, and so how each slot must be cast. Each method reads the
 * slots as one constructor lays them out: loadFromPreferences builds the kind 6 queue, and
 * isCollectionEnabled reads the kind 1 state. applyLeanPolicy and isDailyLimitReached read the
 * kind 11 limit and usage provider, getValue resolves the kind 7 view model lazily, and toString
 * formats kind 4. The casts in each method match only that layout, and markFullScreenWebViews is
 * static and touches no slot.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.microsoft.clarity.models.MaskingMode;
import com.microsoft.clarity.models.PayloadMetadata;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.display.DisplayFrame;
import com.microsoft.clarity.models.display.commands.ClipRect;
import com.microsoft.clarity.models.viewhierarchy.ViewHierarchy;
import com.microsoft.clarity.models.viewhierarchy.WebViewData;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class ConfigHolder implements ViewBinding, Lazy {
    /**
     * Selects the slot layout. It is set once by the constructor used, and getRoot and toString
     * switch on it.
     */
    public final int kind;
    /**
     * first and second are fixed at construction; the later slots may be filled afterwards, as
     * getValue does with fifth.
     */
    public final Object first;
    public final Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Kind 6 layout: preferences in first, the preference key in second, the entry separator in
     * third, the pending-entry deque in fourth and the executor in fifth. The deque stays empty
     * until loadFromPreferences fills it.
     */
    public ConfigHolder(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor executor) {
        this.kind = 6;
        this.fourth = new ArrayDeque();
        this.first = sharedPreferences;
        this.second = "topic_operation_queue";
        this.third = ",";
        this.fifth = executor;
    }

    /**
     * Kind 11 layout: the context, a daily limit in second (null means no limit, compared in whole
     * mebibytes), and in third the usage provider that isDailyLimitReached queries. fourth and
     * fifth hold two further objects built from the same context; fourth also takes that provider.
     */
    public ConfigHolder(Context context, Long l) {
        this.kind = 11;
        Intrinsics.checkNotNullParameter(context, "context");
        this.first = context;
        this.second = l;
        ActivityLifecycleTracker activityLifecycleTracker = SharedInstances.providerA;
        UrlProvider createViewState = ViewStateFactory.createViewState(context);
        this.third = createViewState;
        this.fourth = ViewStateFactory.createDependent(context, createViewState);
        this.fifth = ViewStateFactory.createHolder(context);
    }

    /**
     * Kind 10 layout, with fifth left null. Easing gets the context and the name faulty_pictures.
     * The error listener wraps the adapter and goes with the report sink into the TypedHolder in
     * fourth.
     */
    public ConfigHolder(Context context, MaskingMode maskingMode, ReportSink reportSink, ReceiverFunctionAdapter receiverFunctionAdapter) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(maskingMode, "maskingMode");
        this.first = new UrlProvider(maskingMode);
        this.second = new Options();
        ActivityLifecycleTracker activityLifecycleTracker = SharedInstances.providerA;
        this.third = new Easing(context, "faulty_pictures");
        ErrorListenerWrapper errorListenerWrapper = new ErrorListenerWrapper(receiverFunctionAdapter);
        this.fourth = new TypedHolder(16, reportSink, errorListenerWrapper, false);
    }

    /**
     * General form: stores the five slots as given and takes the kind from the caller, who must
     * lay the slots out to match it.
     */
    public ConfigHolder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Kind 3 layout: a TypedHolder in first, two empty maps in second and third, and the .ttf
     * extension in fifth. Assets are reachable only when the callback is a View; otherwise the
     * problem is reported once and fourth is left null.
     */
    public ConfigHolder(Drawable.Callback callback) {
        this.kind = 3;
        this.first = new TypedHolder(9);
        this.second = new HashMap();
        this.third = new HashMap();
        this.fifth = ".ttf";
        if (callback instanceof View) {
            this.fourth = ((View) callback).getContext().getAssets();
            return;
        }
        ReportedErrors.reportOnce("LottieDrawable must be inside of a view for images to work.");
        this.fourth = null;
    }

    /**
     * Kind 7 layout feeding getValue: the model class plus producers for the store, factory and
     * extras. fifth stays null until getValue caches the model.
     */
    public ConfigHolder(ClassRef classRef, Producer storeProducer, FactoryProducer factoryProducer, Producer extrasProducer) {
        this.kind = 7;
        this.first = classRef;
        this.second = storeProducer;
        this.third = factoryProducer;
        this.fourth = extrasProducer;
    }

    /**
     * Kind 9 layout: the tracker in fifth and four empty insertion-ordered maps.
     */
    public ConfigHolder(ActivityTouchTracker activityTouchTracker) {
        this.kind = 9;
        this.fifth = activityTouchTracker;
        this.first = new LinkedHashMap();
        this.second = new LinkedHashMap();
        this.third = new LinkedHashMap();
        this.fourth = new LinkedHashMap();
    }

    /**
     * Kind 8 layout: the motion layout in first and two empty lists in second and fifth.
     */
    public ConfigHolder(MotionLayout motionLayout) {
        this.kind = 8;
        this.second = new ArrayList();
        this.fifth = new ArrayList();
        this.first = motionLayout;
    }

    /**
     * Kind 1 layout: the component holder in first, a lock object in second, task sources in third
     * and fifth, and the collection setting in fourth.
     */
    public ConfigHolder(AppComponentHolder appComponentHolder) {
        this.kind = 1;
        this.second = new Object();
        this.third = new TaskCompletionSource();
        this.fifth = new TaskCompletionSource();
        // initialize runs before appContext is read.
        appComponentHolder.initialize();
        Context context = appComponentHolder.appContext;
        this.first = appComponentHolder;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
        // A value saved in the preferences file wins. Null means nothing is saved, and the
        // manifest is then consulted.
        Boolean valueOf = sharedPreferences.contains("firebase_crashlytics_collection_enabled") ? Boolean.valueOf(sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true)) : null;
        if (valueOf == null) {
            Boolean bool = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                Boolean bool2 = null;
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_crashlytics_collection_enabled")) {
                            bool2 = Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled"));
                        }
                        bool = bool2;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            // When neither source has the key, or the package lookup fails, fourth stays null and
            // isCollectionEnabled falls back to the component holder.
            if (bool != null) {
                valueOf = Boolean.valueOf(bool.equals(Boolean.TRUE));
            }
        }
        this.fourth = valueOf;
        // The lock in second guards completing the task in third. The task is completed here only
        // when collection is already enabled.
        synchronized (this.second) {
            if (isCollectionEnabled()) {
                ((TaskCompletionSource) this.third).trySetResult(null);
            }
        }
    }

    /**
     * Kind 4 layout: authority, package, query and a list of certificate lists. getClass throws
     * NullPointerException for a null authority, package or list; the query may be null.
     */
    public ConfigHolder(String str, String str2, String str3, List list) {
        this.kind = 4;
        str.getClass();
        this.first = str;
        str2.getClass();
        this.second = str2;
        this.third = str3;
        list.getClass();
        this.fourth = list;
        // The identifier joins the three strings with dashes: authority a, package p and query q
        // give a-p-q, and a null query appears as null.
        this.fifth = str + "-" + str2 + "-" + str3;
    }

    /**
     * Keeps only the clip rects whose right and bottom edges, truncated to int, both equal 999997,
     * and reads each one's left edge as a render node id. Every web view in the frame's hierarchy
     * whose id is in that list is then flagged as found.
     */
    public static void markFullScreenWebViews(DisplayFrame displayFrame) {
        Iterable commands = displayFrame.getCommands();
        ArrayList arrayList = new ArrayList();
        for (Object obj : commands) {
            if (obj instanceof ClipRect) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ClipRect clipRect = (ClipRect) it.next();
            Intrinsics.checkNotNullParameter(clipRect, "clipRect");
            if (((int) clipRect.getRect().getRight()) == 999997 && ((int) clipRect.getRect().getBottom()) == 999997) {
                arrayList2.add(clipRect);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt3.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            // The left edge is cast to long, dropping any fraction.
            arrayList3.add(Long.valueOf((long) ((ClipRect) it2.next()).getRect().getLeft()));
        }
        ViewHierarchy viewHierarchy = displayFrame.getViewHierarchy();
        // The frame must carry a view hierarchy; a null one throws here.
        Intrinsics.checkNotNull(viewHierarchy);
        Iterator it3 = viewHierarchy.getWebViewsData().iterator();
        while (it3.hasNext()) {
            WebViewData webViewData = (WebViewData) it3.next();
            if (arrayList3.contains(webViewData.getRenderNodeId())) {
                webViewData.setFoundInDisplayList(true);
            }
        }
    }

    // Restores the queued entries saved in preferences as one separator-joined string
    public static ConfigHolder loadFromPreferences(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor executor) {
        ConfigHolder configHolder = new ConfigHolder(sharedPreferences, executor);
        // Rebuilding holds the deque's lock, so other code synchronizing on the deque sees either
        // the old contents or the fully rebuilt ones.
        ArrayDeque deque = (ArrayDeque) configHolder.fourth;
        synchronized (deque) {
            ((ArrayDeque) configHolder.fourth).clear();
            String string = ((SharedPreferences) configHolder.first).getString((String) configHolder.second, "");
            // A stored value with no separator is skipped, so a lone entry a leaves the deque
            // empty. a,b, splits into a, b and an empty tail; the tail is dropped, leaving two
            // entries.
            if (!TextUtils.isEmpty(string) && string.contains((String) configHolder.third)) {
                String[] parts = string.split((String) configHolder.third, -1);
                for (String part : parts) {
                    if (!TextUtils.isEmpty(part)) {
                        ((ArrayDeque) configHolder.fourth).add(part);
                    }
                }
            }
        }
        return configHolder;
    }

    /**
     * Returns false when the payload should be dropped and true otherwise, possibly after
     * switching the session to lean. Lean sessions, and holders without a limit, pass unchanged.
     */
    public final boolean applyLeanPolicy(PayloadMetadata payloadMetadata, SessionMetadata sessionMetadata, EventSink eventSink) throws JSONException {
        Long l;
        if (!sessionMetadata.getLeanSession() && (l = (Long) this.second) != null) {
            long timestamp = sessionMetadata.getTimestamp();
            TimeUnit timeUnit = TimeUnit.DAYS;
            // Days are compared as whole UTC days since the epoch, millis divided by 86,400,000. A
            // session stamped 23:59 UTC yesterday fails at 00:01 today, only two minutes later.
            if (timestamp / timeUnit.toMillis(1L) != System.currentTimeMillis() / timeUnit.toMillis(1L) || isDailyLimitReached()) {
                // Only the first payload, page 1 and sequence 1, may still go out, as a lean
                // session; any later page or sequence is dropped.
                if (payloadMetadata.getPageNum() > 1 || payloadMetadata.getSequence() > 1) {
                    ClarityLog.info(StringBuilderFactory.builderOf("Rest of session ").append(payloadMetadata.getSessionId())
                            .append(" should be dropped as it is not lean and either maximum daily network usage limit has been reached or session did not get captured today.")
                            .toString());
                    return false;
                }
                ClarityLog.info(StringBuilderFactory.builderOf("Convert session ").append(payloadMetadata.getSessionId())
                        .append(" into lean as either maximum daily network usage limit has been reached or session did not get captured today.")
                        .toString());
                // The change is stored through the sink, which must be a SessionEventSink for the
                // cast to succeed.
                sessionMetadata.setLeanSession(true);
                ((SessionEventSink) eventSink).recordSession(payloadMetadata.getSessionId(), sessionMetadata);
            }
        }
        return true;
    }

    /**
     * Usage is floored to whole mebibytes before comparing. With a limit of 5, 5,242,879 bytes
     * gives 4 and passes, while 5,242,880 gives 5 and reaches it. A null limit is never reached.
     */
    public final boolean isDailyLimitReached() {
        Long l = (Long) this.second;
        return l != null && ((UrlProvider) this.third).getUsageBytes() / 1048576 >= l.longValue();
    }

    /**
     * A Boolean set by the constructor decides. Otherwise the component holder's state is used,
     * and an IllegalStateException from it counts as disabled.
     */
    public final synchronized boolean isCollectionEnabled() {
        boolean z;
        Boolean bool = (Boolean) this.fourth;
        if (bool != null) {
            z = bool.booleanValue();
        } else {
            try {
                z = ((AppComponentHolder) this.first).isEnabled();
            } catch (IllegalStateException unused) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public View getRoot() {
        // Kind 0 holds a LinearLayout in first; every other kind is read as a RelativeLayout.
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.first;
            default:
                return (RelativeLayout) this.first;
        }
    }

    @Override
    public Object getValue() {
        // fifth caches the model, so the producers run only while it is still null.
        ClosableViewModel lr = (ClosableViewModel) this.fifth;
        if (lr == null) {
            ViewModelStore store = (ViewModelStore) ((Producer) this.second).invoke();
            ViewModelFactory factory = (ViewModelFactory) ((FactoryProducer) this.third).invoke();
            ViewModelExtras extras = (ViewModelExtras) ((Producer) this.fourth).invoke();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(extras, "extras");
            UrlProvider vm = new UrlProvider(store, factory, extras);
            ClassRef modelClass = (ClassRef) this.first;
            String key = modelClass.getQualifiedName();
            if (key != null) {
                // The key is the default-key prefix followed by the qualified class name. A class
                // without one, such as a local or anonymous class, is rejected.
                lr = vm.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));
                this.fifth = lr;
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
        return lr;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                StringBuilder sb2 = new StringBuilder();
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("FontRequest {mProviderAuthority: ");
                sb3.append(str);
                sb3.append(", mProviderPackage: ");
                sb3.append(str2);
                sb3.append(", mQuery: ");
                sb3.append(str3);
                sb3.append(", mCertificates:");
                sb2.append(sb3.toString());
                // fourth is a list of certificate sets. Each set prints in brackets, with every
                // byte array Base64-encoded using flag 0, Base64.DEFAULT.
                for (int i = 0; i < ((List) this.fourth).size(); i++) {
                    sb2.append(" [");
                    List list = (List) ((List) this.fourth).get(i);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        sb2.append(" \"");
                        sb2.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                        sb2.append("\"");
                    }
                    sb2.append(" ]");
                }
                sb2.append("}");
                sb2.append("mCertificatesArray: 0");
                return sb2.toString();
            default:
                return super.toString();
        }
    }
}
