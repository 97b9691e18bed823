/*
 * A text layout node that hands measurement, intrinsic sizing and drawing to a single
 * TextModifierNode delegate. When globally positioned, it reports its new coordinates to a
 * selection controller. The full constructor requires the controller and rejects null after
 * creating and attaching the delegate. The node reports false for auto-invalidation.
 */
package unnamed;

import java.util.List;

public final class SelectionStaticTextModifier extends Node implements LayoutAwareNode, DrawAwareNode, PositionAwareNode {
    public final TextModifierNode delegate;
    public SelectionController selectionController;

    public SelectionStaticTextModifier() {
        if (true) {
            throw null;
        }
        super();
    }

    public SelectionStaticTextModifier(AnnotatedText text, TextStyleSpec style, FontFamily.Resolver fontFamilyResolver, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, Function1 onPlaceholderLayout, SelectionController selectionController) {
        this.selectionController = selectionController;
        // The same controller is passed to the delegate, along with a trailing null.
        TextModifierNode newDelegate = new TextModifierNode(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, null);
        // The delegate is attached before the null check below, so it is already attached when the
        // constructor throws for a null controller.
        this.addDelegate(newDelegate);
        this.delegate = newDelegate;
        if (this.selectionController == null) {
            throw Errors.illegalArgument("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope $this$minIntrinsicHeight, IntrinsicMeasurable measurable, int width) {
        // All four intrinsic queries and measure forward to the delegate with the same arguments.
        return this.delegate.minIntrinsicHeight($this$minIntrinsicHeight, measurable, width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope $this$minIntrinsicWidth, IntrinsicMeasurable measurable, int height) {
        return this.delegate.minIntrinsicWidth($this$minIntrinsicWidth, measurable, height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope $this$maxIntrinsicHeight, IntrinsicMeasurable measurable, int width) {
        return this.delegate.maxIntrinsicHeight($this$maxIntrinsicHeight, measurable, width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope $this$maxIntrinsicWidth, IntrinsicMeasurable measurable, int height) {
        return this.delegate.maxIntrinsicWidth($this$maxIntrinsicWidth, measurable, height);
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        return this.delegate.measure($this$measure, measurable, constraints);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates coordinates) {
        // A null controller skips the update.
        SelectionController controller = this.selectionController;
        if (controller != null) {
            // The controller's params are replaced with a copy holding the new coordinates before
            // the registrar is told this selectable moved, so the notification follows the stored
            // update.
            controller.params = SelectionParams.copyWith(controller.params, coordinates, null, 2);
            controller.registrar.notifyPositionChange(controller.selectableId);
        }
    }

    @Override
    public final void draw(DrawScope $this$draw) {
        this.delegate.draw($this$draw);
    }
}
