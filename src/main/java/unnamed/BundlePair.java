/*
 * Holds a NavArgs and a NavArgsKey in two public final fields, stored as given without checks.
 */
package unnamed;

public final class BundlePair {
  public final NavArgs navArgsBundle;
  public final NavArgsKey navArgsKey;

  public BundlePair(NavArgs navArgs, NavArgsKey key) {
    navArgsBundle = navArgs;
    navArgsKey = key;
  }
}
