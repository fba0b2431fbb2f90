/*
 * Routes the outcome of a request by kind, a number fixed at construction that also decides what
 * target is cast to. Kind 1 only logs, kind 0 logs a failure or calls the target on success, and
 * kind 2 forwards both outcomes to a StatusCallback. On success, kind 3 merges fetched tags into a
 * PushStateSynchronizer. Kind 4 handles failures on a StateSynchronizer, and on success kind 4 and
 * any other unknown kind complete the logout.
 */
package com.ralrazo.event.miagenda;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback extends ErrorListener2 {

    /**
     * The branch chosen in both callbacks depends on kind, so target must have the type that
     * branch casts to; a mismatch throws ClassCastException when the callback runs.
     */
    public final int kind;
    public final Object target;

    public ResponseCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onFailure(int i, String response, Throwable th) {
        switch (this.kind) {
            case 0:
                com.onesignal.oo0o0Oo.OooOoo0("sending on_focus Failed", i, response, th);
                break;
            case 1:
                com.onesignal.oo0o0Oo.OooO0O0(LogLevel.ERROR, "Receive receipt failed with statusCode: " + i + " response: " + response, null);
                break;
            case 2:
                ((StatusCallback)  this.target).onRequestFailed(i, response);
                break;
            // Kind 3 and unknown kinds ignore failures, so a failed tag fetch never sets
            // tagsFetched.
            case 3:
            default:
                break;
            case 4:
                com.onesignal.oo0o0Oo.OooO0O0(LogLevel.WARN, "Failed last request. statusCode: " + i + "\nresponse: " + response, null);
                StateSynchronizer synchronizer = (StateSynchronizer)  this.target;
                // The response is checked in order: an "already logged out of email" answer
                // completes the logout, an invalid device_type answer gets its own handling, and
                // every other failure goes to handleFailedRequest with the status code.
                if (StateSynchronizer.responseContains(synchronizer, i, response, "already logged out of email")) {
                    StateSynchronizer. completeLogout(synchronizer);
                    break;
                } else if (StateSynchronizer.responseContains(synchronizer, i, response, "not a valid device_type")) {
                    StateSynchronizer. handleInvalidDeviceType(synchronizer);
                    break;
                } else {
                    StateSynchronizer. handleFailedRequest(synchronizer, i);
                    break;
                }
        }
    }

    @Override
    public final void onSuccess(String str) {
        switch (this.kind) {
            case 0:
                ((com.onesignal.OooO0o) this.target).OooO0oo(0L);
                break;
            case 1:
                com.onesignal.oo0o0Oo.OooO0O0(LogLevel.DEBUG, "Receive receipt sent for notificationID: " + ((String)  this.target), null);
                break;
            case 2:
                ((StatusCallback)  this.target).onRequestSucceeded();
                break;
            case 3:
                // tagsFetched is set before parsing, so it stays true even when the body fails to
                // parse.
                PushStateSynchronizer.tagsFetched = true;
                // A null or empty body becomes an empty object, which has no tags key and so
                // changes no state.
                if (str == null || str.isEmpty()) {
                    str = "{}";
                }
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    if (jSONObject.has("tags")) {
                        synchronized (((PushStateSynchronizer)  this.target).lock) {
                            StateSynchronizer stateSynchronizer = (PushStateSynchronizer)  this.target;
                            JSONObject currentTags = ((JSONObject) stateSynchronizer.getCurrentState().getSyncValues().data).optJSONObject("tags");
                            JSONObject pendingTags = ((JSONObject) ((PushStateSynchronizer)  this.target).getPendingState().getSyncValues().data).optJSONObject("tags");
                            // The current-versus-pending diff is computed before the current tags
                            // are replaced, then passed with the response to applyChanges on the
                            // pending state.
                            JSONObject tagsDiff = null;
                            synchronized (stateSynchronizer.lock) {
                                tagsDiff = JsonUtils.diff(currentTags, pendingTags, null, null);
                            }
                            UserState userState = ((PushStateSynchronizer)  this.target).getCurrentState();
                            JSONObject newTags = jSONObject.optJSONObject("tags");
                            userState.getClass();
                            synchronized (UserState.LOCK) {
                                userState.values.put("tags", newTags);
                            }
                            ((PushStateSynchronizer)  this.target).getCurrentState().persistState();
                            ((PushStateSynchronizer)  this.target).getPendingState().applyChanges(jSONObject, tagsDiff);
                            ((PushStateSynchronizer)  this.target).getPendingState().persistState();
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure is only printed; by then tagsFetched is the only state that
                    // has changed.
                    e.printStackTrace();
                }
                break;
            default:
                // Any kind outside 0 to 3 completes the logout on success, including kind 4.
                StateSynchronizer.completeLogout((StateSynchronizer)  this.target);
                break;
        }
    }
}
