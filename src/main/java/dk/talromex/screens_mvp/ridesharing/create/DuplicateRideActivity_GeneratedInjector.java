/*
 * Hilt_DuplicateRideActivity.inject() casts its component to this type to inject a
 * DuplicateRideActivity.
 */
package dk.talromex.screens_mvp.ridesharing.create;

public interface DuplicateRideActivity_GeneratedInjector {
  void injectDuplicateRideActivity(DuplicateRideActivity duplicateRideActivity);
}
