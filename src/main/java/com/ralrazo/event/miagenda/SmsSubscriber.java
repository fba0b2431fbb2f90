/*
 * Holds an SMS number, user id and subscription state, copies itself shallowly, and renders the
 * number and user id as JSON, which toString also returns.
 */
package com.ralrazo.event.miagenda;

import org.json.JSONObject;

final public class SmsSubscriber implements Cloneable {
    public String smsNumber;
    public com.onesignal.o00oO0o subscriptionState;
    public String smsUserId;

    @Override
    public final Object clone() {
        // Any failure during the clone yields null instead of an exception; the copy shares its
        // field objects with the original.
        try {
            return super.clone();
        } catch (Throwable e) {
            return null;
        }
    }

    public final JSONObject toJson() {
        boolean subscribed = false;
        JSONObject json = new JSONObject();
        // If writing smsUserId throws, the partly built object is returned at once without the
        // other keys.
        try {
            if (smsUserId != null)
                json.put("smsUserId", smsUserId);
            else
                json.put("smsUserId", JSONObject.NULL);
        } catch (Throwable e) {
            e.printStackTrace();
            return json;
        }
        try {
            if (smsNumber != null)
                json.put("smsNumber", smsNumber);
            else
                json.put("smsNumber", JSONObject.NULL);
            // isSubscribed is true only when both the user id and the number are non-null;
            // subscriptionState never appears in the JSON.
            if (smsUserId != null && smsNumber != null) subscribed = true;
            json.put("isSubscribed", subscribed);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }
}
