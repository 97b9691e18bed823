/*
 * Adds to a CursorAnchorInfo builder the left, top, right and bottom bounds of each text line that
 * falls vertically within the visible rectangle, and adds nothing when the rectangle is empty.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorHelper {
    public static final void addVisibleLineBounds(CursorAnchorInfo.Builder builder, TextLayout layout, Vector visibleRect) {
        if (visibleRect.isEmpty()) {
            return;
        }
        ParagraphLayout paragraphs = layout.paragraphs;
        // lastLine is floored at 0 so the clamp range stays valid for a layout with no lines; with
        // 10 lines it is 9.
        int lastLine = paragraphs.lineCount - 1;
        if (lastLine < 0) {
            lastLine = 0;
        }
        int startLine = MathUtils.clamp(paragraphs.getLineForVertical(visibleRect.top), 0, lastLine);
        int endLine = MathUtils.clamp(paragraphs.getLineForVertical(visibleRect.bottom), 0, lastLine);
        if (startLine > endLine) {
            return;
        }
        while (true) {
            builder.addVisibleLineBounds(layout.getLineLeft(startLine), paragraphs.getLineTop(startLine), layout.getLineRight(startLine), paragraphs.getLineBottom(startLine));
            if (startLine == endLine) {
                return;
            } else {
                startLine++;
            }
        }
    }
}
