/*
 * Wraps one filter option in a composable ColumnScope lambda: the factory stores the option in a
 * body object, and the returned lambda passes its scope to that body, which draws the option's
 * title and subtitle.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdSearchFilterActivityGroupOptionsViewClosure1x5x2Body(
  private val option: RentalAdsFilter.OptionGroup.Option,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    Title(option.name)
    // Copied to a local so the null check smart-casts it; a null description draws no subtitle
    // line at all.
    val description = option.description
    if (description != null) {
      Subtitle(description)
    }
  }
}

internal fun RentalAdSearchFilterActivityGroupOptionsViewClosure1x5x2(option: RentalAdsFilter.OptionGroup.Option): @Composable (ColumnScope) -> Unit {
    val body = RentalAdSearchFilterActivityGroupOptionsViewClosure1x5x2Body(option)
    return { p1 -> body(p1) }
}
