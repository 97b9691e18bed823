/*
 * Declares the method that inject() in Hilt_RideOrderDetailActivity calls on the component.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

@SuppressWarnings("AnnotateFormatMethod")
public interface RideOrderDetailActivity_GeneratedInjector {
  void injectRideOrderDetailActivity(RideOrderDetailActivity activity);
}
