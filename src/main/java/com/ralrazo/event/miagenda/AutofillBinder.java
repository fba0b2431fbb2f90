/*
 * Ties a ComposeHost to the platform AutofillManager, failing at construction when the service is
 * missing, and marks the host as important for autofill.
 */
package com.ralrazo.event.miagenda;

import android.view.autofill.AutofillManager;

public final class AutofillBinder implements AutofillOwner {
    public final AutofillCallback callback;
    public final AutofillManager autofillManager;
    public final ComposeHost host;

    public AutofillBinder(ComposeHost composeHost, AutofillCallback autofillCallback) {
        this.host = composeHost;
        this.callback = autofillCallback;
        AutofillManager manager = composeHost.getContext().getSystemService(AutofillManager.class);
        if (manager == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = manager;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the host's content is reported to autofill.
        composeHost.setImportantForAutofill(1);
    }
}
