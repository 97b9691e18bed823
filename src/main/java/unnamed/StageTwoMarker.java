/*
 * Empty resolver type whose Class object is the initial completer tag in firstFuture.
 */
package unnamed;

public final class StageTwoMarker<T> implements FutureAdapter.Resolver {
    public StageTwoMarker() {
    }
}
