/*
 * Layout and semantics node for content that scrolls along the single axis chosen by vertical.
 * measure lets the child grow without limit along that axis and clips its own size to the
 * constraints. It stores the overflow, viewport and content sizes in measureState, and the
 * placement block receives the overflow as its scroll range. onEvent publishes a scroll axis range
 * under the key for the current axis.
 */
package unnamed;

public final class OrientedLayoutModifier extends Modifier.Node implements LayoutModifierNode, EventListener3 {

  public boolean vertical;
  public ColumnScopeInstance measureState;

  @Override
  public final void onEvent(SemanticsConfig receiver) {
    SemanticsProperties.applyDefaults(receiver);
    ScrollAxisRange scrollAxisRange = new ScrollAxisRange(new ScrollValueLambda(2, this), new MaxScrollValueLambda(0, this), false);
    // Only the key for the active axis is set, so the node never reports both ranges.
    if (this.vertical) {
      SemanticsKey key = SemanticsKeys.VERTICAL_SCROLL_AXIS_RANGE;
      PropertyReference<Object> property = SemanticsProperties.PROPERTIES[13];
      receiver.set(key, scrollAxisRange);
    } else {
      SemanticsKey key = SemanticsKeys.HORIZONTAL_SCROLL_AXIS_RANGE;
      PropertyReference<Object> property = SemanticsProperties.PROPERTIES[12];
      receiver.set(key, scrollAxisRange);
    }
  }

  @Override
  public final MeasureResult measure(MeasureScope receiver, Measurable measurable, long constraints) {
    ScrollConstraints.check(constraints, (this.vertical ? Orientation.Vertical : Orientation.Horizontal));
    // Along the scroll axis the child gets Integer.MAX_VALUE; across it, the incoming maximum.
    // Both minimums drop to 0.
    int mainAxisSize = this.vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
    Placeable placeable = measurable.measure(Constraints.copy(constraints, 0, this.vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, mainAxisSize, 5));
    int width = placeable.width;
    int maxSize = Constraints.maxWidth(constraints);
    // The node's own size is the child's size clamped to the constraints, and the clamped-off part
    // becomes scrollable.
    if (width > maxSize) {
      width = maxSize;
    }
    int height = placeable.height;
    maxSize = Constraints.maxHeight(constraints);
    if (height > maxSize) {
      height = maxSize;
    }
    // For example, vertical scrolling with maxHeight 800 and a 2000-pixel child gives height 800
    // and a scroll range of 1200; a child that fits gives 0.
    int scrollRange = placeable.height - height;
    int horizontalRange = placeable.width - width;
    scrollRange = this.vertical ? scrollRange : horizontalRange;
    this.measureState.setMaxValue(scrollRange);
    ColumnScopeInstance state = this.measureState;
    int current = this.vertical ? height : width;
    state.viewportSize.setIntValue(current);
    state = this.measureState;
    current = this.vertical ? placeable.height : placeable.width;
    state.contentSize.setIntValue(current);
    ScrollPlacementBlock placementBlock = new ScrollPlacementBlock(this, scrollRange, placeable);
    return receiver.layout(width, height, EmptyMap.INSTANCE, placementBlock);
  }

  @Override
  public final int minIntrinsicHeight(IntrinsicScope receiver, IntrinsicMeasurable measurable, int height) {
    // The argument is a width, which is unbounded when scrolling horizontally, so it becomes
    // Integer.MAX_VALUE in that case.
    return measurable.minIntrinsicHeight(this.vertical ? height : Integer.MAX_VALUE);
  }

  @Override
  public final int maxIntrinsicHeight(IntrinsicScope receiver, IntrinsicMeasurable measurable, int height) {
    return measurable.maxIntrinsicHeight(this.vertical ? height : Integer.MAX_VALUE);
  }

  @Override
  public final int minIntrinsicWidth(IntrinsicScope receiver, IntrinsicMeasurable measurable, int param) {
    // The argument is a height, which is unbounded when scrolling vertically.
    return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : param);
  }

  @Override
  public final int maxIntrinsicWidth(IntrinsicScope receiver, IntrinsicMeasurable measurable, int param) {
    return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : param);
  }
}
