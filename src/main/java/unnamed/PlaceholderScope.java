/*
 * Abstract type with no members; EMPTY is a shared anonymous instance of it.
 */
package unnamed;

public abstract class PlaceholderScope {
  public static final PlaceholderScope EMPTY = new PlaceholderScope() {
  };
}
