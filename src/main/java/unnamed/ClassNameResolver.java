/*
 * Provides two shared callbacks selected by the constructor tag. Tag 0 (typeCheck) casts its
 * argument to EntryName and always answers true; tag 1 (simpleNameResolver) turns a Class into an
 * EntryName built from its simple name.
 */
package unnamed;

public final class ClassNameResolver implements UnaryCallback {
    public static final ClassNameResolver simpleNameResolver;
    public static final ClassNameResolver typeCheck;
    public final int $primary;

    static {
        typeCheck = new ClassNameResolver(0);
        simpleNameResolver = new ClassNameResolver(1);
    }

    public ClassNameResolver(int i) {
        this.$primary = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$primary) {
            case 0:
                EntryName entryName = (EntryName) obj;
                entryName.getClass();
                return Boolean.TRUE;
            default:
                Class it = (Class) obj;
                String simpleName = it.getSimpleName();
                // When EntryName.isValidIdentifier rejects the simple name, null is returned, so
                // callers must handle a missing name.
                if (EntryName.isValidIdentifier(simpleName)) {
                    return EntryName.identifier(simpleName);
                }
                return null;
        }
    }
}
