/*
 * Supplies a ProvidedItem on each get call.
 */
package unnamed;

public interface Provider3 {
    ProvidedItem get();
}
