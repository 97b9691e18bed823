/*
 * Describes the nullable form of another serial descriptor. Kind, elements, annotations and inline
 * status all come from the wrapped descriptor, but this one always reports itself nullable and
 * adds "?" to its serial name and string form. Equality and hashing both depend only on the
 * wrapped descriptor, so wrappers of equal descriptors are equal and hash alike.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

public final class NullableTypeDescriptor implements SerialDescriptor, CachedNames
{
    public final SerialDescriptor delegate;
    public final String nullableName;
    public final Set<String> names;
    
    public NullableTypeDescriptor(final SerialDescriptor delegate) {
        this.delegate = delegate;
        // Built once in the constructor; a delegate named "Point" gives "Point?".
        this.nullableName = delegate.getSerialName() + "?";
        this.names = DescriptorUtils.cachedSerialNames(delegate);
    }
    
    @Override
    public String getSerialName() {
        return this.nullableName;
    }
    
    @Override
    public Set<String> getSerialNames() {
        return this.names;
    }
    
    @Override
    public boolean isNullable() {
        // True whatever the delegate reports.
        return true;
    }
    
    @Override
    public int getElementIndex(final String s) {
        return this.delegate.getElementIndex(s);
    }
    
    @Override
    public int getElementsCount() {
        return this.delegate.getElementsCount();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NullableTypeDescriptor)) {
            return false;
        }
        final SerialDescriptor delegate = ((NullableTypeDescriptor)o).delegate;
        return ObjectUtilsKt.objectEquals(this.delegate, delegate);
    }
    
    @Override
    public String getElementName(final int n) {
        return this.delegate.getElementName(n);
    }
    
    @Override
    public SerialKind getKind() {
        return this.delegate.getKind();
    }
    
    @Override
    public List<Annotation> getAnnotations() {
        return this.delegate.getAnnotations();
    }
    
    @Override
    public List<Annotation> getElementAnnotations(final int n) {
        return this.delegate.getElementAnnotations(n);
    }
    
    @Override
    public int hashCode() {
        final int hashCode = this.delegate.hashCode();
        // Multiplying by 31 keeps equal wrappers hashing alike while moving the value away from
        // the delegate's own hash, e.g. 7 becomes 217.
        return hashCode * 31;
    }
    
    @Override
    public SerialDescriptor getElementDescriptor(final int n) {
        return this.delegate.getElementDescriptor(n);
    }
    
    @Override
    public boolean isInline() {
        return this.delegate.isInline();
    }
    
    @Override
    public boolean isElementOptional(final int n) {
        return this.delegate.isElementOptional(n);
    }
    
    @Override
    public String toString() {
        return this.delegate + "?";
    }
}
