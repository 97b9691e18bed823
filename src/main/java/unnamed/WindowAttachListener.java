/*
 * Cancels its owning task the first time the view detaches from a window. It removes itself first,
 * so later detaches do nothing; attaching is ignored.
 */
package unnamed;

import android.view.View;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final CancellableTask owner;

    public WindowAttachListener(CancellableTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
        this.owner.cancel(null);
    }
}
