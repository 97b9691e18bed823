/*
 * Lifecycle-event callback that refreshes the tracker from the AccessibilityManager each time
 * ON_RESUME arrives; all other events are ignored. It always returns Unit.INSTANCE, so callers get
 * no result to use.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class ResumeAccessibilityObserver implements Function1 {
    public final AccessibilityStateTracker ticker;
    public final AccessibilityManager accessibilityManager;

    public ResumeAccessibilityObserver(AccessibilityStateTracker ticker, AccessibilityManager accessibilityManager) {
        this.ticker = ticker;
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    public final Object invoke(Object input) {
        EventRouter.Event event = (EventRouter.Event) input;
        if (event == EventRouter.Event.ON_RESUME) {
            this.ticker.update(this.accessibilityManager);
        }
        return Unit.INSTANCE;
    }
}
