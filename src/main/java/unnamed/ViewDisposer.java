/*
 * Two teardown lambdas chosen by kind: kind 0 releases a view's tagged lifecycle state, and any
 * other kind only null-checks an event.
 */
package unnamed;

public final class ViewDisposer implements SingleArgFunction {
    public final int kind;

    public ViewDisposer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                DisposableView disposableView = (DisposableView) p0;
                disposableView.getClass();
                Object tag = disposableView.getTag();
                // The view's tag must be a non-null ViewTag, or this throws.
                tag.getClass();
                ViewTag viewTag = (ViewTag) tag;
                ComponentCallbacksRef componentCallbacksRef = viewTag.callbacks;
                LifecycleOwnerRegistry registry = viewTag.registry;
                disposableView.getContext().unregisterComponentCallbacks(componentCallbacksRef);
                // Only a registry that has moved past INITIALIZED is taken to DESTROYED.
                if (registry.currentState.compareTo(EventRouter.State.INITIALIZED) > 0) {
                    registry.moveToState(EventRouter.State.DESTROYED);
                }
                // Once the tag is cleared, a second call throws at the null check instead of
                // unregistering again.
                disposableView.setTag(null);
                return UnitValue.INSTANCE;
            default:
                ((EventData) p0).getClass();
                return UnitValue.INSTANCE;
        }
    }
}
