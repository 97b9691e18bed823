/*
 * Carries an annotation as an argument value, pairing it with the entry name passed to the base
 * class.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder extends AnnotationArgumentBase implements AnnotationAsArgument {
    public final Annotation annotation;

    public AnnotationHolder(EntryName entryName, Annotation annotation) {
        super(entryName);
        this.annotation = annotation;
    }
}
