/*
 * Lets the component inject dependencies into an OfferRideCompletionActivity.
 */
package dk.talromex.screens_mvp.ridesharing.create;

public interface OfferRideCompletionActivity_GeneratedInjector {
  void injectOfferRideCompletionActivity(OfferRideCompletionActivity offerRideCompletionActivity);
}
