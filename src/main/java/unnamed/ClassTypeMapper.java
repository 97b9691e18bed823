/*
 * Stateless singleton function that maps a Class argument to its descriptor through
 * ClassDescriptors.forClass; a non-Class argument fails the cast.
 */
package unnamed;

public final class ClassTypeMapper implements Function1 {
    public static final ClassTypeMapper INSTANCE = new ClassTypeMapper();

    @Override
    public final Object invoke(Object cls) {
        Class key = (Class) cls;
        return ClassDescriptors.forClass(key);
    }
}
