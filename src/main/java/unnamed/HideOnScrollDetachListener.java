/*
 * When its view detaches from the window, unregisters the behavior's touch-exploration listener
 * from the accessibility manager and clears the stored listener. Attaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollDetachListener implements View.OnAttachStateChangeListener {
    public final HideViewOnScrollBehavior behavior;

    public HideOnScrollDetachListener(HideViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        HideViewOnScrollBehavior behavior = this.behavior;
        TouchExplorationListener listener = behavior.c;
        // Both the listener and the manager must be present. The field is cleared only after a
        // removal, so a missing manager leaves the listener stored.
        if (listener != null) {
            AccessibilityManager manager = behavior.b;
            if (manager != null) {
                manager.removeTouchExplorationStateChangeListener(listener);
                behavior.c = null;
            }
        }

    }
}
