/*
 * Hilt_FullScreenRentalAdDamagePictureActivity casts its activity component to this type and calls
 * it to inject the activity's fields.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

public interface FullScreenRentalAdDamagePictureActivity_GeneratedInjector {
  void injectFullScreenRentalAdDamagePictureActivity(
      FullScreenRentalAdDamagePictureActivity fullScreenRentalAdDamagePictureActivity);
}
