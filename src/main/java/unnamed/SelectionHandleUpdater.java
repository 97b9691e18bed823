/*
 * When enabled, places a selection handle at the cursor rectangle of the selection start, with its
 * corner converted to dp, and stores it only when the handle is still the owner's current one.
 */
package unnamed;

public final class SelectionHandleUpdater {
    public static void updateSelectionHandles(TextFieldValue textFieldValue0, TextLayoutInput textLayoutInput0, TextLayoutResult textLayoutResult0, Density density0, OffsetMappingOwner handleOwner, boolean z, OffsetMapping offsetMapping0) {
        if(z) {
            int v = offsetMapping0.originalToTransformed(RangeUtils.selectionStart(textFieldValue0.selection));
            String text = SelectionUtils.text;
            CursorRect cursorRect0;
            if(v < textLayoutResult0.layoutInput.text.text.length()) {
                cursorRect0 = textLayoutResult0.getCursorRect(v);
            }
            else if(v != 0) {
                v--;
                cursorRect0 = textLayoutResult0.getCursorRect(v);
            }
            else {
                long size = SelectionUtils.getCaretRectForEmptyText(textLayoutInput0.textLayout, textLayoutInput0.minWidth, textLayoutInput0.maxWidth);
                cursorRect0 = new CursorRect(0.0F, 0.0F, 1.0F, (int)(size & 0xFFFFFFFFL));
            }
            float top = cursorRect0.top;
            float left = cursorRect0.left;
            // Packed offsets hold x in the high 32 bits and y in the low 32; only the top-left
            // corner is converted, and width and height are kept as measured.
            long v2 = density0.toDpOffset((long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
            float x = Float.intBitsToFloat((int)(v2 >> 32));
            float y = Float.intBitsToFloat((int)(v2 & 0xFFFFFFFFL));
            long xBits = Float.floatToRawIntBits(x);
            long offset = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
            float width = cursorRect0.right - left;
            float height = cursorRect0.bottom - top;
            CursorRect rect = GeometryUtils2.rectFromPackedOffsets(offset, (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
            // A handle no longer held in handleRef is left untouched.
            if(ObjectUtilsKt.objectEquals((OffsetMappingOwner)handleOwner.owner.handleRef.get(), handleOwner)) {
                handleOwner.handle.setRect(rect);
            }
        }
    }
}
