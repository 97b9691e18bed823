/*
 * Returns a composable ColumnScope lambda that shows the instant-booking filter's name as a title
 * and its description as a subtitle. Both are read from the screen contents, which the factory
 * stores in a body object.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdSearchFilterActivityPopularFiltersViewClosure3Body(
  private val contents: RentalAdSearchFilterScreenContents,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    Title(contents.rentalAdsFilter.instantBooking.name)
    Subtitle(contents.rentalAdsFilter.instantBooking.description)
  }
}

internal fun RentalAdSearchFilterActivityPopularFiltersViewClosure3(contents: RentalAdSearchFilterScreenContents): @Composable (ColumnScope) -> Unit {
    val body = RentalAdSearchFilterActivityPopularFiltersViewClosure3Body(contents)
    return { p1 -> body(p1) }
}
