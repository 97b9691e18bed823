/*
 * Lets an element expose its annotations and find one by qualified name.
 */
package unnamed;

import java.util.Collection;

public interface AnnotationOwner extends ElementInfo {

	public abstract Collection<AnnotationInfo> getAnnotations();

	public abstract AnnotationInfo findAnnotation(QualifiedName p0);
}
