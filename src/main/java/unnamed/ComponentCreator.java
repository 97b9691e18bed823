/*
 * Zero-argument factory that builds a new CreatedComponent on each invoke. It reads the component
 * type from the class provider at call time, pairs it with the owner's current scope context in a
 * ComponentExtras, and wraps the owner, type and extras together.
 */
package unnamed;

public final class ComponentCreator implements NoArgFunction {
    public final ValueProvider classProvider;
    public final DependencyOwner depOwner;

    public ComponentCreator(ValueProvider classProvider, DependencyOwner depOwner) {
        this.classProvider = classProvider;
        this.depOwner = depOwner;
    }

    @Override
    public final Object invoke() {
        ComponentType yourClass = (ComponentType) this.classProvider.getValue();
        DependencyOwner owner = this.depOwner;
        ComponentExtras extras = new ComponentExtras((ScopeContext) owner.scope.contextState.getValue(), yourClass);
        return new CreatedComponent(owner, yourClass, extras);
    }
}
