package dk.talromex.screens.map;

/**
 * Injects the dependencies of a {@link MapActivity}.
 */
public interface MapActivity_GeneratedInjector {
  /**
   * generatedComponent() is cast to this interface, so the component must implement it.
   */
  void injectMapActivity(MapActivity mapActivity);
}
