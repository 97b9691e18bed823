package unnamed;

import android.view.View;

public final class StylusInputHelper extends HandwritingHelperBase {
    public StylusInputHelper(View view) {
        super(view);
    }

    @Override
    public final void requestHandwriting() {
        // Starts stylus handwriting on the view this helper was built with.
        inputMethodManager().startStylusHandwriting(view);
    }
}
