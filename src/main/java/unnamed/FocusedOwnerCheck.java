/*
 * Runs one focus-search step during a beyond-bounds layout pass. It answers true to stop, the
 * search result, or null to ask for more content. It first compares the owner's active focus
 * target with the initial one by reference. If they differ, it stops with true. Otherwise it
 * searches in the stored direction from the focused target.
 */
package unnamed;

public final class FocusedOwnerCheck extends IndexedBase implements Function1 {
	public final FocusTarget $currentFocusedRect;
	public final FocusProperties $focusProperties;
	public final int $focusDirection;
	public final FocusTarget $initialFocusedRect;
	public final FocusedBounds $searchByFocusedRect;

	public FocusedOwnerCheck(FocusTarget initialFocusedRect, FocusTarget currentFocusedRect, FocusProperties focusProperties, int i, FocusedBounds searchByFocusedRect) {
		this.$initialFocusedRect = initialFocusedRect;
		this.$currentFocusedRect = currentFocusedRect;
		this.$focusProperties = focusProperties;
		this.$focusDirection = i;
		this.$searchByFocusedRect = searchByFocusedRect;
		super(1);
	}

	@Override
	public final Object invoke(Object p1) {
		BeyondBoundsLayout.BeyondBoundsScope scope = (BeyondBoundsLayout.BeyondBoundsScope)p1;
		FocusTarget focused = this.$currentFocusedRect;
		FocusTarget current = DelegatableNodes.requireOwner(focused).getFocusOwner().getActiveFocusTarget();
		if (this.$initialFocusedRect != current) {
			return Boolean.TRUE;
		}
		boolean found = FocusSearch.search(this.$focusDirection, this.$searchByFocusedRect, focused, this.$focusProperties);
		Boolean result = found;
		// If nothing is found and the scope still has content, null is returned. If nothing is
		// found and no content remains, FALSE is returned.
		if (!found && scope.hasMoreContent()) {
			return null;
		}
		return result;
	}
}
