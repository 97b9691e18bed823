/*
 * Reuses an existing descriptor under another type name: getTypeName answers with serialName,
 * while every other query passes to original unchanged. Two wrappers are equal only when both the
 * name and the wrapped descriptor match, and hashCode combines the same two parts so that equal
 * wrappers hash alike.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Delegates everything to the original descriptor but reports its own serial name.
 */
public final class NamedSerialDescriptor implements SerialDescriptor {

    public final String serialName;

    public final SerialDescriptor original;

    @Override
    public final String getTypeName() {
        return this.serialName;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public final int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final int getElementCount() {
        return this.original.getElementCount();
    }

    @Override
    public final boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that instanceof NamedSerialDescriptor) {
            // serialName is compared with equals, so it must not be null, while the wrapped
            // descriptors go through objectEquals.
            if (this.serialName.equals(((NamedSerialDescriptor) that).serialName) &&
                    ObjectUtilsKt.objectEquals(this.original, ((NamedSerialDescriptor) that).original)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and the original's hash is added. For example, a name
        // "a" (hash 97) over an original hashing to 5 gives 3012.
        int result = serialName.hashCode() * 31;
        result += this.original.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Passes this wrapper rather than original, so the description is built through this
        // object's methods.
        return DescriptorStrings.describe(this);
    }

    /**
     * Both arguments are stored as given, with no checks.
     */
    public NamedSerialDescriptor(final String serialName, final SerialDescriptor original) {
        this.serialName = serialName;
        this.original = original;
    }
}
