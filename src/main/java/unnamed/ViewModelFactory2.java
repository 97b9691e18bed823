/*
 * Shared factory that creates a view model by passing the requested class to
 * ModelInstantiator.instantiate and casting the result to T.
 */
package unnamed;

public final class ViewModelFactory2 implements ModelProvider.Factory {
    /**
     * Creates the model through {@link ModelInstantiator}.
     */
    @Override
    public final <T extends ViewModelBase> T create(Class<T> modelClass) {
        modelClass.getClass();
        return (T) ModelInstantiator.instantiate(modelClass);
    }

    public static final ViewModelFactory2 instance = new ViewModelFactory2();
}
