/*
 * Zero-argument factory that creates a new StateOwner.Entry for the captured owner on every call.
 */
package unnamed;

public final class StateFactoryLambda implements Function0 {

    public final StateOwner owner;

    public StateFactoryLambda(StateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new StateOwner.Entry<>(owner);
    }
}
