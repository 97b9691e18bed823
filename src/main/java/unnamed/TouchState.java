/*
 * Pairs a list of touch targets with the MotionEvent they relate to; the event can be replaced.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class TouchState {
    public final List<TouchTarget> targets;
    public MotionEvent motionEvent;

    public TouchState(ArrayList targets, MotionEvent motionEvent) {
        this.targets = targets;
        this.motionEvent = motionEvent;
    }
}
