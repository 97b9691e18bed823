/*
 * Transition listener that, when the transition ends, hides one view and makes every view in a
 * list visible. Cancel, pause and resume do nothing. It detaches itself on end, so it acts once
 * per registration.
 */
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class VisibilityRestoreListener implements Transition.TransitionListener {
    public final View val$end;
    public final ArrayList val$transitioningViews;

    public VisibilityRestoreListener(View view, ArrayList arrayList) {
        this.val$end = view;
        this.val$transitioningViews = arrayList;
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionCancel(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        // Visibility 8 is View.GONE for the end view, and 0 is View.VISIBLE for each transitioning
        // view.
        this.val$end.setVisibility(8);
        ArrayList arrayList = this.val$transitioningViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionPause(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionResume(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
        // Removing and then re-adding itself leaves this listener registered after the start, so
        // onTransitionEnd still reaches it.
        transition.removeListener(this);
        transition.addListener(this);
    }
}
