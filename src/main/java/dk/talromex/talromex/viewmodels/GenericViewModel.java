/*
 * Base class for view models that fill one view type T through bind and report that type through
 * getViewClass.
 */
package dk.talromex.talromex.viewmodels;

import android.view.View;

import java.lang.reflect.ParameterizedType;

public abstract class GenericViewModel<T extends View> {

  private Class<T> viewClass;

  /**
   * Uses the runtime class's direct superclass, so that subclass must give a concrete view class
   * as the argument.
   */
  @SuppressWarnings("unchecked")
  public GenericViewModel() {
    // Resolve the view type from the subclass's generic type argument
    this.viewClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
  }

  public Class<T> getViewClass() {
    return viewClass;
  }

  public abstract void bind(T t);

}
