package unnamed;

/**
 * Commits [text] to the edit buffer and sets the new cursor position.
 *
 * The text replaces the composition if there is one, otherwise the selection. Afterwards:
 *
 *   1. If [newCursorPosition] > 0, the cursor is placed at the current cursor
 *      plus [newCursorPosition] - 1.
 *
 *   2. If [newCursorPosition] <= 0, the cursor is placed at the current cursor
 *      plus [newCursorPosition] minus the length of the inserted text.
 *
 * The result is clamped to the buffer bounds.
 */
public final class CommitTextCommand implements TextEditCommand {
    public final RichText text;
    // If > 0 then cursor will be after text
    // If <= 0 then cursor will be before text
    public final int newCursorPosition;

    public CommitTextCommand(RichText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new RichText(text), newCursorPosition);
    }

    @Override
    public final void applyTo(EditBuffer s) {
        if (s.hasComposition()) {
            // A composition, when present, is replaced instead of the selection. replace takes
            // start, text and end in that order.
            s.replace(
                s.compositionStart,
                this.text.content,
                s.compositionEnd
            );
        } else {
            s.replace(
                s.selectionStart,
                this.text.content,
                s.selectionEnd
            );
        }

        // The cursor is read after the replace. Example with cursor 5 and text "abc": position 1
        // gives 5, position 2 gives 6, position 0 gives 2, position -1 gives 1.
        int newCursor = this.newCursorPosition > 0
            ? s.cursor() + newCursorPosition - 1
            : s.cursor() + newCursorPosition - this.text.content.length();
        // Keeps the cursor within [0, contents length]. Example: -2 in a buffer of length 4
        // becomes 0.
        int clamped = RangeUtils.clamp(newCursor, 0, s.contents.length());
        // Equal ends collapse the selection to a caret.
        s.setSelection(clamped, clamped);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommitTextCommand)) return false;

        CommitTextCommand that = (CommitTextCommand) other;
        // Only the text content and newCursorPosition take part. Anything else in RichText is
        // ignored, matching hashCode.
        if (!Equality.areEqual(text.content, that.text.content)) return false;
        if (newCursorPosition != that.newCursorPosition) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = text.content.hashCode();
        result = 31 * result + newCursorPosition;
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndFinish(new StringBuilder("CommitTextCommand(text='").append(text.content).append("', newCursorPosition="), newCursorPosition, ')');
    }
}
