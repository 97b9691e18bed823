/*
 * Represents an annotation known only by its class identifier and carrying no annotations of its
 * own. Equality, hashing and the string form all derive from that identifier.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class ClassReferenceAnnotation extends JavaElementBase implements AnnotationOwner {
    public final ClassIdentifier classId;

    public ClassReferenceAnnotation(ClassIdentifier classId) {
        // Rejecting null here is what lets hashCode call classId.hashCode without its own null
        // check.
        this.classId = Objects.requireNonNull(classId);
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyListing.INSTANCE;
    }

    @Override
    public final AnnotationRef findAnnotation(ClassIdentifier classId) {
        // The argument is still checked for null even though nothing is ever found.
        Objects.requireNonNull(classId);
        return null;
    }

    @Override
    public final void addCallback(Function1 onReady) {
    }

    @Override
    public final ClassIdentifier getClassId() {
        return this.classId;
    }

    @Override
    public final boolean equals(Object notAnnotation) {
        if (!(notAnnotation instanceof ClassReferenceAnnotation)) {
            return false;
        }
        ClassReferenceAnnotation other = (ClassReferenceAnnotation) notAnnotation;
        return ObjectUtilsKt.objectEquals(this.classId, other.classId);
    }

    @Override
    public final int hashCode() {
        return this.classId.hashCode();
    }

    @Override
    public final String toString() {
        return ClassReferenceAnnotation.class.getName() + ": " + this.classId;
    }
}
