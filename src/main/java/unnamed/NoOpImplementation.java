/*
 * Empty class implementing ef4; it declares no members or state.
 */
package unnamed;

public final class NoOpImplementation implements ef4 {
}
