/*
 * Refers to one enum constant by entry name, giving the class id of the enum that declares it and
 * the constant's name.
 */
package unnamed;

public final class EnumEntryReference extends EnumBase implements ImageRequestSource {

    public final Enum<?> enumValue;

    public EnumEntryReference(EntryName enumName, Enum<?> enumConstant) {
        super(enumName);
        this.enumValue = enumConstant;
    }

    @Override
    public ClassId getConfig() {
        Class declaringClass = this.enumValue.getClass();
        // A constant with its own body has an anonymous subclass for which isEnum is false, so the
        // enclosing enum class is used instead.
        Class enclosingClass = !declaringClass.isEnum() ? declaringClass.getEnclosingClass() : declaringClass;
        return ClassIdFactory2.classIdOf(enclosingClass);
    }

    @Override
    public EntryName getMetadata() {
        return EntryName.of(this.enumValue.name());
    }
}
