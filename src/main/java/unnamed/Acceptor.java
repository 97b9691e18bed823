/*
 * Declares a single callback that takes a target, an object and a format.
 */
package unnamed;

public interface Acceptor {
    void accept(w8g target, Object object, v9g format);
}
