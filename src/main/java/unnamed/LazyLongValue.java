/*
 * A named lazy value whose get calls the provider on every call and converts its result to a long.
 */
package unnamed;

public final class LazyLongValue extends LazyValueBase {
   public final Function0<Long> valueProvider;

   @Override
   public final long get() {
      return ((Number)this.valueProvider.invoke()).longValue();
   }

   public LazyLongValue(String name, Function0<Long> valueProvider) {
      super(name, true);
      this.valueProvider = valueProvider;
   }
}
