/*
 * Shows the action-mode popup across the top of the window and brings its view in. Any fade still
 * held in fadeAnim is cancelled first. When the sub-decor is installed and laid out, the view
 * fades from alpha 0 to 1 and fadeAnim holds that animator until it ends. Otherwise the view is
 * set opaque and visible at once.
 */
package unnamed;

import android.view.View;

public final class PopupShowRunnable implements Runnable {
    public final ContentHost popup;

    public PopupShowRunnable(ContentHost contentHost) {
        this.popup = contentHost;
    }

    @Override
    public final void run() {
        ContentHost host = this.popup;
        // 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL
        host.actionModePopup.showAtLocation(host.actionModeView, 55, 0, 0);
        // Cancelling first stops an earlier fade from still changing alpha once this one starts.
        ViewAnimator fadeAnimation = host.fadeAnim;
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
        if (host.subDecorInstalled) {
            View view = host.subDecor;
            if (view != null && view.isLaidOut()) {
                host.actionModeView.setAlpha(0.0f);
                ViewAnimator animate = ViewAnimations.animate(host.actionModeView);
                animate.alpha(1.0f);
                host.fadeAnim = animate;
                // Visibility is set when the fade starts. The end callback pins alpha to 1,
                // detaches itself and clears fadeAnim, so a later run finds nothing to cancel.
                animate.setListener(new AnimationListener() {
                    @Override
                    public final void onAnimationStart() {
                        ContentHost target = PopupShowRunnable.this.popup;
                        target.actionModeView.setVisibility(0);
                    }

                    @Override
                    public final void onAnimationEnd() {
                        ContentHost target = PopupShowRunnable.this.popup;
                        target.actionModeView.setAlpha(1.0f);
                        target.fadeAnim.setListener(null);
                        target.fadeAnim = null;
                    }
                });
                return;
            }
        }
        // With no sub-decor, or with one not yet laid out, the animation is skipped and the view
        // is shown at full opacity.
        host.actionModeView.setAlpha(1.0f);
        host.actionModeView.setVisibility(0);
    }
}
