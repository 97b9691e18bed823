/*
 * Lets Hilt_RentalsAllActivity inject a RentalsAllActivity after casting its component to this
 * type.
 */
package dk.talromex.screens.users;

public interface RentalsAllActivity_GeneratedInjector {
  void injectRentalsAllActivity(RentalsAllActivity rentalsAllActivity);
}
