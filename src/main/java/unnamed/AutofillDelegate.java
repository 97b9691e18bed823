/*
 * Binds a wo view and its sm0 state to the platform AutofillManager and stores the view's
 * AutofillId; construction fails if the service or the id cannot be obtained.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillDelegate implements mm0 {
    public final wo view;
    public final sm0 state;
    public final AutofillManager manager;
    public final android.view.autofill.AutofillId autofillId;

    public AutofillDelegate(wo view, sm0 state) {
        this.view = view;
        this.state = state;
        Object systemService = view.getContext().getSystemService(AutofillManager.class);
        if (systemService == null) {
            g5.c("Autofill service could not be located.");
            throw null;
        }
        manager = (AutofillManager) systemService;
        // Passing 1 marks the view as important for autofill; this happens before its AutofillId
        // is read and stored.
        view.setImportantForAutofill(1);
        android.view.autofill.AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            throw qn.b("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
