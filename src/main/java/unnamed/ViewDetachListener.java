/*
 * One-shot detach hook: when the view leaves its window, the listener unregisters itself from that
 * view and then calls the owner's onDetached, and it ignores attach events.
 */
package unnamed;

import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final DetachHandler owner;
    public final View view;

    public ViewDetachListener(View view, DetachHandler owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        // Unregistering first means a later reattach and detach of the same view will not notify
        // the owner again.
        this.view.removeOnAttachStateChangeListener(this);
        this.owner.onDetached();
    }
}
