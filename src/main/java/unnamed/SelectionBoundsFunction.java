/*
 * Computes a bounding rect for the current text selection and maps it into the space of the
 * OffsetMapper argument. Left and right come from the two handle positions, and top from the
 * cursor tops at the two selection offsets. A missing or stale layout gives the zero rect. Null is
 * returned when no holder or mapper exists for the final mapping.
 */
package unnamed;

public final class SelectionBoundsFunction implements UnaryFunction {

    public final SelectionState state;

    public SelectionBoundsFunction(SelectionState selectionState) {
        this.state = selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        FloatRect rect;

        // The argument stays in obj for the final mapping, while this local is reused below for
        // the holder's own mapper.
        OffsetMapper offsetMapper = (OffsetMapper) obj;
        LayoutHolder layoutHolder = state.layoutHolder;
        if (layoutHolder != null) {
            // A stale holder is treated like a missing one, which gives the zero rect.
            if (layoutHolder.stale) {
                layoutHolder = null;
            }
            if (layoutHolder != null) {
                // Transform original offsets into transformed layout space
                int defaultValue = RangeUtils.defaultValue;
                // The selection packs one offset in the high 32 bits and the other in the low 32,
                // so 3 and 7 are packed as 0x0000000300000007.
                int iOriginalToTransformed = state.offsetTransform.originalToTransformed((int) (state.getTextValue().selection >> 32));
                int iOriginalToTransformed2 = state.offsetTransform.originalToTransformed((int) (state.getTextValue().selection & 4294967295L));

                LayoutHolder layoutHolder2 = state.layoutHolder;
                long jS = 0;
                if (layoutHolder2 != null && (offsetMapper = layoutHolder2.getOffsetMapper()) != null) {
                    // Without a mapper the value stays 0, which decodes to 0.0f for both
                    // coordinates.
                    jS = offsetMapper.mapOffset(state.getHandlePosition(true));
                }

                LayoutHolder layoutHolder3 = state.layoutHolder;
                long jS2 = 0;
                if (layoutHolder3 != null && (offsetMapper = layoutHolder3.getOffsetMapper()) != null) jS2 = offsetMapper.mapOffset(state.getHandlePosition(false));

                // Vertical position of the cursor rect at the selection start
                LayoutHolder transformation = state.layoutHolder;
                float fIntBitsToFloat = 0.0f;
                if (transformation != null && (offsetMapper = transformation.getOffsetMapper()) != null) {
                    // The layout result is read from the non-stale holder captured above.
                    TextLayoutSnapshot textLayout = layoutHolder.getLayoutResult();
                    float a = textLayout != null ? textLayout.paragraphs.getCursorRect(iOriginalToTransformed).top : 0.0f;
                    // Packs the cursor top into the low 32 bits with 0.0f as x in the high bits,
                    // maps the value, and keeps the low 32 bits as the mapped y.
                    fIntBitsToFloat = Float.intBitsToFloat((int) (offsetMapper.mapOffset((((long) Float.floatToRawIntBits(a)) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32)) & 4294967295L));
                }

                // Vertical position of the cursor rect at the selection end
                LayoutHolder layout = state.layoutHolder;
                float b = 0.0f;
                if (layout != null && (offsetMapper = layout.getOffsetMapper()) != null) {
                    TextLayoutSnapshot textLayout = layoutHolder.getLayoutResult();
                    float endTop = textLayout != null ? textLayout.paragraphs.getCursorRect(iOriginalToTransformed2).top : 0.0f;
                    b = Float.intBitsToFloat((int) (offsetMapper.mapOffset((((long) Float.floatToRawIntBits(endTop)) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32)) & 4294967295L));
                }

                // Horizontal extent from both handle positions; the bottom is
                // extended by 25 density-scaled units
                rect = new FloatRect(
                        Math.min(Float.intBitsToFloat((int) (jS >> 32)), Float.intBitsToFloat((int) (jS2 >> 32))),
                        Math.min(fIntBitsToFloat, b),
                        Math.max(Float.intBitsToFloat((int) (jS >> 32)), Float.intBitsToFloat((int) (jS2 >> 32))),
                        Math.max(Float.intBitsToFloat((int) (jS & 4294967295L)), Float.intBitsToFloat((int) (jS2 & 4294967295L))) + (layoutHolder.delegate.densityHolder.getDensity() * 25.0f)
                );
            } else {
                rect = FloatRect.ZERO;
            }
        } else {
            rect = FloatRect.ZERO;
        }

        LayoutHolder layoutHolder4 = state.layoutHolder;
        if (layoutHolder4 != null && (offsetMapper = layoutHolder4.getOffsetMapper()) != null) {
            return GraphicsUtilsKt.mapBoundsByOffsets(rect, offsetMapper, (OffsetMapper) obj);
        }
        // Without a holder or its mapper the method returns null, even when a rect was computed.
        return null;
    }
}
