/*
 * Converts values both ways: save encodes one with a context, and restore decodes it back.
 */
package unnamed;

public interface Codec<Original, Saveable> {
    Original restore(Saveable saveable);

    Saveable save(EncodeContext encodeContext, Original original);
}
