/*
 * Single-method lookup from a string key to a ResolvedValue.
 */
package unnamed;

public interface ValueResolver {
   ResolvedValue resolve(String key);
}
