/*
 * Resolves a Java class reference to a ResolvedClass. A nested class is found by first resolving
 * its outer class recursively and then looking up its short name in that class's inner-classes
 * scope. A top-level class is found through the package fragment for the parent of its qualified
 * name. Null is returned whenever a step finds nothing.
 */
package unnamed;

public final class ClassResolver {
    public final PackageFragmentSource resolver;

    public ClassResolver(PackageFragmentSource resolver) {
        this.resolver = resolver;
    }

    public final ResolvedClass resolve(JavaClassRef ref) {
        QualifiedName classId = ref.getFqName();
        JavaClassRef outerRef = ref.getOuterClass();

        // When an outer class exists, only the nested lookup is tried; a failure there returns
        // null without falling back to the qualified-name path.
        if (outerRef != null) {
            ResolvedClass outerParent = resolve(outerRef);
            ClassScope qual = outerParent != null ? outerParent.getInnerClassesScope() : null;
            Classifier res = qual != null ? qual.getClassifier(ref.getName(), LookupLocation.FROM_JAVA_LOADER) : null;
            // The instanceof test also rejects a null result and any classifier that is not a
            // ResolvedClass.
            if (res instanceof ResolvedClass) {
                return (ResolvedClass) res;
            }
        } else if (classId != null) {
             JavaPackageFragment fragment = (JavaPackageFragment) CollectionQueries.firstOrNull(CollectionFactory.listOfElement(this.resolver.getPackageFragment(classId.parent())));
             if (fragment != null) {
                  JavaPackageScope scope = fragment.memberScope.javaScope;
                  return scope.findClassByJavaClass(ref.getName(), ref);
             }
        }
        
        return null;
    }
}
