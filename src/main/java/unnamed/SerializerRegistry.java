/*
 * Declares a lookup that reports whether a class is supported and resolves schema information for
 * it.
 */
package unnamed;

public interface SerializerRegistry {
    boolean isSupported(Class<?> cls);

    SchemaInfo resolveFor(Class<?> cls);
}
