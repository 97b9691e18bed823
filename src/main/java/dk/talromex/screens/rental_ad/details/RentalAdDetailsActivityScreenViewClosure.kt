package dk.talromex.screens.rental_ad.details

import androidx.compose.ui.Modifier as i_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets as K_2
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState as z_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State as q1_2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.alpha
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController as b_2
import androidx.compose.ui.unit.Density as d_2
import androidx.compose.ui.unit.dp

/**
 * Screen body: a column with a top app bar whose background and divider fade in with scrolling.
 */
internal class RentalAdDetailsActivityScreenViewClosureBody(
    private val density: d_2,
    private val systemUiController: b_2,
    private val lazyListState: z_2,
    private val activity: RentalAdDetailsActivity,
) {
    @Composable
    operator fun invoke(screenState: ScreenState<RentalAdDetailsScreenContents>) {
        val modifierCompanion = i_2
        Column(modifierCompanion.statusBarsPadding()) {
            val contents = screenState.contentsOrNull()
            val rentalAdDetails: RentalAdDetails? = contents?.rentalAdDetails
            // Scroll distance after which the top app bar becomes fully opaque
            val statusBarTop = K_2.statusBars.getTop(density)
            val opaqueTopAppBarThresholdOffset = with(density) {
                // The header height minus the status bar inset and a 64 dp bar height, all in
                // pixels. This can be 0 or negative when the header is short, and the alpha
                // function treats that as always opaque.
                RentalAdDetailsScreenConstants.headerViewHeightInDp.roundToPx() - (
                    statusBarTop + 64.dp.roundToPx()
                    )
            }
            // The derived alpha state is cached in the slot table and recreated whenever the
            // threshold changes, so it follows later density or inset changes.
            val topAppBarAlpha: q1_2<Float> = remember(opaqueTopAppBarThresholdOffset) {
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
            // The divider fades in together with the bar background.
            Divider(modifierCompanion.alpha(topAppBarAlpha.alphaValue))
        }
    }

    companion object {
        private val q1_2<Float>.alphaValue: Float
            get() = this.value
    }
}

internal fun RentalAdDetailsActivityScreenViewClosure(density: d_2, systemUiController: b_2, lazyListState: z_2, activity: RentalAdDetailsActivity): @Composable (ScreenState<RentalAdDetailsScreenContents>) -> Unit {
    val body = RentalAdDetailsActivityScreenViewClosureBody(density, systemUiController, lazyListState, activity)
    return { p1 -> body(p1) }
}
