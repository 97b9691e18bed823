/*
 * Neighbour function for a graph search over container types: for a given container it lists the
 * containers declaring its supertypes, each replaced by the class finder's match when the finder
 * returns one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class SuperclassResolver implements GraphSearch.Neighbors {
    public final ClassFinder resolver;

    public SuperclassResolver(ClassFinder classFinder) {
        this.resolver = classFinder;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        ContainerType container;
        ContainerType container2 = (ContainerType) obj;
        Collection<TypeRef> supertypes = container2.getTypeConstructor().getSupertypes();
        Iterable<TypeRef> iterable = (Iterable) supertypes;
        ArrayList arrayList = new ArrayList();
        for (TypeRef supertype : iterable) {
            // A supertype adds nothing when it has no declaration classifier or its original is
            // not a ContainerType, so the result can be shorter than the supertype list.
            Classifier a2 = supertype.getConstructor().getDeclarationClassifier();
            Classifier a3 = a2 != null ? a2.getOriginal() : null;
            if (a3 instanceof ContainerType) {
                container = (ContainerType) a3;
            } else {
                container = null;
            }
            ContainerType resolved = null;
            if (container != null) {
                // A null from the finder falls back to the unresolved container itself; repeated
                // containers are all kept.
                resolved = this.resolver.find(container);
                if (resolved == null) {
                    resolved = container;
                }
            }
            if (resolved != null) {
                arrayList.add(resolved);
            }
        }
        return arrayList;
    }
}
