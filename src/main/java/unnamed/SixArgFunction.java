/*
 * Function type with six parameter types and result R, adding no methods to BaseFunction.
 */
package unnamed;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends BaseFunction<R> {}
