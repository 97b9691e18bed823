/*
 * Exposes an object key together with a raw byte array.
 */
package unnamed;

public interface KeyedBytes extends jwb {
    Object getKey();

    byte[] getBytes();
}
