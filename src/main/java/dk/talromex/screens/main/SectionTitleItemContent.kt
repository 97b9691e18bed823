package dk.talromex.screens.main

import Y.D_2
import androidx.compose.foundation.lazy.LazyItemScope as b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class SectionTitleItemContent(
    private val section: UserRentals.Section,
    private val viewModel: RentalsTabViewModel
) : Function3<b_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        `$this$item`: b_2,
        composer: Composer,
        `$changed`: Int
    ) {
        // 0x51 covers the changed bits of the item scope. A value of 16 means nothing changed, so
        // the content can be skipped while the composer allows it.
        if ((`$changed` and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1019967119,
                    `$changed`,
                    -1,
                    "dk.talromex.screens.main.RentalsTabView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalsTabView.kt:222)"
                )
            }
            // The trailing slot is always passed, but it draws nothing when section.action is
            // null. The section then shows only its title.
            SectionTitle(
                section.title,
                null,
                null,
                composableLambda(
                    composer,
                    268018470,
                    true,
                    { `$this$SectionTitle`: D_2, composer: Composer, `$changed`: Int ->
                        if ((`$changed` and 0x51) == 16 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    268018470,
                                    `$changed`,
                                    -1,
                                    "dk.talromex.screens.main.RentalsTabView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalsTabView.kt:225)"
                                )
                            }
                            // The filter is captured in the click lambda. Pressing the button
                            // opens all rentals with this section's title and filter.
                            section.action?.let { action ->
                                SecondaryXsButton(
                                    { viewModel.onRentalsAllClicked(section.title, action.filter) },
                                    action.title,
                                    ButtonDefaults.colors(
                                        SecondaryButtonStyle.Blue,
                                        composer,
                                        (ButtonDefaults.`$stable` shl 3) or 6
                                    ),
                                    null,
                                    null,
                                    0f,
                                    false,
                                    composer,
                                    SecondaryButtonColors.`$stable` shl 6,
                                    120
                                )
                            }
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                    }
                ) as Function3<D_2, Composer, Int, Unit>,
                composer,
                3072,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
