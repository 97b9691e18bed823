/*
 * Function1 singleton that casts its argument to Class and returns ClassIdFactory2.fromClass for
 * it; getClass() throws NullPointerException on null input.
 */
package unnamed;

public final class ClassDescriptorMapper implements Function1 {
    public static final ClassDescriptorMapper INSTANCE = new ClassDescriptorMapper();

    @Override
    public final Object invoke(Object obj) {
        Class klass = (Class) obj;
        klass.getClass();
        return ClassIdFactory2.fromClass(klass);
    }
}
