/*
 * A no-argument function whose kind picks the work. Kind 0 passes the target's s field and null to
 * g93.b and returns Unit.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

public final class ContextualThunk extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ContextualThunk(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                g93.b(((rt)obj).s, null);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here. It builds a non-full-editor
                // BaseInputConnection on the target's a_4 view.
                return new BaseInputConnection(((s6d)obj).a_4, false);
        }
    }
}
