/*
 * Declares an empty class that implements od6 and adds no members.
 */
package unnamed;

public final class NoOpMarker implements od6 {}
