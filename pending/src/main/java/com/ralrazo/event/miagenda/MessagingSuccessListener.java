/*
 * Success callback for two FirebaseMessaging tasks, with the branch chosen by kind. Kind 0
 * receives a SubscriptionTask and starts its sync when the check on messaging.OooO0o0 passes, an
 * operation is queued and no sync is running yet. Any other kind receives a CloudMessage, logs its
 * intent, then requests proxied notification data and registers a fresh kind-1 listener on that
 * task.
 */
package com.ralrazo.event.miagenda;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements OnSuccessListener {
  public final FirebaseMessaging messaging;
  public final int kind;

  public MessagingSuccessListener(FirebaseMessaging messaging, int kind) {
    this.kind = kind;
    this.messaging = messaging;
  }

  @Override
  public final void onSuccess(Object result) {
    switch (this.kind) {
      case 0: {
        FirebaseMessaging messaging = this.messaging;
        SubscriptionTask task = (SubscriptionTask) result;
        // Start syncing pending operations when auto-init is on and nothing is running yet
        if (messaging.OooO0o0.OooO0O0() && task.operationStore.nextOperation() != null) {
          boolean syncing;
          // syncing is read while holding the task's own monitor, which is the same object that
          // startSync is then called on.
          synchronized (task) {
            syncing = task.syncing;
          }
          if (!syncing) {
            task.startSync(0L);
          }
        }
        return;
      }
      default: {
        CloudMessage message = (CloudMessage) result;
        Object store = FirebaseMessaging.OooOO0O;
        FirebaseMessaging messaging = this.messaging;
        messaging.getClass();

        // A null message skips both the logging and the follow-up request.
        if (message != null) {
          DialogUtils.logMessageDelivery(message.getIntent());

          Task task = ((Rpc) messaging.OooO0OO.OooOO0)
                  .getProxiedNotificationData();

          // The follow-up listener uses kind 1, so its result takes the default branch again and
          // is cast to a CloudMessage.
          OnSuccessListener onSuccessListener = new MessagingSuccessListener(messaging, 1);

          // The listener is registered with messaging.OooO0o as the Executor it runs on.
          task.addOnSuccessListener(messaging.OooO0o, onSuccessListener);
        }
        return;
      }
    }
  }
}
