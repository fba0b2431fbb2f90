/*
 * Handles request callbacks by branching on a kind tag fixed at construction, with first and
 * second holding objects that are cast to kind-specific types only when used. For kind 0, a
 * failure reports an html request error through MessageContentLoader and passes null to the
 * controller. A kind 0 success parses the body as JSON into a MessageContent, then either parks it
 * on the controller or rewrites its html and hands it on with the task. On success, any other kind
 * merges its token list into a PurchaseTracker, persists the result and clears the tracker's two
 * flags.
 */
package com.ralrazo.event.miagenda;

import com.onesignal.Oooo0;
import com.onesignal.o00000OO;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchCallback extends ErrorListener2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.ralrazo.event.miagenda.ErrorListener2
    public void onFailure(int i, String str, Throwable th) {
        // Only kind 0 reacts to failure. Every other kind ignores it.
        switch (this.kind) {
            case 0:
                MessageContentLoader.reportRequestError((MessageContentLoader) this.first, "html", i, str);
                ((Oooo0) ((CallbackArgs) this.second).controller).Oooo00O(null);
                break;
        }
    }

    @Override            // com.ralrazo.event.miagenda.ErrorListener2
    public final void onSuccess(String str) {
        Throwable th;
        switch (this.kind) {
            case 0:
                CallbackArgs args = (CallbackArgs) this.second;
                Task2 task2 = (Task2) args.message;
                Oooo0 controller = (Oooo0) args.controller;
                try {
                    MessageContent content = Oooo0.OooOooO(controller, new JSONObject(str), task2);
                    String str2 = content.html;
                    OneSignalLogger oneSignalLogger = controller.OooO0oO;
                    // A parsed message with no html is only logged at debug level. Nothing is
                    // stored or shown.
                    if (str2 != null) {
                        // When the controller's OooOo flag is set, the content is kept in OooOo0o
                        // and the display path below is skipped.
                        if (controller.OooOo) {
                            controller.OooOo0o = content;
                            return;
                        }
                        oneSignalLogger.getClass();
                        OneSignalLogger.logVerbose("OSInAppMessageController onMessageWillDisplay: inAppMessageLifecycleHandler is null");
                        content.html = controller.OoooO(content.html);
                        o00000OO.OooO0oo(task2, content);
                        return;
                    }
                    oneSignalLogger.getClass();
                    OneSignalLogger.logDebug("displayPreviewMessage:OnSuccess: No HTML retrieved from loadMessageContent");
                    return;
                } catch (JSONException e) {
                    th = e;
                    th.printStackTrace();
                    return;
                }
            default:
                PurchaseTracker tracker = (PurchaseTracker) this.first;
                ArrayList<String> arrayList = (ArrayList) this.second;
                // The new tokens are added to the existing collection rather than replacing it.
                // The stored text is the collection's toString form.
                tracker.purchaseTokens.addAll(arrayList);
                bl1.OooO0oO("GTPlayerPurchases", "purchaseTokens", tracker.purchaseTokens.toString());
                bl1.OooO0oo("GTPlayerPurchases", "ExistingPurchases", true);
                // Both flags are cleared only after the tokens and the ExistingPurchases marker
                // are written.
                tracker.queryInProgress = false;
                tracker.refreshPending = false;
                return;
        }
    }
}
