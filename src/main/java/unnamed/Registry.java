/*
 * Declares a typed key-value container with put, get, get-or-create and removal; getOrThrow turns
 * a missing entry into a failure.
 */
package unnamed;

import java.util.List;

public interface Registry {
   <T> void put(TypedKey<T> k, T v);

   List<TypedKey<?>> keys();

   boolean containsKey(TypedKey<?> k);

   <T> T get(TypedKey<T> k);

   <T> T getOrCreate(TypedKey<T> k, Function0<? extends T> constructer);

   <T> void remove(TypedKey<T> k);

   default <T> T getOrThrow(TypedKey<T> k) {
      Object value = this.get(k);
      // A stored null counts as missing.
      if (value != null) {
         return (T)value;
      } else {
         KeyErrors.fail("No instance for key ", k);
         return null;
      }
   }
}
