/*
 * One Function1 class serves two callbacks, chosen by kind: kind 0 wraps the stored source handle
 * in a new holder and ignores the argument, while any other kind passes the stored mutable state
 * and the Boolean argument to the outlined-switch toggle.
 */
package unnamed;

import dk.talromex.screens.internal.components.CellExamplesViewKt;

public final class CellExamplesLambda implements Function1 {
    public final int kind;
    public final Object payload;

    public CellExamplesLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p0) {
		int kind = this.kind;
		Object payload = this.payload;
		switch (kind) {
			case 0:
				SourceHandle handle = (SourceHandle) payload;
				EmptyMarker2 schedulerSingle = (EmptyMarker2) p0;

				return new SourceHandleHolder(handle);
			// Every kind other than 0 lands here, so the payload must then be a MutableValueState
			// or the cast fails.
			default:
				MutableValueState state = (MutableValueState) payload;
				Boolean it = (Boolean) p0;

				return CellExamplesViewKt.toggleOutlinedSwitch3(state, it);
		}
	}
}
