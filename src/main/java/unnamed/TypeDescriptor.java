/*
 * Class descriptor extended with type arguments, a source, member-scope lookup by name, filtered
 * listing of names, comparison with another descriptor and visitor dispatch.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor extends ClassDescriptor {
    List<TypeDescriptor> getTypeArguments();

    DescriptorSource getSource();

    MemberScope findMemberScope(final QualifiedName p0);

    Collection<QualifiedName> filterNames(final QualifiedName p0, final Function1<? super SimpleName, Boolean> p1);

    boolean isSameAs(final TypeDescriptor p0);

    <T> T visit(final DescriptorVisitor p0);
}
