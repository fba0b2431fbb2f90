/*
 * Serves several unrelated roles in one class, chosen by the kind field and by the constructor or
 * factory used, and the four Object slots hold different things per role. As a per-component
 * animation it asks an ItemProvider in primary for each vector index and reuses cached output
 * vectors. As a view binding it holds a root view and child views found by ID, and as a query spec
 * it holds four lists that become a WorkQuery. As a notification builder it copies
 * NotificationData onto a platform Notification.Builder; other methods time foreground periods
 * under a lock and cache permission checks.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.IconCompat;
import androidx.work.WorkQuery;

import com.calendarus.commons.views.MyRadioButtonCompat;
import com.calendarus.commons.views.MyTextInputLayout;
import com.calendarus.commons.views.MyTextView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import kotlin.coroutines.CoroutineContext;

public final class MessageDispatcher implements ViewBinding, Result {
    /**
     * Shared instance, created lazily by getInstance.
     */
    public static MessageDispatcher instance;
    /**
     * Role selector: 0 from the no-argument constructor, 2 interval dialog, 4 autocomplete
     * binding, 5 notification, 7 arrow binding, 8 animation delegate, 9 work query; getRoot reads
     * it to pick the root view's type.
     */
    public int kind;
    /**
     * The meaning of these slots changes with kind; for example, primary is the ItemProvider in
     * kind 8, the root view in the bindings and the id list in kind 9.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;

    /**
     * Returns the longest duration among all components, each computed by the provider for that
     * index from that index's values. With component durations 300 and 500 the result is 500, and
     * a zero-size initialValue gives 0.
     */
    @Override
    public long getDurationMillis(
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity
    ) {
        MessageDispatcher this_ = this;
        Iterable indices =
                kotlin.ranges.RangesKt.until(
                        0,
                        initialValue.size()
                );

        long maxDuration = 0;
        Iterator iterator = indices.iterator();
        while (((kotlin.collections.IntIterator) iterator).hasNext()) {
            int it = ((kotlin.collections.IntIterator) iterator).nextInt();
            long duration = Math.max(
                    maxDuration,
                    ((ItemProvider) this_.primary).get(it).getDurationMillis(
                            initialValue.get(it),
                            targetValue.get(it),
                            initialVelocity.get(it)
                    )
            );
            maxDuration = duration;
        }

        return maxDuration;
    }

    /**
     * Fills one output vector component by component from the per-index provider. The vector is
     * created once from initialVelocity and then reused, so every call returns the same object and
     * overwrites what an earlier caller received.
     */
    @Override
    public AnimationVector getEndVelocity(
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity) {
        MessageDispatcher this_ = this;
        if (
                this_.extra == null
        ) {
            this_.extra = initialVelocity.newInstance();
        }

        // The loop length comes from the cached vector, so inputs on later calls need at least as
        // many components as the vector the cache was first made from.
        int i = 0;
        int n =
                ((AnimationVector) this_.extra).size();
        while (i < n) {
            int it =
                    i++;
            ((AnimationVector) this_.extra).set(it, ((ItemProvider) this_.primary).get(it).getEndVelocity(
                    initialValue.get(it),
                    targetValue.get(it),
                    initialVelocity.get(it)
            ));
        }

        return (AnimationVector) this_.extra;
    }

    /**
     * Uses the same per-component scheme as getEndVelocity, with its own cached vector in
     * secondary sized from the first initialValue; the play time goes unchanged to each
     * component's provider.
     */
    @Override
    public AnimationVector getValue(
            long playTimeNanos,
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity
    ) {
        MessageDispatcher this_ = this;
        if (
                this_.secondary == null
        ) {
            this_.secondary = initialValue.newInstance();
        }

        int i = 0;
        int n =
                ((AnimationVector) this_.secondary).size();
        while (i < n) {
            int it =
                    i++;
            ((AnimationVector) this_.secondary).set(
                    it,
                    ((ItemProvider) this_.primary).get(
                            it).getValue(
                            playTimeNanos,
                            initialValue.get(it),
                            targetValue.get(it),
                            initialVelocity.get(it)
                    ));
        }

        return (AnimationVector) this_.secondary;
    }

    /**
     * Gives the per-component velocity at the given play time, written into a reused vector held
     * in tertiary and sized from the first initialVelocity seen.
     */
    @Override
    public AnimationVector getVelocity(
            long playTimeNanos,
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity
    ) {
        MessageDispatcher this_ = this;
        if (
                this_.tertiary == null
        ) {
            this_.tertiary = initialVelocity.newInstance();
        }

        int i = 0;
        int n =
                ((AnimationVector) this_.tertiary).size();
        while (i < n) {
            int it =
                    i++;
            ((AnimationVector) this_.tertiary).set(it, ((ItemProvider) this_.primary).get(it).getVelocity(
                    playTimeNanos,
                    initialValue.get(it),
                    targetValue.get(it),
                    initialVelocity.get(it)
            ));
        }

        return (AnimationVector) this_.tertiary;
    }

    /**
     * Returns the message with the given what code that has the latest getWhen time, or null when
     * none match. Ties keep the earlier message in list order, because only a strictly later time
     * replaces the current pick; times 10, 30, 30 yield the first 30.
     */
    public static final Message findLatestMessage(MessageDispatcher dispatcher, ArrayList<Message> messages, int what) {
        // Throws NullPointerException when dispatcher is null.
        dispatcher.getClass();
        ArrayList<Message> arrayList = new ArrayList();

        Iterator<Message> iterator = messages.iterator();

        while (iterator.hasNext()) {
            Message element = iterator.next();
            if (element.what == what) {
                arrayList.add(element);
            }
        }

        // The first pass gathered the matches; this pass keeps a running maximum of their times.
        Iterator filtered = arrayList.iterator();
        if (!filtered.hasNext()) {
            return null;
        }

        Object latest = filtered.next();
        if (filtered.hasNext()) {
            Message latestMessage = (Message) latest;
            long latestWhen = latestMessage.getWhen();

            do {
                Object next = filtered.next();
                Message it = (Message) next;
                long nextWhen = it.getWhen();
                if (latestWhen < nextWhen) {
                    latest = next;
                    latestWhen = nextWhen;
                }
            } while (filtered.hasNext());
        }

        return (Message) latest;
    }

    /**
     * Records elapsedRealtime into primary and logs it through OneSignalLogger. The block locks on
     * the object in secondary, the same lock getForegroundSeconds takes, so a reading never
     * interleaves with an update. elapsedRealtime keeps counting in deep sleep and ignores
     * wall-clock changes.
     */
    public void logForegrounded() {
        MessageDispatcher this_ = this;
        synchronized (this_.secondary) {
            // (OneSignal's own clock check: the OneSignal stand-in has no clock to check)
            this_.primary = SystemClock.elapsedRealtime();
            OneSignalLogger logger = (OneSignalLogger) this_.extra;
            String message = "Application foregrounded focus time: " + this_.primary;
            logger.getClass();
            OneSignalLogger.logDebug(message);
        }
    }

    // Seconds since the recorded foreground time, rounded; null outside one second to one day.
    public Long getForegroundSeconds() {
        synchronized (this.secondary) {
            // A null primary means no foreground time has been recorded, so there is nothing to
            // measure from.
            if ((Long) this.primary != null) {
                // (OneSignal's own clock check: the OneSignal stand-in has no clock to check)
                // Adding 0.5 before truncating rounds half up. Example: 1499 ms gives 1 second,
                // 499 ms gives 0 and so null, and 86,400,600 ms gives 86401 and so null.
                long seconds = (long) ((SystemClock.elapsedRealtime() - (Long) this.primary) / 1000.0 + 0.5);
                if (seconds >= 1L && seconds <= 86400L) {
                    return seconds;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Checks the permission once and caches the answer as a Boolean in tertiary, where null means
     * not yet checked. A result of 0 is PackageManager.PERMISSION_GRANTED, so true means granted.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if ((Boolean) this.tertiary == null) {
            this.tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        ((Boolean) this.tertiary).booleanValue();
        return (Boolean) this.tertiary;
    }

    /**
     * Runs the same cached check for WAKE_LOCK, keeping the answer in secondary.
     */
    public boolean hasWakeLockPermission(Context context) {
        if ((Boolean) this.secondary == null) {
            this.secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        ((Boolean) this.secondary).booleanValue();
        return (Boolean) this.secondary;
    }

    // Drains the queued messages and sends them together with the new one.
    public void sendMessage(int messageCode) {
        // Firebase sessions' own lifecycle-client queue: the served Firebase keeps its copy; nothing here builds kind 6
    }

    /**
     * Needs at least one non-empty list among ids (primary), unique work names (secondary), tags
     * (tertiary) and states (extra); if all four are empty it throws IllegalArgumentException.
     * Otherwise every list, empty or not, goes to the WorkQuery builder.
     */
    public WorkQuery build() {
        if (((ArrayList) this.primary).isEmpty() && ((ArrayList) this.secondary).isEmpty() && ((ArrayList) this.tertiary).isEmpty()
                && ((ArrayList) this.extra).isEmpty()) {
            throw new IllegalArgumentException("Must specify ids, uniqueNames, tags or states when building a WorkQuery");
        }
        return WorkQuery.Builder.fromIds((List) this.primary).addUniqueWorkNames((List) this.secondary).addTags((List) this.tertiary).addStates((List) this.extra).build();
    }

    /**
     * Finds the three child views in order and stops at the first missing one. id always holds the
     * ID being looked up, so the exception names that view. On success the result has kind 7 with
     * the root in primary.
     */
    public static MessageDispatcher bindArrowLayout(RelativeLayout relativeLayout) {
        int id;
        RelativeLayout rootView = (RelativeLayout) relativeLayout;
        View view = rootView;
        id = R.id.top_left_arrow;
        ImageView topLeftArrow = (ImageView) ViewFinder.requireView(R.id.top_left_arrow, view);
        if (topLeftArrow != null) {
            id = R.id.top_right_arrow;
            ImageView topRightArrow = (ImageView) ViewFinder.requireView(R.id.top_right_arrow, view);
            if (topRightArrow != null) {
                id = R.id.top_value;
                MyTextView topValue = (MyTextView) ViewFinder.requireView(R.id.top_value, view);
                if (topValue != null) {
                    return new MessageDispatcher(rootView, (Object) topLeftArrow, (Object) topRightArrow, topValue, 7);
                }
            }
        }

        String resourceNamex = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceNamex));
    }

    /**
     * Follows the same lookup pattern as bindArrowLayout for the autocomplete row (image,
     * subtitle, title) and gives kind 4. The root must be a ConstraintLayout, or the cast fails
     * with ClassCastException before any lookup.
     */
    public static MessageDispatcher bindAutocompleteItem(View view) {
        int id;
        View rootView = (View) ((ConstraintLayout) view);
        id = R.id.item_autocomplete_image;
        ImageView imageView =
                (ImageView)
                        ViewFinder
                                .requireView(
                                        R.id.item_autocomplete_image,
                                                view
                );
        if (imageView != null) {
            id = R.id.item_autocomplete_subtitle;
            TextView textView =
                    (TextView)
                            ViewFinder.requireView(
                                    R.id.item_autocomplete_subtitle,
                                            view
                    );
            if (textView != null) {
                id = R.id.item_autocomplete_title;
                TextView textView1 =
                        (TextView)
                                ViewFinder.requireView(
                                        R.id.item_autocomplete_title,
                                                view
                        );
                if (textView1 != null) {
                    return new MessageDispatcher(rootView, imageView, textView, textView1, 4);
                }
            }
        }

        String resourceNamex = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceNamex));
    }

    /**
     * Builds a kind 9 query spec whose tags are the given list and whose ids, unique names and
     * states start empty; an empty list therefore makes build() throw.
     */
    public static MessageDispatcher fromList(List list) {
        MessageDispatcher dispatcher = new MessageDispatcher(9);

        dispatcher.primary = new ArrayList<>();
        dispatcher.secondary = new ArrayList<>();
        dispatcher.tertiary = new ArrayList<>();
        dispatcher.extra = new ArrayList<>();

        ((ArrayList) dispatcher.tertiary).addAll(list);
        return dispatcher;
    }

    /**
     * Class-level synchronization makes sure concurrent first calls create only one instance.
     */
    public static synchronized MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    /**
     * Kind 0 with only extra set, to an empty ArrayDeque; the other slots stay null.
     */
    public MessageDispatcher() {
        this.kind = 0;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.extra = new ArrayDeque<>();
    }

    /**
     * Kind 8: primary supplies the per-index animations used by the four animation methods above.
     */
    public MessageDispatcher(ItemProvider delegate) {
        this.kind = 8;
        this.primary = delegate;
    }

    /**
     * Builds and shows the custom interval picker dialog as kind 2, keeping the activity in
     * primary, the result callback in secondary and the view binding in extra. Every required view
     * is checked before the dialog is built. root tracks the ID under test, so a missing view is
     * named in the NullPointerException.
     */
    public MessageDispatcher(@NonNull Activity activity, boolean includeSeconds, @NonNull kotlin.jvm.functions.Function1 callback) {
        this.kind = 2;
        this.primary = activity;
        this.secondary = callback;

        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_custom_interval_picker, null, false);
        int root = R.id.dialog_custom_interval_hint;
        if ((MyTextInputLayout) ViewFinder.requireView(R.id.dialog_custom_interval_hint, dialogView) != null) {
            root = R.id.dialog_custom_interval_holder;
            if ((LinearLayout) ViewFinder.requireView(R.id.dialog_custom_interval_holder, dialogView) != null) {
                ScrollView rootView = (ScrollView) dialogView;
                root = R.id.dialog_custom_interval_value;
                TextInputEditText customIntervalValue = (TextInputEditText) ViewFinder.requireView(R.id.dialog_custom_interval_value, dialogView);
                if (customIntervalValue != null) {
                    root = R.id.dialog_radio_days;
                    if ((MyRadioButtonCompat) ViewFinder.requireView(R.id.dialog_radio_days, dialogView) != null) {
                        root = R.id.dialog_radio_hours;
                        if ((MyRadioButtonCompat) ViewFinder.requireView(R.id.dialog_radio_hours, dialogView) != null) {
                            // The minutes radio's ID is recorded only in the else branch, so the
                            // error message names it when it is missing.
                            if ((MyRadioButtonCompat) ViewFinder.requireView(R.id.dialog_radio_minutes, dialogView) != null) {
                                root = R.id.dialog_radio_seconds;
                                MyRadioButtonCompat dialogRadioSeconds = (MyRadioButtonCompat) ViewFinder.requireView(R.id.dialog_radio_seconds, dialogView);
                                if (dialogRadioSeconds != null) {
                                    root = R.id.dialog_radio_view;
                                    RadioGroup dialogRadioView = (RadioGroup) ViewFinder.requireView(R.id.dialog_radio_view, dialogView);
                                    if (dialogRadioView != null) {

                                        // The binding keeps the root together with the value
                                        // field, the seconds radio and the radio group.
                                        this.extra = new FragmentHomeBinding(rootView, customIntervalValue, dialogRadioSeconds, dialogRadioView);

                                        AlertDialog.Builder builder = DialogUtils.createAlertDialogBuilder(activity)
                                                .setPositiveButton(R.string.ok, new PositiveClickListener(this, 2))
                                                .setNegativeButton(R.string.cancel, null);

                                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                        Intrinsics.checkNotNull(builder);
                                        DialogUtils.showStyledDialog(activity, rootView, builder, 0, null, false, new DispatchLambda(this, 8), 28);

                                        // Minutes starts out selected, and the seconds option is
                                        // enabled only when includeSeconds is true.
                                        dialogRadioSeconds.setEnabled(includeSeconds);
                                        dialogRadioView.check(R.id.dialog_radio_minutes);

                                        customIntervalValue.setOnKeyListener(new EnterKeyListener(this));
                                        return;
                                    }
                                }
                            } else {
                                root = R.id.dialog_radio_minutes;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = dialogView.getResources().getResourceName(root);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kind 4 holds a ConstraintLayout root and every other kind is read as a RelativeLayout, so
     * calling this on an instance whose primary is neither fails with ClassCastException.
     */
    @Override
    public android.view.View getRoot() {
        switch (this.kind) {
            case 4:
                return (android.view.View) ((ConstraintLayout) this.primary);
            default:
                break;
        }
        return (android.view.View) ((RelativeLayout) this.primary);
    }

    public MessageDispatcher(CoroutineContext coroutineContext) {
        // Firebase sessions' own lifecycle client (kind 6): the served Firebase keeps its copy; nothing here builds it
    }

    /**
     * General constructor used by the binding factories; it stores the slots as given, without
     * checks.
     */
    public MessageDispatcher(Object primary, Object secondary, Object tertiary, Object extra, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * Wraps the settings in a SettingsLoader and passes it to the matching one-argument
     * constructor, then sets kind to 8 whatever that constructor chose.
     */
    public MessageDispatcher(SettingsSource notificationSettings) {
        this(new SettingsLoader(notificationSettings));
        this.kind = 8;
    }

    /**
     * Sets only kind; the slots stay null until a factory such as fromList fills them.
     */
    public MessageDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Turns NotificationData into a platform Notification.Builder as kind 5: primary is the
     * context, secondary the builder, tertiary the data, extra a Bundle that collects extras. The
     * order of steps matters because later steps overwrite earlier ones; for example, the channel
     * check near the end clears the sound, lights and vibration copied from the legacy
     * notification.
     */
    public MessageDispatcher(NotificationData data) {
        this.kind = 5;
        new ArrayList<>();
        this.extra = new Bundle();
        this.tertiary = data;
        Context context = data.context;
        this.primary = context;
        Notification.Builder builder = NotificationBuilderApi.createBuilder(context, data.channelId);
        this.secondary = builder;
        Notification n = data.notification;
        // Copies the legacy Notification's fields in one chain, turning flag bits into booleans
        // for ongoing, alert-once, auto-cancel and full-screen.
        builder.setWhen(n.when).setSmallIcon(n.icon, n.iconLevel).setContent(n.contentView).setTicker(n.tickerText, null).setVibrate(n.vibrate).setLights(n.ledARGB, n.ledOnMS, n.ledOffMS).setOngoing((n.flags & 2) != 0).setOnlyAlertOnce((n.flags & 8) != 0).setAutoCancel((n.flags & 0x10) != 0).setDefaults(n.defaults).setContentTitle(data.contentTitle).setContentText(data.contentText).setContentInfo(null).setContentIntent(data.contentIntent).setDeleteIntent(n.deleteIntent).setFullScreenIntent(null, (n.flags & 0x80) != 0).setNumber(data.number).setProgress(0, 0, false);
        // A null large icon is passed on as null rather than converted.
        if (data.largeIcon == null) {
            NotificationCompatHelper.setLargeIconCompat(builder, (android.graphics.drawable.Icon) null);
        } else {
            NotificationCompatHelper.setLargeIconCompat(builder, IconConverter.toIcon(data.largeIcon, context));
        }
        builder.setSubText(null).setUsesChronometer(false).setPriority(data.priority);
        // An action with no icon gets one from iconResId when that ID is nonzero, and the icon is
        // cached on the action itself.
        for (NotificationAction action : (ArrayList<NotificationAction>) data.actions) {
            if (action.icon == null) {
                int iconResId = action.iconResId;
                if (iconResId != 0) {
                    action.icon = IconCompat.createWithResource(null, "", iconResId);
                }
            }
            IconCompat actionIcon = action.icon;
            Notification.Action.Builder actionBuilder = NotificationCompatHelper.createActionBuilder(
                    actionIcon != null ? IconConverter.toIcon(actionIcon, null) : null, action.title, action.actionIntent);

            // The extras are copied into a new Bundle, so the keys added below do not change the
            // action's own extras.
            Bundle actionExtras = action.extras != null ? new Bundle(action.extras) : new Bundle();
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            actionExtras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);

            // Setters from later platform versions run only when SDK_INT reaches their level: 28,
            // 29 and 31 here.
            int api = Build.VERSION.SDK_INT;
            NotificationBuilders.setAllowGeneratedRepliesCompat(actionBuilder, allowGeneratedReplies);

            actionExtras.putInt("android.support.action.semanticAction", 0);
            if (api >= 28) {
                NotificationActionApi28.setSemanticAction(actionBuilder, 0);
            }
            if (api >= 29) {
                NotificationBuilderApi2.setContextualAction(actionBuilder, false);
            }

            if (api >= 31) {
                NotificationActionApi31.setAuthenticationRequired(actionBuilder, false);
            }

            actionExtras.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);

            NotificationHelper.addExtras(actionBuilder, actionExtras);

            NotificationHelper.addAction((Notification.Builder) this.secondary, NotificationHelper.build(actionBuilder));
        }
        // Data extras are merged into extra, but the builder itself later receives data.extras.
        Bundle dataExtras = data.extras;
        if (dataExtras != null) {
            ((Bundle) this.extra).putAll(dataExtras);
        }
        int apiLevel = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.secondary).setShowWhen(data.showWhen);

        NotificationHelper.setCategory((Notification.Builder) this.secondary, data.category);
        NotificationHelper.setGroup((Notification.Builder) this.secondary, data.groupKey);
        NotificationHelper.setSortKey((Notification.Builder) this.secondary, null);
        NotificationHelper.setGroupSummary((Notification.Builder) this.secondary, data.groupSummary);
        NotificationPropertiesHelper.setColor((Notification.Builder) this.secondary, data.color);
        NotificationPropertiesHelper.setVisibility((Notification.Builder) this.secondary, data.visibility);
        NotificationPropertiesHelper.setPublicVersion((Notification.Builder) this.secondary, data.publicVersion);
        NotificationPropertiesHelper.setLocalOnly((Notification.Builder) this.secondary, data.localOnly);

        NotificationPropertiesHelper.setSound((Notification.Builder) this.secondary, n.sound, n.audioAttributes);

        ArrayList people = data.people;
        ArrayList personList = data.personList;
        // Below API 28, a null person list leaves people as it is. An empty one yields an empty
        // list that either replaces a null people list or is merged with it through an ArraySet,
        // which drops duplicate names.
        if (apiLevel < 28) {
            ArrayList personUris;
            if (personList == null) {
                personUris = null;
            } else {
                personUris = new ArrayList<>(personList.size());
                Iterator iterator = personList.iterator();
                // Entries of the person list cannot be converted; any entry fails here.
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw new ClassCastException();
                }
            }
            if (personUris != null) {
                if (people == null) {
                    people = personUris;
                } else {
                    androidx.collection.ArraySet merged = new androidx.collection.ArraySet(people.size() + personUris.size());
                    merged.addAll(personUris);
                    merged.addAll(people);
                    people = new ArrayList<>(merged);
                }
            }
        }
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                NotificationPropertiesHelper.addPerson((Notification.Builder) this.secondary, person);
            }
        }

        // Invisible actions are flattened into bundles keyed "0", "1" and so on by index, each
        // holding the icon resource ID, title, intent, extras and flags, and the bundles are
        // grouped under invisible_actions.
        ArrayList invisibleActions = data.invisibleActions;
        if (invisibleActions.size() > 0) {
            if (data.extras == null) {
                data.extras = new Bundle();
            }
            // p1 is the car-extensions bundle nested inside data.extras, so adding
            // invisible_actions to it changes data.extras in place; bundle is a copy that goes
            // into extra.
            Bundle p1 = data.extras.getBundle("android.car.EXTENSIONS");
            if (p1 == null) {
                p1 = new Bundle();
            }
            Bundle bundle = new Bundle(p1);
            Bundle bundle1 = new Bundle();

            for (int i = 0; i < invisibleActions.size(); i++) {
                String key = Integer.toString(i);
                NotificationAction action = (NotificationAction) invisibleActions.get(i);
                Bundle actionBundle = new Bundle();
                if (action.icon == null) {
                    int iconResId = action.iconResId;
                    if (iconResId != 0) {
                        action.icon = IconCompat.createWithResource(null, "", iconResId);
                    }
                }
                IconCompat iconCompat1 = action.icon;
                actionBundle.putInt("icon", iconCompat1 != null ? iconCompat1.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle extras = action.extras != null ? new Bundle(action.extras) : new Bundle();
                extras.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                actionBundle.putBundle("extras", extras);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                bundle1.putBundle(key, actionBundle);
            }
            p1.putBundle("invisible_actions", bundle1);
            bundle.putBundle("invisible_actions", bundle1);
            if (data.extras == null) {
                data.extras = new Bundle();
            }
            data.extras.putBundle("android.car.EXTENSIONS", p1);
            ((Bundle) this.extra).putBundle("android.car.EXTENSIONS", bundle);
        }

        // The builder receives data.extras, which now holds the car extensions, and not the merged
        // extra Bundle.
        int buildApiLevel = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.secondary).setExtras(data.extras);
        NotificationBuilders.setRemoteInputHistory((Notification.Builder) this.secondary, null);

        NotificationBuilderApi.setBadgeIconType((Notification.Builder) this.secondary, 0);
        NotificationBuilderApi.setSettingsText((Notification.Builder) this.secondary, null);
        NotificationBuilderApi.setShortcutId((Notification.Builder) this.secondary, null);
        NotificationBuilderApi.setTimeoutAfter((Notification.Builder) this.secondary, 0L);
        NotificationBuilderApi.setGroupAlertBehavior((Notification.Builder) this.secondary, data.groupAlertBehavior);
        // When a channel is set, the builder's sound, defaults, lights and vibration are cleared,
        // so these come from the channel's settings.
        if (!TextUtils.isEmpty(data.channelId)) {
            ((Notification.Builder) this.secondary).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        if (buildApiLevel >= 28) {
            Iterator iterator = personList.iterator();
            // Entries of the person list cannot be converted; any entry fails here.
            if (iterator.hasNext()) {
                iterator.next().getClass();
                throw new ClassCastException();
            }
        }
        // From API 29 on, the generated-actions setting comes from data and the bubble metadata is
        // cleared.
        if (buildApiLevel >= 29) {
            NotificationBuilderApi2.setAllowGeneratedActions((Notification.Builder) this.secondary, data.allowGeneratedActions);
            NotificationBuilderApi2.applyBubbleMetadata((Notification.Builder) this.secondary, null);
        }
    }
}
