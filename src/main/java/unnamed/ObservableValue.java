/*
 * A value that is both readable and scoped, whose scope is also a one-argument function.
 */
package unnamed;

public interface ObservableValue<V> extends ReadableValue<V>, ScopedValue<V> {
   @Override
   ObservableValueBuilder<V> toScope();

   public interface ObservableValueBuilder<V> extends ScopedValue.Scope<V>, Function1<V, Unit> {
   }
}
