/*
 * Callbacks for when a support action mode starts or finishes, and for supplying one when the
 * window starts it.
 */
package unnamed;

public interface ActionModeCallbacks {
    void onSupportActionModeFinished(SupportActionMode mode);

    void onSupportActionModeStarted(SupportActionMode mode);

    SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback callback);
}
