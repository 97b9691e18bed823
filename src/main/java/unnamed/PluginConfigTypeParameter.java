/*
 * A type parameter named "PluginConfigT" with invariant variance. Its upper bounds are built on
 * the first getUpperBounds call as a single-element list holding the type of Object, with no type
 * arguments and the flag true, and then cached in a volatile field.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PluginConfigTypeParameter extends TypeParameterBase {

  public volatile List<? extends TypeRef> upperBounds;

  public final String name;

  public final Variance variance;

  public PluginConfigTypeParameter(Object container) {
    super(container);
    name = "PluginConfigT";
    variance = Variance.INVARIANT;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final List<TypeRef> getUpperBounds() {
    // The field is read once into a local. Callers racing on the first call may each build and
    // store a list, but each one returns a non-null list.
    List newUpperBounds = upperBounds;
    if (newUpperBounds == null) {
      ReflectionProvider factory = Reflection.factory;
      newUpperBounds =
          CollectionFactory.listOfElement(
              factory.typeOf(factory.classOf(Object.class), Collections.EMPTY_LIST, true));
      upperBounds = newUpperBounds;
    }
    return newUpperBounds;
  }

  @Override
  public final Variance getVariance() {
    return variance;
  }
}
