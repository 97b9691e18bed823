/*
 * Lazily computes a class's type. It substitutes the class's default type, with invariant
 * variance, through a substitutor built from the class name and its type parameters. A null result
 * triggers Checks.fail instead of being returned.
 */
package unnamed;

import java.util.List;

public final class ClassTypeResolver implements Function0 {
    public final ClassDescriptor descriptor;
    public final SubstitutorFactory typeMapper;

    public ClassTypeResolver(ClassDescriptor classDescriptor, SubstitutorFactory typeMapper) {
        descriptor = classDescriptor;
        this.typeMapper = typeMapper;
    }

    @Override
    public Object invoke() {
        DeclaredType defaultType = descriptor.getDefaultType();
        List parameters = descriptor.getTypeParameters();
        String classDescriptorName = descriptor.getName();

        Substitutor substitutor = typeMapper.create(classDescriptorName, parameters);

        Substitutor rootBackendType = Substitutor.EMPTY;

        TypeVariance variance = TypeVariance.INVARIANT;

        ListingSource listingSource = substitutor.substitute(defaultType, variance).type;
        if (listingSource == null) {
            Checks.fail(descriptor.getName());
            // If Checks.fail returns normally, throw null raises a NullPointerException, so invoke
            // never hands back null.
            throw null;
        }
        return listingSource;
    }
}
