package unnamed;

/**
 * Gives the position of the dragged selection handle, snapped against the touch offset.
 */
public final class SelectionHandlePositionProvider implements Function0 {
    public final SelectionManager state;
    public final MutableState offsetFromHandleToTouchCircleCenter;

    public SelectionHandlePositionProvider(SelectionManager selectionManager, MutableState mutableState) {
        this.state = selectionManager;
        this.offsetFromHandleToTouchCircleCenter = mutableState;
    }

    @Override
    public final Object invoke() {
        // Distance from the handle to the touch circle's centre, stored as a packed offset.
        long touchOffset = ((PackedOffset) this.offsetFromHandleToTouchCircleCenter.getValue()).packedValue;
        SelectionManager manager = this.state;
        Selection selection = manager.getSelection();
        // Kept when there is no selection or no handle is being dragged.
        long offset = 9205357640488583168L;
        if (selection != null) {
            Handle handle = manager.getDraggingHandle();
            int i;
            // With no handle being dragged, the unspecified offset is returned.
            if (handle == null) {
                i = -1;
            } else {
                i = GeometryUtils.SwitchMaps.$SwitchMap$unnamed$Handle[handle.ordinal()];
            }
            if (i != -1) {
                // Map value 1 snaps to the selection start and 2 to the end.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            ContributorsProviderFactory.unsupported();
                            return null;
                        }
                        // A cursor handle is rejected, because this container has no cursor.
                        CoroutineErrors.illegalState("SelectionContainer does not support cursor");
                        return null;
                    }
                    offset = GeometryUtils.findSnapOffset(manager, touchOffset, selection.end);
                } else {
                    offset = GeometryUtils.findSnapOffset(manager, touchOffset, selection.start);
                }
            }
        }
        return new ResultValue(offset);
    }
}
