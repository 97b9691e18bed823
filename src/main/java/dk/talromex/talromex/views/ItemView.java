/*
 * Contract for a view that displays one item of type T when bind is called.
 */
package dk.talromex.talromex.views;

public interface ItemView<T>
{
    void bind(T item);
}
