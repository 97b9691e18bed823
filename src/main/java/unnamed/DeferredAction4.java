/*
 * Holds an owner, a payload and a tl8 scope, and on invoke() passes all three to one of two
 * handlers picked by kind: 0 goes to DatePickerScreenModalBottomSheetKt.onSaveClicked, and any
 * other value goes to StreamActivity.i0.
 */
package unnamed;

import dk.talromex.screens.composables.bottomsheets.DatePickerScreenModalBottomSheetKt;
import dk.talromex.screens.stream.StreamActivity;
import dk.talromex.screens.stream.StreamScreenContents;

public final class DeferredAction4 implements fd5 {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final tl8 scope;

    public DeferredAction4(Object owner, Object payload, tl8 scope, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return DatePickerScreenModalBottomSheetKt.onSaveClicked(((hd5)this.owner), ((fd5)this.payload), this.scope);
            }
            // The owner and payload must match the types this branch casts to, or the call throws
            // ClassCastException.
            default: {
                return StreamActivity.i0(((StreamActivity)this.owner), ((StreamScreenContents)this.payload), this.scope);
            }
        }
    }
}
