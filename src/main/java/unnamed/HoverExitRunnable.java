/*
 * Handles a stored hover-exit event: it clears view.U0, then passes view.M0 to view.Z only if that
 * event is still ACTION_HOVER_EXIT, and otherwise reports through g5.c.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Objects;

public final class HoverExitRunnable implements Runnable {
    public final   wo  view  ;

    public  HoverExitRunnable(wo abstractComposeView) {

        this.view = abstractComposeView;
    }

    @Override
    public final void run() {
         view.U0 = false;
        MotionEvent event =  view.M0 ;
        Objects.requireNonNull(event);

        if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
            view.Z(event);
        } else {
            g5.c("The ACTION_HOVER_EXIT event was not cleared.");
        }
    }
}
