/*
 * Subinterface of Action2 that keeps its type parameter and adds no methods.
 */
package unnamed;

public interface TypedCallback<T> extends Action2<T> {

}
