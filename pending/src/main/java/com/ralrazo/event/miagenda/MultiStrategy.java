/*
 * Bundles several unrelated small behaviours into one class whose int kind picks the branch:
 * reading points and sizes from JSON, an equality policy, byte-range copies, and fixed defaults
 * for progress, scale and offset. Process helpers list the running processes that share the app's
 * uid and find the current one by pid. A reader and a writer turn a preferences protocol-buffer
 * stream into a map and back. The kind-dependent methods switch on kind at each call, so the
 * shared KIND_ instances hold no state beyond kind. The process and preferences helpers never read
 * kind.
 */
package com.ralrazo.event.miagenda;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public final class MultiStrategy implements ComposeContext, TimeSource, ProgressSource, StrategyMarker, MenuCallback, Tag, PolicyMarker, Marker, Sizeable, Measurable, Transformable {
    /**
     * Shared instances for kinds 0 through 14. Kind 6 makes valuesEqual compare by reference and
     * gives toString a name. Kind 9 changes only toString, since valuesEqual treats every kind
     * except 6 structurally.
     */
    public static final MultiStrategy KIND_0 = new MultiStrategy(0);
    public static final MultiStrategy KIND_1 = new MultiStrategy(1);
    public static final MultiStrategy KIND_2 = new MultiStrategy(2);
    public static final MultiStrategy KIND_3 = new MultiStrategy(3);
    public static final MultiStrategy KIND_4 = new MultiStrategy(4);
    public static final MultiStrategy KIND_5 = new MultiStrategy(5);
    public static final MultiStrategy KIND_6 = new MultiStrategy(6);         // RefEq policy
    public static final MultiStrategy KIND_7 = new MultiStrategy(7);
    public static final MultiStrategy KIND_8 = new MultiStrategy(8);
    public static final MultiStrategy KIND_9 = new MultiStrategy(9);         // StructuralEq policy
    public static final MultiStrategy KIND_10 = new MultiStrategy(10);
    public static final MultiStrategy KIND_11 = new MultiStrategy(11);
    public static final MultiStrategy KIND_12 = new MultiStrategy(12);
    public static final MultiStrategy KIND_13 = new MultiStrategy(13);
    public static final MultiStrategy KIND_14 = new MultiStrategy(14);

    public static final Placeholder defaultHelper = new Placeholder();

    /**
     * Selects the branch in readJsonValue, copyBytesRange, valuesEqual and toString. It is final,
     * so an instance's behaviour cannot change after construction.
     */
    public final int kind;

    public MultiStrategy(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 23, which every switch in this class sends to its default branch. The host
     * argument is not read.
     */
    public MultiStrategy(ComposeHost host) {
        this.kind = 23;
        ShowState state = ShowState.Shown;
    }

    /**
     * Fixes kind at 24, which, like 23, reaches every default branch. The settings holder it fills
     * with the shared defaults and a zero count is a local, and it is dropped when the constructor
     * returns.
     */
    public MultiStrategy() {
        this.kind = 24;
        new Initializer();
        SettingsHolder holder = new SettingsHolder();
        holder.first = PreferencesHolder.defaultFirst;
        holder.second = PreferencesHolder.defaultSecond;
        holder.count = 0;
    }

    // Reads the "debug.layout" system property through reflection on android.os.SystemProperties.
    public static final boolean isDebugLayoutEnabled() {
        Class cls = ComposeHost.systemPropertiesClass;
        boolean result = false;
        try {
            // The first call looks up the class and its getBoolean(String, boolean) method and
            // caches both in ComposeHost's static fields. Later calls go straight to invoke.
            if (ComposeHost.systemPropertiesClass == null) {
                ComposeHost.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                ComposeHost.getBooleanMethod = ComposeHost.systemPropertiesClass.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Boolean val = null;
            Method method = ComposeHost.getBooleanMethod;
            // Passes false as the property's default. A missing method or a non-Boolean result
            // leaves val null, which is read as false.
            Object raw = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            if (raw instanceof Boolean) {
                val = (Boolean) raw;
            }
            result = val != null ? val : false;
        } catch (Exception ignored) {
        }
        // Any exception from the class lookup, the method lookup or invoke is swallowed, so the
        // method returns false instead of throwing when the property can't be read.
        return result;
    }

    /**
     * Returns one built record per running process that shares this app's uid. Each record carries
     * the process name, pid and importance, plus whether its name equals the application's
     * configured process name.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;

        // If the activity service is missing or its running list is null, the code falls back to
        // an empty list, so the result is empty rather than an exception.
        Object sysService = context.getSystemService("activity");
        ActivityManager activityManager = sysService instanceof ActivityManager ? (ActivityManager) sysService : null;
        List<ActivityManager.RunningAppProcessInfo> running = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        List source = running != null ? (List) running : EmptyItems.INSTANCE;

        ArrayList result = CollectionHelpers.toArrayList((Iterable) source);
        List sameUid = new ArrayList();
        for (Object elem : result) {
            ActivityManager.RunningAppProcessInfo it = (ActivityManager.RunningAppProcessInfo) elem;
            if (it.uid == uid) {
                sameUid.add(elem);
            }
        }

        Iterable mapped = (Iterable) sameUid;
        // The output is presized from the filtered list through sizeOrDefault, with 10 passed as
        // the default.
        ArrayList out = new ArrayList(IterableHelpers.sizeOrDefault(mapped, 10));
        for (ActivityManager.RunningAppProcessInfo rawItem : (List<ActivityManager.RunningAppProcessInfo>) mapped) {
            ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
            String name = rawItem.processName;
            // A running process without a name aborts the whole listing with NullPointerException;
            // that entry is not skipped.
            if (name == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = name;
            builder.pid = rawItem.pid;
            // Each assigned field is recorded as a bit in setFlags: 1 for pid, 2 for importance
            // and 4 for isDefaultProcess. This is the same mask of 7 that createProcessInfo sets.
            builder.setFlags = (byte) (builder.setFlags | 1);
            builder.importance = rawItem.importance;
            builder.setFlags = (byte) (builder.setFlags | 2);
            // Only an exact name match counts as the default process. For example, a name with an
            // added ":sync" suffix gives false.
            builder.isDefaultProcess = Intrinsics.areEqual(name, processName);
            builder.setFlags = (byte) (builder.setFlags | 4);
            out.add(builder.build());
        }
        return out;
    }

    /**
     * Builds a record for a process missing from the running list, with isDefaultProcess always
     * false. Bit 4 of extraFlags forces importance to 0. getCurrentProcessInfo passes 12, and 12 &
     * 4 = 4, so its importance is always 0. The self argument is not read.
     */
    public static ProcessInfo createProcessInfo(MultiStrategy self, String processName, int pid, int importance, int extraFlags) {
        if ((extraFlags & 4) != 0) {
            importance = 0;
        }
        Intrinsics.checkNotNullParameter(processName, "processName");
        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        builder.processName = processName;
        builder.pid = pid;
        builder.setFlags = (byte) (builder.setFlags | 1);
        builder.importance = importance;
        builder.isDefaultProcess = false;
        builder.setFlags = (byte) ((builder.setFlags | 2) | 4);
        return builder.build();
    }

    @Override
    public Object readJsonValue(JsonReader reader, float scale) throws IOException {
        // Kind 1 always reads a point. Kind 2 accepts an array, an object or a bare run of
        // numbers. Every other kind reads a size scaled as a percentage.
        switch (kind) {
            case 1:
                return PointParser.readPoint(reader, scale);
            case 2: {
                JsonToken first = reader.peek();
                PointF out;
                if (first == JsonToken.BEGIN_ARRAY) {
                    out = PointParser.readPoint(reader, scale);
                } else if (first == JsonToken.BEGIN_OBJECT) {
                    out = PointParser.readPoint(reader, scale);
                } else {
                    // For bare numbers, the first two values become x and y, each multiplied by
                    // scale, and any further values up to the end of the container are skipped. A
                    // string or other token fails with IllegalArgumentException naming that token.
                    if (first != JsonToken.NUMBER) {
                        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + first);
                    }
                    out = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                }
                return out;
            }
            default: {
                // Width and height may come wrapped in an array or as the next two numbers of the
                // current container. The array is opened and closed only when this method saw its
                // start.
                boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
                if (isArray) {
                    reader.beginArray();
                }
                float width = (float) reader.nextDouble();
                float height = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (isArray) {
                    reader.endArray();
                }
                // Both dimensions are percentages. For example, [50, 200] with scale 2 gives
                // 50/100*2 = 1.0 and 200/100*2 = 4.0.
                return new SizeF2D(width / 100.0f * scale, height / 100.0f * scale);
            }
        }
    }

    @Override
    public float getProgress() {
        // Returns NaN for every kind. NaN compares unequal to everything, itself included, so
        // callers have to test it with Float.isNaN.
        return Float.NaN;
    }

    @Override
    public byte[] copyBytesRange(int start, byte[] source, int length) {
        // Copies length bytes starting at start; for example, start 2 and length 3 copy indices 2
        // to 4. copyOfRange throws if start is negative or past source.length, and pads with zeros
        // when start+length runs past the end.
        switch (kind) {
            case 28:
                return Arrays.copyOfRange(source, start, start + length);
            default:
                return Arrays.copyOfRange(source, start, length + start);
        }
    }

    @Override
    public long getElapsedMillis() {
        // Returns the shared TimeBase.elapsedMillis as it stands, without computing anything here.
        int tick = TimeBase.tick;
        return TimeBase.elapsedMillis;
    }

    @Override
    public boolean checkFloat(float scale) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isFloatAccepted(float scale) {
        // Rejects every scale for every kind.
        return false;
    }

    @Override
    public KeyframeBase createDefaultFactory() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean shouldDismiss(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public boolean valuesEqual(Object a, Object b) {
        // Kind 6 compares identity, so two equal but distinct strings count as different. Every
        // other kind, 9 included, uses null-aware equals, where two nulls are equal.
        switch (kind) {
            case 6:
                return a == b;
            default:
                return Intrinsics.areEqual(a, b);
        }
    }

    @Override
    public float getDefaultScale() {
        // Together with getDefaultOffset this is an identity transform: scale 1 and offset 0 leave
        // a value unchanged.
        return 1.0f;
    }

    @Override
    public float getDefaultOffset() {
        return 0.0f;
    }

    /**
     * Finds this process's record by matching pid in the same-uid list. When the list lacks it,
     * the method builds a record from the best name the platform version offers.
     */
    public Element getCurrentProcessInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int pid = android.os.Process.myPid();
        Object match = null;
        for (Object candidate : getSameUidProcesses(context)) {
            if (((ProcessInfo) ((Element) candidate)).pid == pid) {
                match = candidate;
                break;
            }
        }
        Element found = (Element) match;
        if (found == null) {
            // API 33 and up ask Process directly. API 28 to 32 use Application.getProcessName,
            // with null mapped to an empty name. Older versions get an empty name.
            int sdk = Build.VERSION.SDK_INT;
            String procName;
            if (sdk >= 33) {
                procName = android.os.Process.myProcessName();
                Intrinsics.checkNotNullExpressionValue(procName, "{\n      Process.myProcessName()\n    }");
            } else if (sdk >= 28) {
                procName = Application.getProcessName();
                if (procName == null) {
                    procName = "";
                }
            } else {
                procName = "";
            }
            // Flags 12 include bit 4, so the fallback record has importance 0 and is not marked as
            // the default process.
            found = createProcessInfo(this, procName, pid, 0, 12);
        }
        return found;
    }

    /**
     * Parses a preferences proto from the stream, copies every entry into a working map by its
     * value case, and returns a new map built from a copy of those entries. A parse failure
     * becomes CompatIoException. Any throwable is rethrown as is through sneakyThrow, so checked
     * exceptions escape without being declared.
     */
    public PreferencesMap readPreferences(FileInputStream input) {
        PreferencesProto proto;
        try {
            try {
                proto = PreferencesProto.parseFrom(input);
            } catch (ProtoParseException ex) {
                throw new CompatIoException("Unable to parse preferences proto.", ex);
            }

            // The initial pair array is always empty, so the working map starts with no entries
            // before the proto is copied in.
            PreferencePair[] pairs = new PreferencePair[0];
            PreferencesMap map = new PreferencesMap(false);
            PreferencePair[] incoming = Arrays.copyOf(pairs, pairs.length);
            Intrinsics.checkNotNullParameter(incoming, "pairs");
            if (map.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            if (incoming.length > 0) {
                PreferencePair pair = incoming[0];
                throw null;
            }

            Map protoMap = proto.getPreferencesMap();
            Intrinsics.checkNotNullExpressionValue(protoMap, "preferencesProto.preferencesMap");
            java.util.Set entries = protoMap.entrySet();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) it.next();
                String name = (String) mapEntry.getKey();
                PreferenceValue value = (PreferenceValue) mapEntry.getValue();
                Intrinsics.checkNotNullExpressionValue(name, "name");
                Intrinsics.checkNotNullExpressionValue(value, "value");
                ValueCase kindCase = value.getValueCase();
                // The value case goes through a generated ordinal table. Null gives -1 and fails.
                // Cases 1 to 7 store a boolean, double, float, int, long, string or string set
                // under an IdentifierKey for the entry name. Case 8, no value set, fails.
                switch (kindCase == null ? -1 : ValueCaseMap.$SwitchMap$com$calendar$event$miagenda$ValueCase[kindCase.ordinal()]) {
                    case -1:
                        throw new CompatIoException("Value case is null.", null);
                    case 1:
                        map.set(new IdentifierKey(name), value.getBoolean());
                        continue;
                    case 2:
                        map.set(new IdentifierKey(name), value.getDouble());
                        continue;
                    case 3:
                        map.set(new IdentifierKey(name), value.getFloat());
                        continue;
                    case 4:
                        map.set(new IdentifierKey(name), value.getInteger());
                        continue;
                    case 5:
                        map.set(new IdentifierKey(name), value.getLong());
                        continue;
                    case 6:
                        String str = value.getString();
                        Intrinsics.checkNotNullExpressionValue(str, "value.string");
                        map.set(new IdentifierKey(name), str);
                        continue;
                    case 7:
                        StringList list = value.getStringSet().getStringsList();
                        Intrinsics.checkNotNullExpressionValue(list, "value.stringSet.stringsList");
                        // Stored as a set, which writePreferences later recognises by its Set
                        // type.
                        map.set(new IdentifierKey(name), CollectionHelpers.toSet(list));
                        continue;
                    case 8:
                        throw new CompatIoException("Value not set.", null);
                    default:
                        throw new NoWhenBranchException();
                }
            }

            // The returned map wraps a fresh LinkedHashMap copy of the entries and is built with
            // true, where the working map was built with false. The working map itself is never
            // handed out.
            Map backing = map.preferencesMap;
            Map wrapped = Collections.unmodifiableMap(backing);
            Intrinsics.checkNotNullExpressionValue(wrapped, "unmodifiableMap(preferencesMap)");
            LinkedHashMap copy = MapHelpers.toLinkedMap(wrapped);
            return new PreferencesMap(copy, true);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Converts each entry into a typed PreferenceValue, puts it under the key's string in a proto
     * builder, and writes the built proto through an IntHashes writer created for key.
     */
    public void writePreferences(Object data, FieldKey key) throws IOException {
        PreferencesMap map = (PreferencesMap) data;
        Map filtered = Collections.unmodifiableMap(map.preferencesMap);
        Intrinsics.checkNotNullExpressionValue(filtered, "unmodifiableMap(preferencesMap)");

        ProtoBuilder builder = PreferencesProto.newBuilder();
        Iterator iterator = filtered.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            IdentifierKey identifierKey = (IdentifierKey) entry.getKey();
            Object val = entry.getValue();

            String keyName = identifierKey.value;
            PreferenceValue converted;
            // Types are tested in this order: Boolean, Float, Double, Integer, Long, String, Set.
            // Each branch calls copyOnWrite before it mutates the builder's instance, as
            // protobuf-lite builders require.
            if (val instanceof Boolean) {
                ProtoBuilder vb = PreferenceValue.newBuilder();
                boolean boolVal = (Boolean) val;
                vb.copyOnWrite();
                PreferenceValue.setBoolean((PreferenceValue) vb.instance, boolVal);
                converted = (PreferenceValue) vb.build();
            } else if (val instanceof Float) {
                ProtoBuilder vb = PreferenceValue.newBuilder();
                float floatVal = ((Number) val).floatValue();
                vb.copyOnWrite();
                PreferenceValue.setFloat((PreferenceValue) vb.instance, floatVal);
                converted = (PreferenceValue) vb.build();
            } else if (val instanceof Double) {
                ProtoBuilder vb = PreferenceValue.newBuilder();
                double dblVal = ((Number) val).doubleValue();
                vb.copyOnWrite();
                PreferenceValue.setDouble((PreferenceValue) vb.instance, dblVal);
                converted = (PreferenceValue) vb.build();
            } else if (val instanceof Integer) {
                ProtoBuilder vb = PreferenceValue.newBuilder();
                int intVal = ((Number) val).intValue();
                vb.copyOnWrite();
                PreferenceValue.setInteger((PreferenceValue) vb.instance, intVal);
                converted = (PreferenceValue) vb.build();
            } else if (val instanceof Long) {
                ProtoBuilder vb = PreferenceValue.newBuilder();
                long longVal = ((Number) val).longValue();
                vb.copyOnWrite();
                PreferenceValue.setLong((PreferenceValue) vb.instance, longVal);
                converted = (PreferenceValue) vb.build();
            } else if (val instanceof String) {
                ProtoBuilder vb = PreferenceValue.newBuilder();
                String strVal = (String) val;
                vb.copyOnWrite();
                PreferenceValue.setString((PreferenceValue) vb.instance, strVal);
                converted = (PreferenceValue) vb.build();
            } else if (val instanceof Set) {
                ProtoBuilder vb = PreferenceValue.newBuilder();
                StringSetBuilder stringSetBuilder = StringSetProto.newBuilder();
                stringSetBuilder.copyOnWrite();
                StringSetProto.addAllStrings((StringSetProto) stringSetBuilder.instance, (Iterable) val);
                vb.copyOnWrite();
                PreferenceValue.setStringSet((PreferenceValue) vb.instance, stringSetBuilder);
                converted = (PreferenceValue) vb.build();
            } else {
                // Any other value type, such as a Short, stops the write with
                // IllegalStateException naming its class.
                throw new IllegalStateException(Intrinsics.OoooOOo(val.getClass().getName(), "PreferencesSerializer does not support type: "));
            }

            builder.copyOnWrite();
            PreferencesProto.mutablePreferencesMap((PreferencesProto) builder.instance).put(keyName, converted);
        }

        PreferencesProto proto = (PreferencesProto) builder.build();
        int total = proto.getSerializedSize();
        Logger logger = IntHashes.logger;
        // Caps the writer buffer at 4096 bytes. A 10000-byte proto gets 4096, and a 300-byte proto
        // gets exactly 300.
        int bufferSize = total > 4096 ? 4096 : total;
        IntHashes writer = new IntHashes(key, bufferSize);
        proto.writeTo(writer);
        // Flushes only when bytes are still buffered after writeTo.
        if (writer.position > 0) {
            writer.flush();
        }
    }

    @Override
    public boolean isEmpty() {
        // Reports empty for every kind.
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // no-op
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kinds 6 and 9 get names. All other kinds use Object's default class@hash form.
            case 6:
                return "ReferentialEqualityPolicy";
            case 9:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * Rethrows any Throwable unchecked through generic erasure. The declared RuntimeException is
     * never returned; it only lets callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
