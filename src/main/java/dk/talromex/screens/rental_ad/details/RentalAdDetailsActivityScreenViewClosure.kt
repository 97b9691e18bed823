/*
 * Builds the screen's top bar area: a column padded below the status bar that holds a top app bar
 * and a divider, both fading from transparent to opaque as the details list scrolls. The fade
 * distance comes from the header height minus the status bar inset and a 64dp bar height. A
 * derived alpha state built from TopAppBarAlphaFunction reads the shared LazyListState. The
 * factory function captures density, system UI controller, list state and activity in a body
 * object and returns a composable lambda that forwards each screen state to it.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.alpha
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class RentalAdDetailsActivityScreenViewClosureBody(
    private val density: Density,
    private val systemUiController: SystemUiController,
    private val lazyListState: LazyListState,
    private val activity: RentalAdDetailsActivity,
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalAdDetailsScreenContents>) {
        val modifierCompanion = Modifier
        Column(modifierCompanion.statusBarsPadding()) {
            val contents = screenState.contentsOrNull()
            // Details may be null here, so the title and actions are both given a nullable value.
            val rentalAdDetails: RentalAdDetails? = contents?.rentalAdDetails
            // Scroll distance after which the top app bar becomes fully opaque
            val statusBarTop = WindowInsets.statusBars.getTop(density)
            // For example, a 300px header, a 24px status bar and 64dp rendered as 64px give 300 -
            // (24 + 64) = 212px of scroll before full opacity; a result of zero or less makes the
            // bar opaque from the start.
            val opaqueTopAppBarThresholdOffset = with(density) {
                RentalAdDetailsScreenConstants.headerViewHeightInDp.roundToPx() - (
                    statusBarTop + 64.dp.roundToPx()
                    )
            }
            // The derived alpha state is cached in the slot table and recreated whenever the
            // threshold changes, so it follows later density or inset changes.
            val topAppBarAlpha: State<Float> = remember(opaqueTopAppBarThresholdOffset) {
                derivedStateOf(TopAppBarAlphaFunction(lazyListState, opaqueTopAppBarThresholdOffset))
            }
            // Only alpha changes. The other color components are left at their defaults.
            val backgroundColor = TalroMexTheme.colors.backgroundPlain.copy(alpha = topAppBarAlpha.alphaValue)
            TopAppBar(
                RentalAdDetailsActivityScreenViewClosure1x1x1(rentalAdDetails, topAppBarAlpha),
                systemUiController = systemUiController,
                backgroundColor = backgroundColor,
                navigationIcon = RentalAdDetailsActivityScreenViewClosure1x1x2(activity),
                actions = TopAppBarActions(rentalAdDetails, activity),
            )
            // The divider reads the same alpha state, so it appears in step with the bar
            // background and recomposes whenever the derived value changes.
            Divider(modifierCompanion.alpha(topAppBarAlpha.alphaValue))
        }
    }

    companion object {
        /**
         * Reading value during composition subscribes the caller to changes in the derived alpha.
         */
        private val State<Float>.alphaValue: Float
            get() = this.value
    }
}

internal fun RentalAdDetailsActivityScreenViewClosure(density: Density, systemUiController: SystemUiController, lazyListState: LazyListState, activity: RentalAdDetailsActivity): @Composable (ScreenState<RentalAdDetailsScreenContents>) -> Unit {
    val body = RentalAdDetailsActivityScreenViewClosureBody(density, systemUiController, lazyListState, activity)
    // Each screen state passed to the returned lambda is forwarded to the same body instance.
    return { p1 -> body(p1) }
}
