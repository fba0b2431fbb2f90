package com.ralrazo.event.miagenda;

import android.view.autofill.AutofillManager;

/** The callback a compose host registers with the platform autofill manager (compose AutofillCallback under a new name). */
public class AutofillCallback extends AutofillManager.AutofillCallback {
}
