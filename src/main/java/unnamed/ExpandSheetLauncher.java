/*
 * Reacts to a sheet request in one of two ways. An expanded sheet that has a PartiallyExpanded
 * anchor gets two coroutines, AnchorUpdateBlock and PartialExpandBlock. Any other state runs
 * SheetChangeBlock and calls onSettled once that coroutine completes.
 */
package unnamed;

public final class ExpandSheetLauncher implements Function0 {

    public final ModalBottomSheetState sheetState;

    public final CoroutineScope scope;

    public final SheetAnchor anchor;

    public final Function0 onSettled;

    public ExpandSheetLauncher(ModalBottomSheetState sheetState, CoroutineScope coroutineScope, SheetAnchor anchor, Function0 function0) {
        this.sheetState = sheetState;
        this.scope = coroutineScope;
        this.anchor = anchor;
        this.onSettled = function0;
    }

    @Override
    public final Object invoke() {
        ModalBottomSheetState sheetState = this.sheetState;
        // Both conditions are needed: an expanded sheet without a PartiallyExpanded anchor takes
        // the else branch.
        if (sheetState.getCurrentValue() == SheetValue.Expanded && sheetState.draggableState.getAnchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
            // These two launches are independent and onSettled is not called on this path.
            CoroutineBuildersKt.launch(this.scope, null, null, new AnchorUpdateBlock(this.anchor, null), 3);
            CoroutineBuildersKt.launch(this.scope, null, null, new PartialExpandBlock(sheetState, null), 3);
        } else {
            CoroutineBuildersKt.launch(this.scope, null, null, new SheetChangeBlock(sheetState, null), 3).invokeOnCompletion(new CompletionHandlerAdapter(2, this.onSettled));
        }
        return Unit.INSTANCE;
    }
}
