/*
 * Animator listener that clears the BottomAppBar's n0 field when the animation ends; the start
 * callback does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class FabAnimationEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public FabAnimationEndListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = BottomAppBar.w0;
        // This also runs after a cancelled animation, because Animator calls onAnimationEnd after
        // onAnimationCancel.
        this.bottomAppBar.n0 = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
