/*
 * Lets the component inject dependencies into an OfferRideDetailsActivity.
 */
package dk.talromex.screens_mvp.ridesharing.create;

public interface OfferRideDetailsActivity_GeneratedInjector {
  void injectOfferRideDetailsActivity(OfferRideDetailsActivity offerRideDetailsActivity);
}
