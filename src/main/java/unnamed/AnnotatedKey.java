/*
 * Identifies a value by a raw class paired with an annotation type, so equality and hashing depend
 * on both parts. Keys made by of() carry the nested NoAnnotation marker in place of a real
 * qualifier, and toString() prints those as the bare class name.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotatedKey<T>
{
    public final Class<? extends Annotation> annotationType;
    public final Class<T> rawType;
    
    public AnnotatedKey(final Class<? extends Annotation> annotationType, final Class<T> rawType) {
        this.annotationType = annotationType;
        this.rawType = rawType;
    }
    
    /**
     * Uses NoAnnotation as the qualifier, so of(String.class) equals new
     * AnnotatedKey(NoAnnotation.class, String.class).
     */
    public static <T> AnnotatedKey<T> of(final Class<T> clazz) {
        return new AnnotatedKey<T>(NoAnnotation.class, clazz);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class rather than a subclass. A null argument yields false.
        if (o != null && AnnotatedKey.class == o.getClass()) {
            final AnnotatedKey annotatedKey = (AnnotatedKey)o;
            return this.rawType.equals(annotatedKey.rawType) && this.annotationType.equals(annotatedKey.annotationType);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Combines both parts as raw * 31 + annotation, so equal keys share a hash.
        return this.rawType.hashCode() * 31 + this.annotationType.hashCode();
    }
    
    @Override
    public final String toString() {
        final Class<T> rawType = this.rawType;
        final Class<? extends Annotation> annotationType = this.annotationType;
        if (annotationType == AnnotatedKey.NoAnnotation.class) {
            return rawType.getName();
        }
        // A qualified key prints as "@", the annotation name, a space, then the class name.
        return "@" + annotationType.getName() + " " + rawType.getName();
    }
    
    public @interface NoAnnotation {
    }
}
