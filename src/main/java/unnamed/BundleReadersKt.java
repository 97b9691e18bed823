/*
 * Turns name-table indices into identifiers: readRange joins the package name and relative name
 * stored at index i into a class id, and readName parses the string at i into a name.
 */
package unnamed;

public final class BundleReadersKt {
    public static final ClassId readRange(NameTable nameTable, int i) {
        return ClassId.Companion.create(nameTable.getPackageName(i), nameTable.getRelativeName(i));
    }

    public static final EntryName readName(NameTable nameTable, int i) {
        return EntryName.fromString(nameTable.getString(i));
    }
}
