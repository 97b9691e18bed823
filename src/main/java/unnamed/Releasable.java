/*
 * Contract for an object, typed by an ApiResult, that can be released.
 */
package unnamed;

public interface Releasable<R extends ApiResult> {
    void release();
}
