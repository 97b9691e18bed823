/*
 * Exposes a single static zq4.b instance built with Boolean.TRUE.
 */
package unnamed;

public final class BooleanStateKeys {

  public static final zq4.b<Boolean> DEFAULT_TRUE = new zq4.b<>(Boolean.TRUE);
}
