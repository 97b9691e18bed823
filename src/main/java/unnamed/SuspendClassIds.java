/*
 * Holds the fully qualified name kotlin.suspend; the static block builds a TypeReference for
 * suspend and discards it.
 */
package unnamed;

public final class SuspendClassIds {
    public static final FqName suspendFqName = new FqName("kotlin.suspend");

    static {
        new TypeReference(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, EntryName.identifier("suspend"));
    }
}
