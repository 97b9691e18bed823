/*
 * Returns the section-list serializer for the bookable extras model when invoked.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras;

public final class ExtrasFactory implements Function0 {
  @Override
  public final Object invoke() {
    return RentalAdEditBookableExtras.sectionListSerializer();
  }
}
