/*
 * Final subclass of HostBase that adds no fields or methods.
 */
package unnamed;

public final class EmptyHost extends HostBase {
}
