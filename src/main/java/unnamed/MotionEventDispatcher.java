/*
 * Routes a motion event to the view as either a touch or a generic motion event and returns
 * whether the view handled it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class MotionEventDispatcher extends IndexedBase implements SingleArgFunction {
    public final TouchTargetView view;

    public MotionEventDispatcher(TouchTargetView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        MotionEvent event = (MotionEvent) obj;
        int actionMasked = event.getActionMasked();
        View view = this.view;
        boolean dispatchTouchEvent;
        switch (actionMasked) {
            // Masked actions 0 to 6 are down, up, move, cancel, outside, pointer down and pointer
            // up; hover and scroll actions take the generic path.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                dispatchTouchEvent = view.dispatchTouchEvent(event);
                break;
            default:
                dispatchTouchEvent = view.dispatchGenericMotionEvent(event);
                break;
        }
        return Boolean.valueOf(dispatchTouchEvent);
    }
}
