package unnamed;

public final class TextLayoutKt {
  /**
   * Builds a single-selectable layout; an animated selection produces no initial selection.
   */
  public static final SelectionLayout createTextLayoutState(TextLayoutResult text, int overflow, int softWrap,
      int maxLines, long selectionRange, boolean animateSelection, boolean drawSelection) {
    Selection selection;
    if (animateSelection) {
      selection = null;
    } else {
      int zeroRange = RangeUtils.ZERO;
      // The upper 32 bits hold the start offset, so a range packed as (3 << 32) | 7 gives start 3.
      int startOffset = (int) (selectionRange >> 32);
      Selection.Anchor start = new Selection.Anchor(
          TextLayouts.directionAt(text, startOffset),
          startOffset,
          1L);
      // The lower 32 bits hold the end offset, 7 in the same example.
      int endOffset = (int) (selectionRange & 4294967295L);
      selection = new Selection(start, new Selection.Anchor(
          TextLayouts.directionAt(text, endOffset),
          endOffset,
          1L),
          RangeUtils.isReversed(selectionRange));
    }
    return new SelectionLayout(
        drawSelection,
        1,
        1,
        selection,
        new SelectableInfo(1L, 1, overflow, softWrap, maxLines, text));
  }

  /**
   * Resolves where a selection lies relative to an anchor; ordinal 0 means BEFORE, 1 ON and 2
   * AFTER.
   */
  public static final RelativePosition resolveSide(RelativePosition anchor, RelativePosition selection) {
    int ordinal = selection.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          return RelativePosition.AFTER;
        }
        // Any other ordinal fails here, and null is returned only after that call.
        ContributorsProviderFactory.unsupported();
        return null;
      }
      // A selection on the anchor takes the anchor's own side.
      int anchorOrdinal = anchor.ordinal();
      if (anchorOrdinal != 0) {
        if (anchorOrdinal != 1) {
          if (anchorOrdinal == 2) {
            return RelativePosition.AFTER;
          }
          ContributorsProviderFactory.unsupported();
          return null;
        }
        return RelativePosition.ON;
      }
    }
    return RelativePosition.BEFORE;
  }
}
