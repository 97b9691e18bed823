/*
 * Adapts a Property into an Accessor: reads go straight to the property, and writes happen only
 * when no value is present.
 */
package unnamed;

public final class FieldProperty<T, V> implements Accessor<T, V> {
    public final Property<T, V> property;
    public final String name;

    public FieldProperty(Property property) {
        // The name defaults to the property's own name.
        this(property, property.getName());
    }

    @Override
    public final V get(T thiz) {
        return this.property.get(thiz);
    }

    public FieldProperty(Property<T, V> property, String name) {
        this.property = property;
        this.name = name;
    }

    @Override
    public final V putIfAbsent(T thiz, V value) {
        Property<T, V> property = this.property;
        V invoke = property.get(thiz);
        if (invoke == null) {
            property.set(thiz, value);
            return null;
        } else if (invoke.equals(value)) {
            return null;
        } else {
            return invoke;
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
