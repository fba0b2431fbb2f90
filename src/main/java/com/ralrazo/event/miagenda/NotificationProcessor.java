/*
 * A single untyped payload field serves many unrelated roles, fixed by the constructor or setter
 * used: a push-message Bundle, a protobuf CodedOutputStream, a List holding an int max-heap, a
 * RecyclerView adapter, a View, a context, the application, a text view or an activity. Most
 * instance methods cast payload to their role's type, so an instance must be used only through its
 * own role's methods. For Bundle data, getStringValue resolves a key, the typed getters parse its
 * text, and getLocalizedString falls back to string resources with format arguments. push and
 * popMin share the heap list. getInstance keeps one lazily built shared instance.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calendarus.commons.views.MyTextView;
import com.preference.provider.PreferenceProvider;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationProcessor implements MenuPresenter.Callback, AnalyticsEventListener, BreadcrumbProvider, BundleProcessedCallback, ViewComponentBuilder, ViewBinding, InsetsListener, ComponentSupplier, Marker15, FieldWriter, RangeUpdateCallback, AccessibilityViewCommand, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public static NotificationProcessor cachedInstance;
    /**
     * Built by the no-arg constructor, so its payload stays null.
     */
    public static final NotificationProcessor EMPTY = new NotificationProcessor();
    /**
     * Set by getInstance on its first successful call and returned from then on.
     */
    public static NotificationProcessor instance;
    /**
     * Read through a cast in each method that uses it; null until a constructor, setRecorder or
     * view stores something.
     */
    public Object payload;

    public NotificationProcessor(Object context, Object o) {
        this.payload = context;
    }

    public NotificationProcessor(View view) {
        // androidx.core's WindowInsetsControllerCompat impl: the served androidx.core keeps its own; nothing here builds it
    }

    /**
     * Writes the bytes as a length-delimited field numbered i on the CodedOutputStream payload.
     */
    public void write(int i, ByteString byteChunk) throws IOException {
        ((CodedOutputStream) this.payload).writeBytes(i, byteChunk);
    }

    /**
     * A ByteString is written raw. Anything else must be a MessageLite, or the cast throws.
     */
    public void writeObject(int i, Object obj) throws IOException {
        boolean z = obj instanceof ByteString;
        CodedOutputStream codedWriter = (CodedOutputStream) this.payload;
        if (z) {
            // Both branches use the MessageSet extension form keyed by i, not an ordinary field.
            codedWriter.writeRawMessageSetExtension(i, (ByteString) obj);
        } else {
            codedWriter.writeMessageSetExtension(i, (MessageLite) obj);
        }
    }

    /**
     * Synchronized, so racing first calls build one instance. If PreferenceProvider.OooO0oO is
     * still null it throws IllegalStateException and leaves instance null, so a later call tries
     * again.
     */
    public static synchronized NotificationProcessor getInstance() {
        NotificationProcessor notificationProcessor;
        if (instance == null) {
            Context context = PreferenceProvider.OooO0oO;
            if (context == null) {
                throw new IllegalStateException("context == null");
            }
            instance = new NotificationProcessor(context, new HashMap());
        }
        notificationProcessor = instance;
        return notificationProcessor;
    }

    /**
     * True only when "gcm.n.e" or its long form "gcm.notification.e" holds exactly the string "1";
     * a missing key, "true" or "0" all give false.
     */
    public static boolean isSilent(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Puts every bundle entry, with the value as Bundle.get returns it, into a parameters object
     * next to the name; bundle {count=3} with name "open" gives an object with "name":"open" and
     * "parameters":{"count":3}. JSONException escapes to the caller.
     */
    public static String toEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    public static void trimGcmPrefix(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        // Crashlytics' own analytics breadcrumb receiver: Crashlytics is not served; nothing here registers it
    }

    // Looks the key up as given, falling back to the "gcm.notification." form of a "gcm.n." key.
    public String getStringValue(String str) {
        Bundle bundle = (Bundle) this.payload;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String strReplace;
            if (!str.startsWith("gcm.n.")) {
                strReplace = str;
            } else {
                strReplace = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(strReplace)) {
                str = strReplace;
            }
        }
        // Example: with only "gcm.notification.title" present, a request for "gcm.n.title" reads
        // that key; with neither present getString returns null.
        return bundle.getString(str);
    }

    /**
     * Rejects null with NullPointerException("data") and stores a copy of the mappings, so later
     * puts or removes on the caller's Bundle do not reach payload.
     */
    public NotificationProcessor(Bundle bundle) {
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.payload = new Bundle(bundle);
    }

    public NotificationProcessor() {
    }

    /**
     * True for "1" or any letter case of "true"; an absent key, "yes" or "0" give false.
     */
    public boolean getBoolean(String str) {
        String stringValue = getStringValue(str);
        return "1".equals(stringValue) || Boolean.parseBoolean(stringValue);
    }

    /**
     * Null for an absent or empty value or for text that is not a decimal int: "42" gives 42,
     * while "4.2" and "3000000000" fail parsing and give null.
     */
    public Integer getInteger(String str) {
        String stringValue = getStringValue(str);
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return Integer.valueOf(Integer.parseInt(stringValue));
            } catch (NumberFormatException unused) {
                trimGcmPrefix(str);
            }
        }
        return null;
    }

    // Inserts into a max-heap kept in the payload list, skipping a value equal to the first or last entry.
    public void push(int i) {
        List list = (List) this.payload;
        // Only the first and last entries are checked for a duplicate, so an equal value deeper in
        // the heap can be added again; popMin removes such copies together.
        if (!list.isEmpty() && (((Number) list.get(0)).intValue() == i || ((Number) list.get(list.size() - 1)).intValue() == i)) {
            return;
        }
        int size = list.size();
        list.add(Integer.valueOf(i));
        // Moves each smaller parent down into the hole and climbs, writing i once at the final
        // slot; pushing 10 onto [9, 5] gives [10, 5, 9].
        while (size > 0) {
            // Parent of slot n is ((n + 1) >>> 1) - 1, that is (n - 1) / 2: slot 4 has parent 1,
            // slots 1 and 2 have parent 0.
            int parent = ((size + 1) >>> 1) - 1;
            int iIntValue = ((Number) list.get(parent)).intValue();
            if (i <= iIntValue) {
                break;
            }
            list.set(size, Integer.valueOf(iIntValue));
            size = parent;
        }
        list.set(size, Integer.valueOf(i));
    }

    /**
     * Null when the value is absent, empty or not valid JSON array text; a JSON object string also
     * gives null.
     */
    public JSONArray getJsonArray(String str) {
        String stringValue = getStringValue(str);
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return new JSONArray(stringValue);
            } catch (JSONException unused) {
                trimGcmPrefix(str);
            }
        }
        return null;
    }

    /**
     * Reads the key plus "_loc_args" as a JSON array and turns each element into text with
     * optString, so [5, "x"] gives {"5", "x"}; null when that key has no usable array.
     */
    public Object[] getLocalizationArgs(String str) {
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jsonArray.optString(i);
        }
        return strArr;
    }

    public String getLocalizationKey(String str) {
        return getStringValue(str.concat("_loc_key"));
    }

    /**
     * Needs exactly three entries: a color string for Color.parseColor, then two numbers read with
     * optInt, which gives 0 for non-numeric ones. ["#FF0000", 500, 1000] gives {-65536, 500,
     * 1000}; any other length, an unparsable color or the rejected color value gives null.
     */
    public int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int color = Color.parseColor(jsonArray.optString(0));
            if (color == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = color;
            iArr[1] = jsonArray.optInt(1);
            iArr[2] = jsonArray.optInt(2);
            return iArr;
        } catch (JSONException unused) {
            jsonArray.toString();
            return null;
        } catch (IllegalArgumentException e) {
            jsonArray.toString();
            e.getMessage();
            return null;
        }
    }

    /**
     * Tries, in order, the literal value under str2, then the string resource in package str named
     * by the str2 + "_loc_key" value, formatted with the str2 + "_loc_args" array when present.
     * Returns null when neither key has a value, getIdentifier finds no resource (0), or the
     * arguments do not satisfy the format. Example: "k_loc_key" = "greeting" with resource "Hi %s"
     * and "k_loc_args" = ["7"] gives "Hi 7".
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String stringValue = getStringValue(str2);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        String localizationKey = getLocalizationKey(str2);
        if (!TextUtils.isEmpty(localizationKey)) {
            String string = null;
            int identifier = resources.getIdentifier(localizationKey, "string", str);
            if (identifier == 0) {
                trimGcmPrefix(str2.concat("_loc_key"));
            } else {
                Object[] localizationArgs = getLocalizationArgs(str2);
                if (localizationArgs == null) {
                    string = resources.getString(identifier);
                } else {
                    try {
                        string = resources.getString(identifier, localizationArgs);
                    } catch (MissingFormatArgumentException unused) {
                        trimGcmPrefix(str2);
                        Arrays.toString(localizationArgs);
                    }
                }
            }
            return string;
        }
        return null;
    }

    /**
     * Needs at least two entries, each read with optLong, so [0, 200, 100] gives {0, 200, 100} and
     * a non-number entry becomes 0; an empty or one-entry array gives null.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() > 1) {
                int length = jsonArray.length();
                long[] jArr = new long[length];
                for (int i = 0; i < length; i++) {
                    jArr[i] = jsonArray.optLong(i);
                }
                return jArr;
            }
            throw new JSONException("vibrateTimings have invalid length");
        } catch (JSONException | NumberFormatException unused) {
            jsonArray.toString();
            return null;
        }
    }

    /**
     * Forwards start position i and item count i1 to the RecyclerView.Adapter payload so its
     * observers see the inserted rows.
     */
    public void notifyInserted(int i, int i1) {
        ((RecyclerView.Adapter) this.payload).notifyItemRangeInserted(i, i1);
    }

    // Copy of the data keeping only the analytics keys and "from".
    public Bundle getAnalyticsBundle() {
        Bundle bundle = (Bundle) this.payload;
        Bundle filtered = new Bundle(bundle);
        // Loops over the original's keys while removing from the copy, so the set being iterated
        // never changes. {google.c.a.e, from, title} keeps the first two.
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                filtered.remove(key);
            }
        }
        return filtered;
    }

    /**
     * Same adapter payload as notifyInserted; i is the start position and i1 the removed count.
     */
    public void notifyRemoved(int i, int i1) {
        ((RecyclerView.Adapter) this.payload).notifyItemRangeRemoved(i, i1);
    }

    @Override
    public void setRecorder(BreadcrumbRecorder breadcrumbRecorder) {
        this.payload = breadcrumbRecorder;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuModel) {
        // AppCompatDelegateImpl's own action-menu presenter callback: the served appcompat keeps its copy; nothing here builds it
        return false;
    }

    @Override
    public void onBundleProcessed(FlagSet flagSet) {
        // OneSignal's FCMBroadcastReceiver result callback: the OneSignal stand-in has no receiver; nothing here builds it
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // CoordinatorLayout's own insets listener: the served CoordinatorLayout keeps its copy; nothing here builds it
        return null;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArgs) {
        // ViewPager2's own page-scroll accessibility command: the served ViewPager2 keeps its copy; nothing here builds it
        return false;
    }

    // Removes the top of the max-heap together with its duplicates and returns it.
    public int popMin() {
        List list = (List) this.payload;
        // On an empty list SharedUtils.fail is called; throw null stops the method there even if
        // fail returns.
        if ((list.size() > 0 ? 1 : 0) == 0) {
            SharedUtils.fail("Set is empty");
            throw null;
        }
        int top = ((Number) list.get(0)).intValue();
        // Repeats delete-and-sift while the new top still equals the removed value. Example: [7,
        // 7, 3] moves the last 3 to the top, sifts it below the other 7, then removes that 7 too,
        // returning 7 with [3] left.
        while (!list.isEmpty() && ((Number) list.get(0)).intValue() == top) {
            list.set(0, kotlin.collections.CollectionsKt.last(list));
            list.remove(list.size() - 1);
            int size = list.size();
            int half = list.size() >>> 1;
            int i = 0;
            while (i < half) {
                int parentValue = ((Number) list.get(i)).intValue();
                // Children of slot i are 2i + 1 and 2i + 2; keeping i below size / 2 ensures the
                // left child exists, while the right one is checked against size.
                int right = (i + 1) * 2;
                int left = right - 1;
                int leftValue = ((Number) list.get(left)).intValue();
                if (right < size) {
                    int rightValue = ((Number) list.get(right)).intValue();
                    // The larger child is compared with the parent, the left one on ties. If the
                    // right child is larger but not above the parent, the left is smaller still,
                    // so sifting stops.
                    if (rightValue > leftValue) {
                        if (rightValue > parentValue) {
                            list.set(i, Integer.valueOf(rightValue));
                            list.set(right, Integer.valueOf(parentValue));
                            i = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= parentValue) {
                    break;
                }
                list.set(i, Integer.valueOf(leftValue));
                list.set(left, Integer.valueOf(parentValue));
                i = left;
            }
        }
        return top;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // Dagger's checkNotNull throws NullPointerException on a null view, so payload then holds
        // a non-null View.
        this.payload = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        // Throws IllegalStateException while payload is still null, as before any call to view.
        Preconditions.checkBuilderRequirement((View) this.payload, View.class);
        return new ViewComponentImpl();
    }

    @Override
    public Object get() {
        // Payload must be the Hilt_MainApplication; every call builds a new
        // ApplicationContextModule and a new AppComponent from it.
        ApplicationContextModule applicationContextModule = Preconditions.checkNotNull(new ApplicationContextModule((Hilt_MainApplication) this.payload));
        Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
        return new AppComponent(applicationContextModule);
    }

    @Override
    public View getRoot() {
        // Payload must be a MyTextView, which serves as the binding's root view.
        return (MyTextView) this.payload;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuModel, boolean z) {
        // AppCompatDelegateImpl's own action-menu presenter callback: the served appcompat keeps its copy; nothing here builds it
    }

    public boolean checkKeyboardCondition() {
        // OneSignal's system-condition observer: the OneSignal stand-in shows no in-app messages; nothing here calls it
        return false;
    }

    public void writeBool(int i, boolean z) throws IOException {
        ((CodedOutputStream) this.payload).writeBool(i, z);
    }

    /**
     * A negative i1 takes ten bytes, since int32 is sign-extended to 64 bits before varint
     * encoding.
     */
    public void writeInt32(int i, int i1) throws IOException {
        ((CodedOutputStream) this.payload).writeInt32(i, i1);
    }

    public void writeDouble(double d, int i) throws IOException {
        // Unlike the other writers the value comes first and the field number second. The raw bits
        // are written as fixed64, so NaN bit patterns are kept as they are.
        CodedOutputStream codedWriter = (CodedOutputStream) this.payload;
        codedWriter.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public void writeFixed32(int i, int i1) throws IOException {
        ((CodedOutputStream) this.payload).writeFixed32(i, i1);
    }

    public void writeFloat(int i, float f) throws IOException {
        // Raw IEEE bits written as a fixed32 field; 1.0f goes out as 0x3F800000.
        CodedOutputStream codedWriter = (CodedOutputStream) this.payload;
        codedWriter.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public void writeFixed64(int i, long l) throws IOException {
        ((CodedOutputStream) this.payload).writeFixed64(i, l);
    }

    // Wraps the message between a start-group (3) and an end-group (4) tag.
    public void writeGroup(int i, Object obj, MessageCodec codec) throws IOException {
        // DataStore protobuf's CodedOutputStreamWriter: needs protobuf's package-private Schema and CodedOutputStream's package-private writer wrapper; nothing here writes through it
    }

    /**
     * Enum numbers go out exactly as writeInt32 writes them.
     */
    public void writeEnum(int i, int i1) throws IOException {
        ((CodedOutputStream) this.payload).writeInt32(i, i1);
    }

    /**
     * sfixed32 shares fixed32's four-byte two's-complement form, so the same call serves both.
     */
    public void writeSFixed32(int i, int i1) throws IOException {
        ((CodedOutputStream) this.payload).writeFixed32(i, i1);
    }

    /**
     * int64 and uint64 share one varint encoding of the 64-bit pattern, so -1 takes ten bytes
     * either way.
     */
    public void writeInt64(int i, long l) throws IOException {
        ((CodedOutputStream) this.payload).writeUInt64(i, l);
    }

    public void writeMessage(int i, Object obj, MessageCodec codec) throws IOException {
        // DataStore protobuf's CodedOutputStreamWriter: needs protobuf's package-private Schema and CodedOutputStream's package-private writer wrapper; nothing here writes through it
    }

    /**
     * sfixed64 writes the same eight bytes as fixed64.
     */
    public void writeSFixed64(int i, long l) throws IOException {
        ((CodedOutputStream) this.payload).writeFixed64(i, l);
    }

    // Zigzag encoding.
    public void writeSInt32(int i, int i1) throws IOException {
        ((CodedOutputStream) this.payload).writeUInt32(i, (i1 >> 31) ^ (i1 << 1));
    }

    /**
     * i1 is taken as unsigned: -1 is written as 4294967295 in five varint bytes.
     */
    public void writeUInt32(int i, int i1) throws IOException {
        ((CodedOutputStream) this.payload).writeUInt32(i, i1);
    }

    // Zigzag encoding.
    public void writeSInt64(int i, long l) throws IOException {
        ((CodedOutputStream) this.payload).writeUInt64(i, (l >> 63) ^ (l << 1));
    }

    public void writeUInt64(int i, long l) throws IOException {
        ((CodedOutputStream) this.payload).writeUInt64(i, l);
    }

    /**
     * Stores any object as payload; which methods may then be called depends on its type.
     */
    public NotificationProcessor(Object obj) {
        this.payload = obj;
    }

    /**
     * SelectTimeZoneAct's search field (payload the activity): each change of the text filters the
     * time zones by it.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        com.ralrazo.event.miagenda.Activity.SelectTimeZoneAct.filterTimeZones((com.ralrazo.event.miagenda.Activity.SelectTimeZoneAct) this.payload, newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit action; only text changes
        // filter the list.
        return false;
    }

    /** As compose's input mode manager: the snapshot state holding the current InputMode. */
    public Object inputModeState;
}
