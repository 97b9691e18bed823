/*
 * Declares the one method that receives an OfferRideDetailsRouteLegsAdjustPricesActivity so its
 * dependencies can be injected.
 */
package dk.talromex.screens_mvp.ridesharing.create;

public interface OfferRideDetailsRouteLegsAdjustPricesActivity_GeneratedInjector {
  void injectOfferRideDetailsRouteLegsAdjustPricesActivity(
      OfferRideDetailsRouteLegsAdjustPricesActivity activity);
}
