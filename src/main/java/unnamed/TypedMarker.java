/*
 * Declares no methods and only carries the type parameter T.
 */
package unnamed;

public interface TypedMarker<T> {
    
}
