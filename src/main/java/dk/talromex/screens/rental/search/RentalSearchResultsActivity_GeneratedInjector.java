/*
 * One method for a component to implement when injecting a RentalSearchResultsActivity.
 */
package dk.talromex.screens.rental.search;

public interface RentalSearchResultsActivity_GeneratedInjector {
  void injectRentalSearchResultsActivity(RentalSearchResultsActivity rentalSearchResultsActivity);
}
