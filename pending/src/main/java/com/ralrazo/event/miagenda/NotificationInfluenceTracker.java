/*
 * Tracks which notifications influenced the current session, for outcome attribution, keeping its
 * state in OneSignalPrefs under the TAG file. Received notifications are kept as a JSON array
 * string, which getLastNotifications parses and saveLastNotifications writes.
 * initInfluencedTypeFromCache restores the attribution type and ids at startup, and
 * persistInfluenceState writes them back. addSessionData copies the attribution into an outgoing
 * JSON object.
 */
package com.ralrazo.event.miagenda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationInfluenceTracker extends ChannelTracker {
    public NotificationInfluenceTracker(DiffCallback diffCallback, OneSignalLogger preferences,
                                        OneSignalLogger timeProvider) {
        super(diffCallback, preferences, timeProvider);
    }

    @Override
    public final MessageKind getChannel() {
        return MessageKind.NOTIFICATION;
    }

    @Override
    public final String getIdKey() {
        return "notification_id";
    }

    @Override
    public final int getIndirectAttributionWindow() {
        // Falls back to 1440 when neither the in-memory cache nor the stored preferences hold the
        // key.
        return OneSignalPrefs.getInt("PREFS_OS_INDIRECT_ATTRIBUTION_WINDOW", 1440);
    }

    @Override
    public final int getNotificationLimit() {
        return OneSignalPrefs.getInt("PREFS_OS_NOTIFICATION_LIMIT", 10);
    }

    @Override
    public final JSONArray getLastChannelObjects(String notificationsReceivedStr) {
        JSONArray lastChannelObjects;
        try {
            // A malformed stored string is logged and replaced by an empty array, so callers get
            // an array in both cases.
            lastChannelObjects = getLastNotifications();
        } catch (JSONException e) {
            OneSignalLogger.logError("Generating Notification tracker getLastChannelObjects JSONObject ", e);
            lastChannelObjects = new JSONArray();
        }
        return lastChannelObjects;
    }

    @Override
    public final JSONArray getLastNotifications() throws JSONException {
        String lastNotificationsReceivedStr = OneSignalPrefs.getString(OneSignalPrefs.TAG, "PREFS_OS_LAST_NOTIFICATIONS_RECEIVED", "[]");
        // A null can come from a key cached with a null value. That case, like a missing key
        // (which yields "[]"), ends as an empty array.
        JSONArray lastNotificationsReceived = lastNotificationsReceivedStr == null ? null : new JSONArray(lastNotificationsReceivedStr);
        return lastNotificationsReceived == null ? new JSONArray() : lastNotificationsReceived;
    }

    @Override
    public final void saveLastNotifications(JSONArray notificationsReceived) {
        OneSignalPrefs.putValue(OneSignalPrefs.TAG, "PREFS_OS_LAST_NOTIFICATIONS_RECEIVED", notificationsReceived.toString());
    }

    @Override
    public final void addSessionData(JSONObject jsonObject, SessionInfluence entryStateToCheck) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // Only attributed influence adds fields, and an unattributed session leaves the object
        // untouched. A JSON error is logged, and any field already put stays in the object.
        if (entryStateToCheck.influenceType.isAttributed()) {
            try {
                jsonObject.put("direct", entryStateToCheck.influenceType.isDirect());
                jsonObject.put("notification_ids", entryStateToCheck.ids);
            } catch (JSONException e) {
                OneSignalLogger.logError("Generating notification tracker addSessionData JSONObject ", e);
            }
        }
    }

    @Override
    public final void initInfluencedTypeFromCache() {
        String str = OneSignalPrefs.TAG;
        String attributionTypeStr = OneSignalPrefs.getString(str, "PREFS_OS_OUTCOMES_CURRENT_SESSION", AttributionType.UNATTRIBUTED.toString());
        AttributionType influenceType = AttributionType.Companion.fromString(attributionTypeStr);
        // Indirect influence restores the recently received ids, and direct influence restores the
        // last opened notification id. Any other type leaves both fields as they were.
        if (influenceType.isIndirect()) {
            indirectIds = getLastReceivedIds();
        } else if (influenceType.isDirect()) {
            directId = OneSignalPrefs.getString(str, "PREFS_OS_LAST_ATTRIBUTED_NOTIFICATION_OPEN", null);
        }
        this.influenceType = influenceType;
        OneSignalLogger.logDebug(Intrinsics.OoooOOo(this, "OneSignal NotificationTracker initInfluencedTypeFromCache: "));
    }

    @Override
    public final void persistInfluenceState() {
        AttributionType influenceType = this.influenceType;
        // A missing type is saved as UNATTRIBUTED, so the next initInfluencedTypeFromCache reads a
        // concrete type string.
        if (influenceType == null)
            influenceType = AttributionType.UNATTRIBUTED;
        DiffCallback preferences = dataRepository;
        Intrinsics.checkNotNullParameter(influenceType, "influenceType");
        OneSignalLogger prefs = (OneSignalLogger) preferences.prefsStore;
        prefs.getClass();
        String TAG = OneSignalPrefs.TAG;
        // Both values go through putValue, which updates the in-memory cache at once and then
        // schedules the disk write.
        OneSignalPrefs.putValue(TAG, "PREFS_OS_OUTCOMES_CURRENT_SESSION", influenceType.toString());
        String lastNotificationId = directId;
        prefs = (OneSignalLogger) preferences.prefsStore;
        prefs.getClass();
        // A null directId is cached as null, and getValue then returns null for that key instead
        // of reading disk.
        OneSignalPrefs.putValue(TAG, "PREFS_OS_LAST_ATTRIBUTED_NOTIFICATION_OPEN", lastNotificationId);
    }
}
