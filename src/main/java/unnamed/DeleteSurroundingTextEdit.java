package unnamed;

/**
 * Command to delete text surrounding the cursor.
 */
public final class DeleteSurroundingTextEdit implements EditCommand {
    /**
     * @param lengthBeforeCursor the number of characters before the cursor to be deleted. Must be non-negative.
     * @param lengthAfterCursor the number of characters after the cursor to be deleted. Must be non-negative.
     */
    public DeleteSurroundingTextEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        super();
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        
        final boolean nonNegative;
        // Both lengths must be non-negative, and a zero length is allowed. The fields are assigned
        // before this check, so the failure message can report both values.
        if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            nonNegative = true;
        } else {
            nonNegative = false;
        }
        
        if (!nonNegative) {
            Validation.fail(
                "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor
                        + " and " + lengthAfterCursor + " respectively."
            );
        }
    }
    
    /**
     * the number of characters before the cursor to be deleted. Must be non-negative.
     */
    public final int lengthBeforeCursor;
    
    /**
     * the number of characters after the cursor to be deleted. Must be non-negative.
     */
    public final int lengthAfterCursor;
    
    @Override
    public final void apply(EditingBuffer buffer) {
        final int selectionStart = buffer.selectionStart;
        final var text = buffer.text;
        final int lengthAfterCursor = this.lengthAfterCursor;
        // The sum may overflow when lengthAfterCursor is near Integer.MAX_VALUE; the sign test
        // below detects that case.
        final int sum = selectionStart + lengthAfterCursor;
        // an overflowing sum falls back to the text length
        final int rangeEnd = ((selectionStart ^ sum) & (lengthAfterCursor ^ sum)) < 0 ? text.length() : sum;
        // The end is clamped to the text length so that a deletion running past the end stops
        // there.
        buffer.setSelection(buffer.selectionStart, Math.min(rangeEnd, text.length()));
        final int selectionEnd = buffer.selectionEnd;
        final int lengthBeforeCursor = this.lengthBeforeCursor;
        // The start is measured back from the cursor position read before the first setSelection.
        final int difference = selectionStart - lengthBeforeCursor;
        // an underflowing difference falls back to 0
        final int rangeStart = ((lengthBeforeCursor ^ selectionStart) & (selectionStart ^ difference)) < 0 ? 0 : difference;
        // The start is clamped at 0 so that a deletion longer than the preceding text stops at the
        // beginning.
        buffer.setSelection(Math.max(0, rangeStart), buffer.selectionEnd);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof DeleteSurroundingTextEdit)) {
            return false;
        }
        
        final DeleteSurroundingTextEdit that = (DeleteSurroundingTextEdit) other;
        if (this.lengthBeforeCursor != that.lengthBeforeCursor) {
            return false;
        }
        
        if (this.lengthAfterCursor != that.lengthAfterCursor) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash combines both lengths as 31 * before + after, which matches the fields that
        // equals compares.
        int result = this.lengthBeforeCursor;
        result = (31 * result) + this.lengthAfterCursor;
        return result;
    }
    
    @Override
    public final String toString() {
        // The printed name says DeleteSurroundingTextCommand rather than the class name.
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor
                        + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
    
}
