/*
 * Keeps one lazily created channel object per `ChannelType` (push, email and SMS) in a static map,
 * and routes tag reads, observers, purchases and device updates through them. Creation happens
 * under `lock`, with a recheck inside it. `getTags` can first start a players request, then reads
 * the tags held in the push channel's current state under that channel's lock. `sendDeviceUpdate`
 * splits its input into player info and preference data.
 */
package com.ralrazo.event.miagenda;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OneSignalHelper {
    public static final Object lock = new Object();
    /**
     * Holds at most one value per channel type, added on first request and never removed here.
     */
    public static final HashMap<ChannelType, Object> channelCache = new HashMap<ChannelType, Object>();

    /**
     * The check outside `lock` skips locking once a value exists; the recheck inside keeps two
     * first callers from both storing a new instance. The push and SMS getters follow the same
     * pattern.
     */
    public static com.onesignal.o00000 getEmailChannel() {
        ChannelType channelType = ChannelType.EMAIL;
        if (!channelCache.containsKey(channelType) || channelCache.get(channelType) == null) {
            synchronized (lock) {
                if (channelCache.get(channelType) == null) {
                    channelCache.put(channelType, new com.onesignal.o00000(channelType));
                }
            }
        }
        return (com.onesignal.o00000) channelCache.get(channelType);
    }

    public static PushChannel getPushChannel() {
        ChannelType channelType = ChannelType.PUSH;
        if (!channelCache.containsKey(channelType) || channelCache.get(channelType) == null) {
            synchronized (lock) {
                if (channelCache.get(channelType) == null) {
                    channelCache.put(channelType, new PushChannel(channelType));
                }
            }
        }
        return (PushChannel) channelCache.get(channelType);
    }

    public static com.onesignal.o00000O0 getSmsChannel() {
        ChannelType channelType = ChannelType.SMS;
        if (!channelCache.containsKey(channelType) || channelCache.get(channelType) == null) {
            synchronized (lock) {
                if (channelCache.get(channelType) == null) {
                    channelCache.put(channelType, new com.onesignal.o00000O0(channelType));
                }
            }
        }
        return (com.onesignal.o00000O0) channelCache.get(channelType);
    }

    /**
     * When `fetch` is true, a players request keyed "CACHE_KEY_GET_TAGS" is issued with a
     * `ChannelCallback` before the stored tags are read.
     */
    public static PreferenceDebugHelper getTags(boolean fetch) {
        ChannelBase pushChannel = getPushChannel();
        if (fetch) {
            com.onesignal.OooO0OO.OooOOo("players/" + com.onesignal.oo0o0Oo.OooOOoo() + "?app_id="
                    + com.onesignal.oo0o0Oo.OooOOo0(com.onesignal.oo0o0Oo.OooO0O0_2), null, null, new ChannelCallback(pushChannel, 3), 60000,
                    "CACHE_KEY_GET_TAGS");
        }
        // Reading under the push channel's lock takes the fetched flag and the tags from one
        // consistent moment.
        synchronized (pushChannel.lock) {
            boolean tagsFetched = PushChannel.tagsFetched;
            JsonHolder syncValues = pushChannel.getCurrentState().getSyncValues();
            JSONObject tags;
            // A missing "tags" key gives null tags, which differs from an empty object; an empty
            // object results when every stored value is empty.
            if (!((JSONObject) syncValues.data).has("tags")) {
                tags = null;
            } else {
                // copy the stored tags, leaving out the ones with empty values
                tags = new JSONObject();
                JSONObject storedTags = ((JSONObject) syncValues.data).optJSONObject("tags");
                Iterator<String> keys = storedTags.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        Object value = storedTags.get(key);
                        if (!"".equals(value)) {
                            tags.put(key, value);
                        }
                    } catch (JSONException e) {}
                }
            }
            PreferenceDebugHelper result = new PreferenceDebugHelper();
            result.fetched = tagsFetched;
            result.tags = tags;
            return result;
        }
    }

    /**
     * Registers the same listener with all three channels, creating any that are not yet cached.
     */
    public static void addObserver(ActionTarget onNetworkConnectedListener) {
        getPushChannel().addObserver(onNetworkConnectedListener);
        getEmailChannel().addObserver(onNetworkConnectedListener);
        getSmsChannel().addObserver(onNetworkConnectedListener);
    }

    /**
     * The push channel is always included; email and SMS are added only when their `oo0o0Oo`
     * fields are non-empty. Each included channel gets an on_purchase post with the same body and
     * callback.
     */
    public static void sendPurchase(JSONObject jSONObject, SwitchCallback switchCallback) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(getPushChannel());
        if (!TextUtils.isEmpty(com.onesignal.oo0o0Oo.OooO)) {
            arrayList.add(getEmailChannel());
        }
        if (!TextUtils.isEmpty(com.onesignal.oo0o0Oo.OooOO0)) {
            arrayList.add(getSmsChannel());
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            com.onesignal.OooO0OO.OooOo00("players/" + ((ChannelBase) it.next()).getPlayerId() + "/on_purchase", jSONObject, switchCallback);
        }
    }

    public static void sendDeviceUpdate(JSONObject jSONObject) {
        ChannelBase pushChannel = getPushChannel();
        try {
            JSONObject jSONObject2 = new JSONObject();
            // `putOpt` ignores null, so a missing identifier or parent player id adds no key.
            // `device_type` is copied only when present.
            jSONObject2.putOpt("identifier", jSONObject.optString("identifier", null));
            if (jSONObject.has("device_type")) {
                jSONObject2.put("device_type", jSONObject.optInt("device_type"));
            }
            jSONObject2.putOpt("parent_player_id", jSONObject.optString("parent_player_id", null));
            pushChannel.getPreferences().updatePlayerInfo(jSONObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A separate try block means a `JSONException` in the player info step does not stop the
        // preference merge.
        try {
            JSONObject jSONObject3 = new JSONObject();
            if (jSONObject.has("subscribableStatus")) {
                jSONObject3.put("subscribableStatus", jSONObject.optInt("subscribableStatus"));
            }
            if (jSONObject.has("androidPermission")) {
                jSONObject3.put("androidPermission", jSONObject.optBoolean("androidPermission"));
            }
            ChannelPreferences preferences = pushChannel.getPreferences();
            // The merge of `subscribableStatus` and `androidPermission` into `jsonData` happens
            // under `ChannelPreferences.LOCK`.
            synchronized (ChannelPreferences.LOCK) {
                JSONObject jsonData = preferences.jsonData;
                ComparisonUtils.mergeJson(jsonData, jSONObject3, jsonData, null);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
}
