/*
 * Epicenter callback that reports its Rect only while the Rect is non-empty, and null otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class NonEmptyEpicenterCallback extends Transition.EpicenterCallback {
    public final Rect rect;

    public NonEmptyEpicenterCallback(Rect rect) {
        this.rect = rect;
    }

    @Override // android.transition.Transition.EpicenterCallback
    public final Rect onGetEpicenter(Transition transition) {
        Rect rect = this.rect;
        // The check runs on every query, so a Rect filled in after construction is picked up; zero
        // width or height gives null.
        if (rect.isEmpty()) {
            return null;
        }
        return rect;
    }
}
