/*
 * Empty resolver type whose Class object is the initial completer tag in secondFuture.
 */
package unnamed;

public final class StageOneMarker<T> implements FutureAdapter.Resolver {
    public StageOneMarker() {
    }
}
