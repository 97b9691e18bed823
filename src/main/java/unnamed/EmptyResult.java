/*
 * Declares a ProviderResult subtype that adds no state or behavior.
 */
package unnamed;

public final class EmptyResult extends ProviderResult {
}
