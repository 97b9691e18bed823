/*
 * Named, typed value with a converter and a target accessor.
 */
package unnamed;

public interface TypedProperty<Target, Type> {
    Type getValue();

    ValueConverter<Target, Type> getConverter();

    String getName();

    TargetAccessor<Target> getTargetAccessor();
}
