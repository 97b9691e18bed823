/*
 * Describes the shape of a serializable type: its kind, its name, and for each index the element's
 * name, descriptor, annotations and optionality.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface SerialDescriptor {
   /**
    * Defaults describe a type that is not nullable or inline and has no annotations.
    */
   default boolean isNullable() {
      return false;
   }

   boolean isElementOptional(int index);

   default List<Annotation> getAnnotations() {
      return EmptyListHolder.EMPTY;
   }

   List<Annotation> getElementAnnotations(int index);

   SerialDescriptor getElementDescriptor(int index);

   String getElementName(int index);

   int getElementIndex(String name);

   int getElementCount();

   DescriptorKind getKind();

   String getTypeName();

   default boolean isInline() {
      return false;
   }
}
