/*
 * When enabled, adds accessibility actions for a bottom sheet to a semantics receiver. The labeled
 * dismiss action is always added, followed by an expand action or a collapse action depending on
 * where the sheet currently rests. The labels and the dismiss callback come from the constructor,
 * and the sheet controller and task scope are handed to the expand and collapse actions. When
 * disabled, nothing is set, and the result is the Unit instance in both cases.
 */
package unnamed;

public final class SemanticsApplier implements UnaryFunction {
    public final boolean enabled;
    public final SheetController sheetState;
    public final String dismissLabel;
    public final String expandLabel;
    public final String collapseLabel;
    public final NullaryFunction onDismiss;
    public final TaskScope scope;

    public SemanticsApplier(boolean enabled, SheetController sheetState, String dismissLabel, String expandLabel, String collapseLabel, NullaryFunction onDismiss, TaskScope scope) {
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.dismissLabel = dismissLabel;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver semantics = (SemanticsReceiver) obj;
        if (this.enabled) {
            ActionAdapter dismissAction = new ActionAdapter(2, this.onDismiss);
            PropertyRef<Object>[] properties = SemanticsDelegates.PROPERTIES;
            semantics.set(SemanticsActionKeys.DISMISS, new LabeledAction<>(this.dismissLabel, dismissAction));
            SheetController sheetState = this.sheetState;
            SheetPosition current = sheetState.currentPosition();
            TaskScope scope = this.scope;
            SheetPosition partial = SheetPosition.PartiallyExpanded;
            // A partially expanded sheet gets expand. Any other position gets collapse only if the
            // sheet has an anchor for the partially expanded position, so a sheet without that
            // anchor offers neither action.
            if (current == partial) {
                ExpandAction expandAction = new ExpandAction(sheetState, scope, sheetState);
                semantics.set(SemanticsActionKeys.EXPAND, new LabeledAction<>(this.expandLabel, expandAction));
            } else if (sheetState.anchoredState.anchors().hasAnchorFor(partial)) {
                CollapseAction collapseAction = new CollapseAction(scope, sheetState);
                semantics.set(SemanticsActionKeys.COLLAPSE, new LabeledAction<>(this.collapseLabel, collapseAction));
            }
        }
        return UnitValue.INSTANCE;
    }
}
