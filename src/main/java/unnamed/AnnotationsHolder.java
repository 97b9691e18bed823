package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotationsHolder {

  /**
   * Returns the annotations attached to this element.
   */
  List<Annotation> getAnnotations();
}
