/*
 * Subscription model that adds the device type and the value of com.onesignal.oo0o0Oo.OooOOoo() to
 * outgoing JSON. It copies an incoming "identifier" into player info under a key chosen by the
 * subclass. putIdentifierPayload stores the copied fields through
 * getPreferences().updatePlayerInfo, then calls notifyUpdated.
 */
package com.ralrazo.event.miagenda;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PushSubscriptionModel extends SubscriptionModelBase {

    public PushSubscriptionModel(ModelStore modelStore) {
        super(modelStore);
    }

    // JSON key the incoming identifier is copied under
    public abstract String getIdentifierKey();

    // Optional key copied alongside the identifier when present
    public abstract String getSecondaryKey();

    // Value written as "device_type"
    public abstract int getDeviceType();

    // Called when an incoming object carries an identifier
    public abstract void onIdentifierChanged();

    // Called after the identifier payload has been handled
    public abstract void notifyUpdated();

    @Override
    public final void addDeviceFields(JSONObject json) {
        try {
            json.put("device_type", getDeviceType());
            // putOpt skips the key when the value is null. A JSONException is only printed, and
            // the fields already put remain.
            json.putOpt("device_player_id", com.onesignal.oo0o0Oo.OooOOoo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void handleIdentifier(JSONObject json) {
        // Only the presence of the key is checked; its value is not read here.
        if (json.has("identifier")) {
            onIdentifierChanged();
        }
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.INFO;
    }

    @Override
    public final void putIdentifierPayload(JSONObject payload) {
        // Without an identifier, nothing is stored and notifyUpdated is not called.
        if (!payload.has("identifier")) return;
        JSONObject identDict = new JSONObject();
        try {
            identDict.put(getIdentifierKey(), payload.get("identifier"));
            // The secondary field is copied only when the payload has it.
            if (payload.has(getSecondaryKey())) identDict.put(getSecondaryKey(), payload.get(getSecondaryKey()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even if building identDict threw, so a partly filled object can reach player info.
        getPreferences().updatePlayerInfo(identDict);
        notifyUpdated();
    }

    @Override
    public final void sendPendingUpdate() {
        // Nothing is sent while both values are null.
        if (getIdentifierValue() == null && getSecondaryValue() == null) return;
        // The queue is flushed only when that value is non-null; otherwise nothing is done.
        boolean isRegistered = com.onesignal.oo0o0Oo.OooOOoo() != null;
        if (isRegistered) {
            getUpdateQueue().flush();
        }
    }
}
