/*
 * A component implementing this fills the injected members of an EditRideActivity.
 */
package dk.talromex.screens_mvp.ridesharing.create;

public interface EditRideActivity_GeneratedInjector {
  void injectEditRideActivity(EditRideActivity editRideActivity);
}
