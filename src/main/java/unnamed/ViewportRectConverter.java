/*
 * Builds a RectF from a crop transform, treating NaN edges as unset: left and top default to 0,
 * and right and bottom to the size's width and height.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Size;

public final class ViewportRectConverter {
    public static RectF toRectF(CropTransform transform, Size size) {
        float left = transform.cropRectLeft;
        if (Float.isNaN(left)) {
            left = 0.0f;
        }
        float top = transform.cropRectTop;
        if (Float.isNaN(top)) {
            top = 0.0f;
        }
        float width = size.getWidth();
        float cropRectRight = transform.cropRectRight;
        if (!Float.isNaN(cropRectRight)) {
            width = cropRectRight;
        }
        float height = size.getHeight();
        float cropRectBottom = transform.cropRectBottom;
        if (!Float.isNaN(cropRectBottom)) {
            height = cropRectBottom;
        }
        // RectF takes right and bottom coordinates; crop left NaN and right 80 on a 100x60 size
        // give (0, 0, 80, 60).
        return new RectF(left, top, width, height);
    }
}
