/*
 * Declares the callback that receives each LoadResult of type T.
 */
package unnamed;

public interface ResultSource2<T> {
    public interface ResultListener<T> {
        void onResult(LoadResult<T> result);
    }
}
