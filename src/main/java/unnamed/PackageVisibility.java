package unnamed;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility INSTANCE = new PackageVisibility("package", false);

    public PackageVisibility(String name, boolean isPublic) {
        super(name, isPublic);
    }

    @Override // unnamed.Visibility
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    @Override // unnamed.Visibility
    public final String getDisplayName() {
        return "public/*package*/";
    }

    /**
     * Compares by identity: itself gives 0, Private or PrivateToThis gives 1, and every other
     * visibility gives -1.
     */
    @Override // unnamed.Visibility
    public final Integer compareTo(Visibility visibility) {
        if (this == visibility) {
            return 0;
        }
        VisibilityType visibilityType = Visibilities.VISIBILITY_TYPE;
        Visibility privateVisibility = Visibilities.Private.INSTANCE;
        if (visibility != privateVisibility) {
            if (visibility != Visibilities.PrivateToThis.INSTANCE) {
                return -1;
            }
        }
        return 1;
    }
}
