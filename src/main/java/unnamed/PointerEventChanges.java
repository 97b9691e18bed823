/*
 * Holds the pointer changes, action index and MotionEvent for one event; the constructor stores
 * all three, then fails through Checks.fail when changes is empty.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerEventChanges {
    public final ArrayList changes;
    public final int actionIndex;
    public final MotionEvent motionEvent;

    public PointerEventChanges(ArrayList changes, int actionIndex, MotionEvent motionEvent) {
        this.changes = changes;
        this.actionIndex = actionIndex;
        this.motionEvent = motionEvent;
        if (changes.isEmpty()) {
            Checks.fail("changes cannot be empty");
            throw null;
        }
    }
}
