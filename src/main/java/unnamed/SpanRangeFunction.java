/*
 * Sets a text buffer's selection from stored bounds, clamping them to the transformed extent of
 * the whole text. The full range 0..length is mapped to transformed coordinates, each bound is
 * clamped into it, and the clamped pair is mapped back to original coordinates before
 * setSelection.
 */
package unnamed;

public final class SpanRangeFunction implements Function1
{
    public final TransformSpan span;
    public final int startBound;
    public final int endBound;

    public SpanRangeFunction(final int startBound, final int endBound, final TransformSpan span) {
        this.span = span;
        this.startBound = startBound;
        this.endBound = endBound;
    }

    @Override
    public final Object invoke(final Object o) {
        final TextEditBuffer buffer = (TextEditBuffer)o;
        final long a = LongPacker.pack(0, buffer.text.length());
        final TextFieldEditSession editSession = this.span.editSession;
        final long transformToTransformed = editSession.transformToTransformed(a);
        // clamp both bounds into the transformed text range
        int min = PackedTextRange.getMin(transformToTransformed);
        int clampedStart = PackedTextRange.getMax(transformToTransformed);
        final int startBound = this.startBound;
        // Each clamp is a max followed by a min: with a transformed range of 0..10, a startBound
        // of -3 becomes 0 and one of 12 becomes 10.
        if (startBound >= min) {
            min = startBound;
        }
        if (min <= clampedStart) {
            clampedStart = min;
        }
        int min2 = PackedTextRange.getMin(transformToTransformed);
        final int max2 = PackedTextRange.getMax(transformToTransformed);
        final int endBound = this.endBound;
        if (endBound >= min2) {
            min2 = endBound;
        }
        buffer.setSelection(editSession.transformToOriginal(LongPacker.pack(clampedStart, min2 <= max2 ? min2 : max2)));
        return Unit.INSTANCE;
    }
}
