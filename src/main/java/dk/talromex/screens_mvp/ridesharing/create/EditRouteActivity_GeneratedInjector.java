/*
 * A component implementing this fills the injected members of an EditRouteActivity.
 */
package dk.talromex.screens_mvp.ridesharing.create;

public interface EditRouteActivity_GeneratedInjector {
  void injectEditRouteActivity(EditRouteActivity editRouteActivity);
}
