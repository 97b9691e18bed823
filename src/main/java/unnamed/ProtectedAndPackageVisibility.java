/*
 * Singleton visibility value that supplies a comparison against other visibilities, a display
 * string, and a mapping to t5e.g.t through x().
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends dn8 {

    public static final ProtectedAndPackageVisibility protectedAndPackage = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final Integer a(dn8 visibility) {
        // Gives 0 for itself, null for t5e.b.t, 1 for t5e.e.t or t5e.f.t, and -1 for any other
        // visibility.
        if (this == visibility) {
            return 0;
        }
        if (visibility == t5e.b.t) {
            return null;
        }
        k08 visibilities = t5e.a;
        if (visibility == t5e.e.t || visibility == t5e.f.t) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String t() {
        return "protected/*protected and package*/";
    }

    @Override
    public final dn8 x() {
        return t5e.g.t;
    }
}
