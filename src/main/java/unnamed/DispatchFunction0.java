/*
 * Routes a no-argument callback to one of several handlers, chosen by an integer kind fixed at
 * construction, so one class serves several callbacks.
 */
package unnamed;

import dk.talromex.screens.account.AccountEditActivity;
import dk.talromex.screens.internal.components.CellExamplesViewKt;
import dk.talromex.screens.splash.SplashActivity;

public final class DispatchFunction0 implements Function0 {
    public final int kind;
    /**
     * target is cast according to kind, so the two must match or invoke throws ClassCastException.
     */
    public final Object target;

    public DispatchFunction0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AccountEditActivity.handleCallback((AccountEditActivity) this.target);
            case 1:
                return CellExamplesViewKt.onAnimatedStartClicked((Function1) this.target);
            case 2: {
                // Kind 2 reads a Function0 out of the bundle at call time and invokes it, so the
                // bundle's current value is used.
                CallbackBundle callbackState = (CallbackBundle) this.target;
                ((Function0) callbackState.getValue()).invoke();
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 2 goes to the splash handler.
            default:
                return SplashActivity.handleCallback((SplashActivity) this.target);
        }
    }
}
