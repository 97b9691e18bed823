package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Re-adds the child as the first view of its parent once the observed view is attached to or detached from a window,
 * then stops listening.
 */
public final class ViewReattachListener implements View.OnAttachStateChangeListener {
    public final ViewGroup parent;
    public final ViewHostOwner.ViewHost child;

    public ViewReattachListener(ViewGroup parent, ViewHostOwner.ViewHost child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Index 0 puts the child beneath its siblings in drawing order.
        this.parent.addView(this.child, 0);
        // Removing itself makes this a one-shot listener, so the child is added only once even if
        // attach state changes again.
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching triggers the same re-add as attaching, so whichever event comes first wins.
        this.parent.addView(this.child, 0);
        v.removeOnAttachStateChangeListener(this);
    }
}
