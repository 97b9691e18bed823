/*
 * Builds the matrix that takes a view's local coordinates to its window's coordinates and flattens
 * it into a float array. One Matrix and one location array are reused across calls on an instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinateMapper {

    public final Matrix matrix;

    public final int[] location;

    public ViewCoordinateMapper() {
        this.matrix = new Matrix();
        this.location = new int[2];
    }

    /**
     * Writes into [points] the matrix that maps [view]'s local coordinates to window coordinates.
     */
    public void mapPoints(View view, float[] points) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        //
        ViewParent p = view.getParent();
        // Climbs the parents while they are Views, leaving view set to the root view.
        for (;;) {
            if (p instanceof View) {
                view = (View) p;
                p = view.getParent();
            } else {
                break;
            }
        }
        //
        int x = 0;
        int y = 0;
        int[] location = this.location;
        // If the root sits at screen position (0, 80) and window position (0, 0), the translation
        // applied is (0, -80).
        view.getLocationOnScreen(location);
        x = location[0];
        y = location[1];
        view.getLocationInWindow(location);
        // Shift from screen to window coordinates of the root view
        matrix.postTranslate((float)(location[0] - x), (float)(location[1] - y));
        MatrixUtils.copyInto(matrix, points);
    }

}
