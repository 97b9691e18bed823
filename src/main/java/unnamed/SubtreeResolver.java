/*
 * Resolves a class by asking each ResolvingDelegate found under the lookup key's package path in
 * the package tree. The first non-null answer wins, other delegate types are skipped, and null
 * means no delegate resolved the class.
 */
package unnamed;

import java.util.ArrayList;

public final class SubtreeResolver implements ClassResolver
{
    public final PackageTree root;

    public SubtreeResolver(final PackageTree root) {
        this.root = root;
    }

    @Override
    public final ResolvedClass resolve(final ClassLookupKey classId) {
        classId.getClass();
        for (final ScreenDelegate next : (ArrayList<ScreenDelegate>)PackageTrees.childrenAt(this.root, classId.packagePath)) {
            if (next instanceof ResolvingDelegate) {
                final ResolvedClass a = ((ResolvingDelegate)next).resolver.resolve(classId);
                if (a != null) {
                    return a;
                }
            }
        }
        return null;
    }
}
