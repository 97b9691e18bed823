/*
 * The single entry point through which Hilt_RentalsAllEditFilterMultiSelectActivity injects its
 * activity once the component is cast to this type.
 */
package dk.talromex.screens.users;

public interface RentalsAllEditFilterMultiSelectActivity_GeneratedInjector {
  void injectRentalsAllEditFilterMultiSelectActivity(
      RentalsAllEditFilterMultiSelectActivity rentalsAllEditFilterMultiSelectActivity);
}
