/*
 * Renders one filter option's text as a ColumnScope composable, with the option name as a title
 * and its description as a subtitle when one is present.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalAdSearchFilterActivityGroupOptionsViewClosure1x3Body(
    private val option: RentalAdsFilter.OptionGroup.Option,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(text = option.name)
        // A null description adds nothing, leaving only the title.
        option.description?.let { Subtitle(text = it) }
    }
}

/**
 * The option is held in a body object, and the returned lambda forwards its scope to it.
 */
internal fun RentalAdSearchFilterActivityGroupOptionsViewClosure1x3(option: RentalAdsFilter.OptionGroup.Option): @Composable (ColumnScope) -> Unit {
    val body = RentalAdSearchFilterActivityGroupOptionsViewClosure1x3Body(option)
    return { p1 -> body(p1) }
}
