/*
 * Reports to a CursorAnchorInfo builder the bounds of each text line that overlaps a visible
 * rectangle, finding the first and last lines from the rectangle's top and bottom.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorLayoutHelper {
   public static final void addVisibleLines(CursorAnchorInfo.Builder builder, TextLayoutInfo layoutInfo, RectBounds visibleRect) {
      if (visibleRect.isEmpty()) {
         return;
      }

      ParagraphLayout layout = layoutInfo.layout;
      int lastLine = layout.lineCount - 1;
      // An empty layout gives -1 here; raising it to 0 keeps the clamp range at 0 to 0.
      if (lastLine < 0) {
         lastLine = 0;
      }

      int line = RangeUtils.clamp(layout.lineForVerticalPosition(visibleRect.top), 0, lastLine);
      int endLine = RangeUtils.clamp(layout.lineForVerticalPosition(visibleRect.bottom), 0, lastLine);
      if (line <= endLine) {
         while(true) {
            builder.addVisibleLineBounds(layoutInfo.lineLeft(line), layout.lineTop(line), layoutInfo.lineRight(line), layout.lineBottom(line));
            if (line == endLine) {
               break;
            }

            ++line;
         }
      }

   }
}
