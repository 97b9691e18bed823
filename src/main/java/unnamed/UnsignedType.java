/*
 * Enum of Kotlin's four unsigned types, each holding its ClassId, short name and matching array
 * ClassId.
 */
package unnamed;

public enum UnsignedType {
    UBYTE(ClassId.Companion.fromString("kotlin/UByte", false)),
    USHORT(ClassId.Companion.fromString("kotlin/UShort", false)),
    UINT(ClassId.Companion.fromString("kotlin/UInt", false)),
    ULONG(ClassId.Companion.fromString("kotlin/ULong", false));
    
    public final ClassId classId;
    public final EntryName shortClassName;
    public final ClassId arrayClassId;

    UnsignedType(ClassId classId) {
        this.classId = classId;
        this.shortClassName = classId.getShortClassName();
        // The array class sits in the same package with Array appended to the short name; for
        // example, kotlin/UInt gives kotlin/UIntArray.
        this.arrayClassId = new ClassId(this.classId.packageName, EntryName.identifier(this.shortClassName.asString() + "Array"));
    }
}
