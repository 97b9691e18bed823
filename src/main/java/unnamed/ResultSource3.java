/*
 * Marker interface that extends g57 and adds no methods.
 */
package unnamed;

public interface ResultSource3 extends g57 {}
