/*
 * Returns a composable ColumnScope lambda that shows the keyless filter's name as a title and its
 * description as a subtitle. Both are read from the screen contents, which the factory stores in a
 * body object.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdSearchFilterActivityPopularFiltersViewClosureBody(
  private val contents: RentalAdSearchFilterScreenContents,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    Title(contents.rentalAdsFilter.keyless.name)
    // There is no null check on the description here, unlike the group option view.
    Subtitle(contents.rentalAdsFilter.keyless.description)
  }
}

internal fun RentalAdSearchFilterActivityPopularFiltersViewClosure(contents: RentalAdSearchFilterScreenContents): @Composable (ColumnScope) -> Unit {
    val body = RentalAdSearchFilterActivityPopularFiltersViewClosureBody(contents)
    return { p1 -> body(p1) }
}
