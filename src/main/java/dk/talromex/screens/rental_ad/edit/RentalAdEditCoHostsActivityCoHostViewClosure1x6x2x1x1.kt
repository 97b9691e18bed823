package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme

/**
 * Composable lambda rendering a dropdown action's title in the colour the action requests.
 */
internal class RentalAdEditCoHostsActivityCoHostViewClosure1x6x2x1x1(
    private val action: RentalAdEditCoHosts.Section.Element.CoHost.Action
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (((changed and 11) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-42530134, changed, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.CoHostView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCoHostsActivity.kt:289)")
            }

            val title = action.title
            // DEFAULT uses the standard title colour and RED the theme's red foreground; each
            // branch has its own group key so a colour change does not reuse the other branch's
            // slots.
            val color: Long = when (action.color) {
                RentalAdEditCoHosts.Section.Element.CoHost.Action.Color.DEFAULT -> {
                    composer.startReplaceableGroup(1066102690)
                    val defaultColor = TitleDefaults.getColor(composer, TitleDefaults.`$stable`)
                    composer.endReplaceableGroup()
                    defaultColor
                }
                RentalAdEditCoHosts.Section.Element.CoHost.Action.Color.RED -> {
                    composer.startReplaceableGroup(1066102845)
                    val redColor = TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).foregroundRed60
                    composer.endReplaceableGroup()
                    redColor
                }
                else -> {
                    composer.startReplaceableGroup(1066091799)
                    composer.endReplaceableGroup()
                    throw NoWhenBranchMatchedException()
                }
            }

            Title(title, null, color, composer, 0, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
