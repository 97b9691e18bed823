/*
 * Declares the one method an activity component implements to inject
 * FullScreenRentalAdDamagePictureActivity.
 */
package dk.talromex.screens.rental_ad.damages;

public interface FullScreenRentalAdDamagePictureActivity_GeneratedInjector {
  void injectFullScreenRentalAdDamagePictureActivity(FullScreenRentalAdDamagePictureActivity fullScreenRentalAdDamagePictureActivity);
}
