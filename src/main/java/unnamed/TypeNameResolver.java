/*
 * Stateless shared function that renders an element's type as text through TypeRenderer.render
 * with false; a null element throws NullPointerException.
 */
package unnamed;

public final class TypeNameResolver implements Function1 {
    public static final TypeNameResolver INSTANCE = new TypeNameResolver();

    public TypeNameResolver() {
    }

    @Override
    public final Object invoke(Object obj) {
        TypedElement element = (TypedElement) obj;
        element.getClass();
        return TypeRenderer.render(element.getType(), false);
    }
}
