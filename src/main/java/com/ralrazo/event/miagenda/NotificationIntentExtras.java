/*
 * Mutable holder for a JSON array and JSON object with value-style equality. Two instances are
 * equal when both fields match under Intrinsics.areEqual. The hash is 31 times the array's hash
 * plus the object's, with null counted as 0.
 */
package com.ralrazo.event.miagenda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationIntentExtras {
    public JSONArray dataArray;
    public JSONObject jsonData;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationIntentExtras)) {
            return false;
        }
        NotificationIntentExtras notificationIntentExtras = (NotificationIntentExtras) o;
        if (!Intrinsics.areEqual(dataArray, notificationIntentExtras.dataArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(jsonData, notificationIntentExtras.jsonData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((dataArray == null ? 0 : dataArray.hashCode()) * 31) + (jsonData != null ? jsonData.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label stays OSNotificationIntentExtras whatever this class is called.
        return "OSNotificationIntentExtras(dataArray=" + dataArray + ", jsonData=" + jsonData + ')';
    }
}
