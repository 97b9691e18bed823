/*
 * Computes the rectangle for a text selection handle from the cursor position at an offset.
 */
package unnamed;

public final class SelectionHandleLayoutKt {

    public static final Rect computeHandleRect(
            DensityProvider.Scope density,
            int offset,
            TransformedText transformedText,
            TextLayout textLayoutResult,
            boolean isStartHandle,
            int width) {
        Rect zero;
        if (textLayoutResult != null) {
            // The offset is mapped from original to transformed text before the layout is asked
            // for the cursor rect; with no layout, Rect.ZERO is used.
            zero = textLayoutResult.getCursorRect(transformedText.offsetMapping.originalToTransformed(offset));
        } else {
            zero = Rect.ZERO;
        }

        float x = zero.left;
        int v = density.roundToPx(2.0f);
        // Start handles are mirrored against width: with width 100, x 30 and v 2, left is 68 and
        // right 70; otherwise left is 30 and right 32.
        float left = isStartHandle ? (float) width - x - v : x;

        float right = isStartHandle ? (float) width - x : x + v;

        return Rect.copy(zero, left, right, 0.0f, 10);
    }
}
