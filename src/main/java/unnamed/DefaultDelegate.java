/*
 * Final subclass of BaseDelegate that adds no members of its own.
 */
package unnamed;

public final class DefaultDelegate extends BaseDelegate {}
