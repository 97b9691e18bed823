/*
 * Shows the delivery filter's name as a Title and its description as a Subtitle. Both are read
 * from the screen contents captured when the slot lambda is built.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdSearchFilterActivityPopularFiltersViewClosure5Body(
  private val contents: RentalAdSearchFilterScreenContents,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    Title(contents.rentalAdsFilter.delivery.name)
    Subtitle(contents.rentalAdsFilter.delivery.description)
  }
}

/**
 * Returns a ColumnScope slot lambda that just forwards its scope to the body.
 */
internal fun RentalAdSearchFilterActivityPopularFiltersViewClosure5(contents: RentalAdSearchFilterScreenContents): @Composable (ColumnScope) -> Unit {
    val body = RentalAdSearchFilterActivityPopularFiltersViewClosure5Body(contents)
    return { p1 -> body(p1) }
}
