/*
 * Epicenter callback that returns the same Rect object for every query, even when that Rect is
 * empty.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterFromRect extends Transition.EpicenterCallback {
    public final Rect rect;

    public EpicenterFromRect(Rect rect) {
        this.rect = rect;
    }

    @Override // android.transition.Transition.EpicenterCallback
    public final Rect onGetEpicenter(Transition transition) {
        return this.rect;
    }
}
