package com.ralrazo.event.miagenda;

import android.os.Bundle;

import com.calendarus.commons.views.MyTextView;

/**
 * The dialog_title layout's binding (its root is the title view itself), and the test of a
 * message bundle for the notification flag.
 */
public final class DialogTitleBinding {
    public final MyTextView rootView;
    public final MyTextView dialogTitle;

    public DialogTitleBinding(MyTextView rootView, MyTextView dialogTitle) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
    }

    /** A message carries a notification when its "gcm.n.e" (or older "gcm.notification.e") is "1". */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }
}
