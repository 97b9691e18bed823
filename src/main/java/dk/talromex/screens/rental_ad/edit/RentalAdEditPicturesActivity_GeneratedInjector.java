/*
 * Declares the single hook that fills a RentalAdEditPicturesActivity's dependencies.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditPicturesActivity_GeneratedInjector {
  void injectRentalAdEditPicturesActivity(RentalAdEditPicturesActivity rentalAdEditPicturesActivity);
}
