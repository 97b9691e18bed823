/*
 * Sets the editor bounds on a CursorAnchorInfo builder, using one rectangle, converted from the
 * vector, for both the editor bounds and the handwriting bounds.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class CursorAnchorInfoHelper {
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Vector vector) {
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectMapping.toRectF(vector)).setHandwritingBounds(RectMapping.toRectF(vector)).build());
    }
}
