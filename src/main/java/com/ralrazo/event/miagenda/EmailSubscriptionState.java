/*
 * Holds an email address, a user id and a subscription state, and renders the first two as JSON,
 * which toString also uses.
 */
package com.ralrazo.event.miagenda;

import org.json.JSONObject;

public final class EmailSubscriptionState implements Cloneable {
    public String emailAddress;
    public com.onesignal.o00oO0o subscriptionState;
    public String emailUserId;

    public final JSONObject toJson() {
        JSONObject out = new JSONObject();
        try {
            if (emailUserId != null) {
                out.put("emailUserId", emailUserId);
            } else {
                out.put("emailUserId", JSONObject.NULL);
            }
            if (emailAddress != null) {
                out.put("emailAddress", emailAddress);
            } else {
                out.put("emailAddress", JSONObject.NULL);
            }
            // isSubscribed is true only when both id and address are present. Missing fields are
            // written as JSONObject.NULL rather than left out.
            boolean active = (emailUserId != null) && (emailAddress != null);
            out.put("isSubscribed", active);
        } catch (Throwable err) {
            // A failing put is printed, and the partly filled object is still returned.
            err.printStackTrace();
        }
        return out;
    }

    @Override
    public final Object clone() {
        try {
            // The clone is shallow, so the copy shares the same subscriptionState object. A
            // failure yields null instead of an exception.
            return super.clone();
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }
}
