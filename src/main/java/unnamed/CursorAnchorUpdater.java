/*
 * Builds cursor and composition geometry for the input method from state that callers store in the
 * fields beforehand: text value, layout, offset mapping, visible rect and editor bounds. Each
 * update resets a reused value array to identity, applies the screen transform and an
 * editor-origin shift, and copies the result into a reused Matrix. It then fills a reused
 * CursorAnchorInfo builder with the selection, an optional insertion marker, optional
 * per-character bounds of the composing text, and the editor bounds and visible lines where the
 * platform level allows. The result is sent to the InputMethodManager and needsUpdate is cleared.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
   public boolean monitorEnabled;
   /**
    * Cleared only after a successful send, and left untouched when updateCursorAnchorInfo bails
    * out early.
    */
   public boolean needsUpdate;
   public boolean showInsertionMarker;
   public boolean showCharacterBounds;
   public boolean includeEditorBounds;
   public boolean includeVisibleLines;
   public TextFieldValue textFieldValue;
   public TextLayoutResult textLayout;
   public OffsetMapping offsetMapping;
   /**
    * Serves as the visible region for every visibility flag computed in updateCursorAnchorInfo.
    */
   public Vector cursorRect;
   public Vector editorBounds;
   public final EditorState editor;
   public final ViewBridge view;
   public final Object lock;
   public final CursorAnchorInfo.Builder builder;
   /**
    * Scratch transform values reused on each update; matrix is filled from them.
    */
   public final float[] inPlaceMatrix;
   public final Matrix matrix;

   public CursorAnchorUpdater(EditorState editor, ViewBridge view) {
      this.editor = editor;
      this.view = view;
      this.lock = new Object();
      this.builder = new CursorAnchorInfo.Builder();
      this.inPlaceMatrix = Matrix4.identity();
      this.matrix = new Matrix();
   }

   public final void updateCursorAnchorInfo() {
      ViewBridge bridge = view;
      InputMethodManager imm = bridge.getInputMethodManager();
      View v = bridge.view;
      // Nothing is sent unless the input method is active for this view and all five stored inputs
      // are present.
      if (imm.isActive(v) && textFieldValue != null && offsetMapping != null && textLayout != null && cursorRect != null
            && editorBounds != null) {
         float[] values = inPlaceMatrix;
         // Reset first because the array still holds the previous call's transform.
         Matrix4.setIdentity(values);
         LayoutCoordinates sourceCoords = editor.state.getCoordinates();
         if (sourceCoords != null) {
            // Detached coordinates are treated like missing ones, which leaves only the
            // translation below.
            if (!sourceCoords.isAttached()) {
               sourceCoords = null;
            }
            if (sourceCoords != null) {
               sourceCoords.transformToScreen(values);
            }
         }
         Vector bounds = editorBounds;
         float left = -bounds.left;
         Vector boundsForTop = editorBounds;
         // Translates by the negated editor origin; for example, bounds with left 10 and top 40
         // give a shift of (-10, -40).
         Matrix4.translate(values, left, -boundsForTop.top);
         Matrix androidMatrix = matrix;
         MatrixUtils.setFromValues(androidMatrix, values);
         TextFieldValue value = textFieldValue;
         long selection = value.selection;
         OffsetMapping mapping = offsetMapping;
         TextLayoutResult layout = textLayout;
         Vector visibleRect = cursorRect;
         Vector currentEditorBounds = editorBounds;
         boolean insertionMarker = showInsertionMarker;
         boolean characterBounds = showCharacterBounds;
         boolean withEditorBounds = includeEditorBounds;
         boolean withVisibleLines = includeVisibleLines;
         CursorAnchorInfo.Builder infoBuilder = builder;
         // The builder is shared across calls, so it is cleared before new data goes in.
         infoBuilder.reset();
         infoBuilder.setMatrix(androidMatrix);
         TextRange composition = value.composition;
         int selectionMin = TextRange.getMin(selection);
         // Using min and max keeps start no greater than end even when the selection runs
         // backwards.
         infoBuilder.setSelectionRange(selectionMin, TextRange.getMax(selection));
         ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
         // Flag bits: 1 has visible region, 2 has invisible region, 4 is RTL
         if (insertionMarker && selectionMin >= 0) {
            // The marker sits at the selection minimum, mapped into transformed text before the
            // layout is queried.
            int offset = mapping.originalToTransformed(selectionMin);
            Vector box = layout.getBoundingBox(offset);
            // x is clamped to the layout width, taken from the high 32 bits of the packed size;
            // for example, a left of -3 becomes 0.
            float x = MathUtils.clamp(box.left, 0.0F, (int) (layout.size >> 32));
            boolean topVisible = Rects.containsPoint(visibleRect, x, box.top);
            boolean bottomVisible = Rects.containsPoint(visibleRect, x, box.bottom);
            int isRtl = layout.getBidiRunDirection(offset) == rtl ? 1 : 0;
            int flags;
            if (!topVisible && !bottomVisible) {
               flags = 0;
            } else {
               flags = 1;
            }
            // If only the top is visible, flags become 1|2 = 3. If both ends are visible the
            // result is 1, and if neither is visible it is 2.
            if (!topVisible || !bottomVisible) {
               flags |= 2;
            }
            int markerFlags = isRtl != 0 ? flags | 4 : flags;
            float bottom;
            // Baseline and bottom both take the box's bottom edge.
            infoBuilder.setInsertionMarkerLocation(x, box.top, bottom = box.bottom, bottom, markerFlags);
         }
         if (characterBounds) {
            int end = -1;
            int start;
            // Without a composition, start and end both stay -1, and the bounds block is skipped.
            if (composition != null) {
               start = TextRange.getMin(composition.packedValue);
            } else {
               start = -1;
            }
            if (composition != null) {
               end = TextRange.getMax(composition.packedValue);
            }
            // An empty composition, where start is not below end, adds neither composing text nor
            // bounds.
            if (start >= 0 && start < end) {
               infoBuilder.setComposingText(start, value.annotatedString.text.subSequence(start, end));
               int transformedStart = mapping.originalToTransformed(start);
               int transformedEnd = mapping.originalToTransformed(end);
               // Holds four floats per transformed character: left, top, right and bottom.
               float[] boxes = new float[(transformedEnd - transformedStart) * 4];
               layout.multiParagraph.fillBoundingBoxes(TextRangeKt.TextRange(transformedStart, transformedEnd), boxes);
               // Walks original offsets and maps each one to its box in the transformed layout.
               for (; start < end; start++) {
                  int transformed = mapping.originalToTransformed(start);
                  // For example, a transformed offset of 7 with transformedStart 5 reads boxes[8]
                  // through boxes[11].
                  int boxIndex = (transformed - transformedStart) * 4;
                  float boxLeft = boxes[boxIndex];
                  float boxTop = boxes[boxIndex + 1];
                  float boxRight = boxes[boxIndex + 2];
                  float boxBottom = boxes[boxIndex + 3];
                  // The visible bit is 1 only when the box overlaps visibleRect on both axes. For
                  // example, a box whose right edge is 5 against a rect whose left edge is 10
                  // gives 0.
                  int flags = (visibleRect.left < boxRight ? 1 : 0) & (boxLeft < visibleRect.right ? 1 : 0)
                        & (visibleRect.top < boxBottom ? 1 : 0) & (boxTop < visibleRect.bottom ? 1 : 0);
                  // The invisible bit marks a box not wholly inside, judged by its top-left and
                  // bottom-right corners.
                  if (!Rects.containsPoint(visibleRect, boxLeft, boxTop) || !Rects.containsPoint(visibleRect, boxRight, boxBottom)) {
                     flags |= 2;
                  }
                  if (layout.getBidiRunDirection(transformed) == rtl) {
                     flags |= 4;
                  }
                  infoBuilder.addCharacterBounds(start, boxLeft, boxTop, boxRight, boxBottom, flags);
               }
            }
         }
         int sdk = Build.VERSION.SDK_INT;
         // Editor bounds need level 33 and visible line bounds need level 34, and each is added
         // only when its flag also asks for it.
         if (sdk >= 33 && withEditorBounds) {
            CursorAnchorInfoApi33Helper.setEditorBounds(infoBuilder, currentEditorBounds);
         }
         if (sdk >= 34 && withVisibleLines) {
            CursorAnchorInfoApi34Helper.addVisibleLineBounds(infoBuilder, layout, visibleRect);
         }
         CursorAnchorInfo info = infoBuilder.build();
         bridge.getInputMethodManager().updateCursorAnchorInfo(v, info);
         needsUpdate = false;
      }
   }
}
