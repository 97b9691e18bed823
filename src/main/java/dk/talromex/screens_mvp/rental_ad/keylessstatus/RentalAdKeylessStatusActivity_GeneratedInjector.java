/*
 * Member injection entry point, which the activity component implements for
 * RentalAdKeylessStatusActivity.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus;

public interface RentalAdKeylessStatusActivity_GeneratedInjector {
  void injectRentalAdKeylessStatusActivity(RentalAdKeylessStatusActivity rentalAdKeylessStatusActivity);
}
