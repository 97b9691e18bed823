/*
 * A named property that resolves its real Property1 lazily through the factory given to
 * LazyCallable, then forwards getGetter, get and invoke to it. Only the name is held here, and a
 * null name throws NullPointerException.
 */
package unnamed;

public class DelegatingProperty<T, V, D extends Property1<T, ? extends V>> extends LazyCallable<V, D> implements Property1<T, V> {
    public final String name;

    public DelegatingProperty(String name, Function0<? extends D> delegateFactory) {
        super(delegateFactory);
        name.getClass();
        this.name = name;
    }

    @Override
    public final Property1.Getter<T, V> getGetter() {
        return ((Property1) getDelegate()).getGetter();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final V get(T obj) {
        return (V) ((Property1) getDelegate()).get(obj);
    }

    @Override
    public final V invoke(T obj) {
        return (V) ((Property1) getDelegate()).invoke(obj);
    }

}
