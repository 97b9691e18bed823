/*
 * A runnable that applies a stored target state to a side sheet behavior when it runs. It does
 * this only if the view that the behavior references still exists at that moment.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DeferredStateUpdate implements Runnable {

    public final SideSheetBehavior behavior;

    public final int targetState;

    public DeferredStateUpdate(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.targetState = i;
    }

    @Override
    public final void run() {
        View view;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // The reference may be null or already cleared, and in both cases no state is applied.
        Reference reference = sideSheetBehavior.p;
        if (reference != null) {
            view = (View) reference.get();
        } else {
            view = null;
        }
        if (view != null) {
            sideSheetBehavior.u(view, this.targetState, false);
        }
    }
}
