/*
 * Draws one pager page for each photo-flow step, as a 320dp card in the page centre. The factory
 * function builds a body object that holds the step list. It returns a composable lambda of
 * (PagerScope, Int), which is the pager's page-content shape. Each call passes the page index to
 * the body. The body looks up the step at that index and fills the card's start slot with the
 * step's image and its top slot with its title and subtitle.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

/**
 * Keeps the step list so each page call can index into it. The page must lie in 0 until
 * steps.size, otherwise steps[page] throws IndexOutOfBoundsException; for example, page 3 with
 * three steps throws.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class RentalContractConditionPhotoFlowActivityRentalContractConditionPhotoFlowStepsPagerClosure1x1Body(
    private val steps: List<RentalContractConditionPhotoFlowStep>,
) {
    /**
     * pagerScope is accepted only to match the pager's content signature and is never read. The
     * page number alone picks the step.
     */
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        val step = steps[page]
        // fillMaxSize followed by wrapContentHeight lets the box cover the whole page while its
        // content keeps its own height. align(Alignment.Center) on the card then centres it inside
        // the box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight(),
        ) {
            // One card per step: the step's car image above its title and subtitle
            Cell(
                style = Cell.Style.Card(TalroMexTheme.colors.backgroundBlue80.copy(alpha = 0.8f)),
                modifier = Modifier
                    .width(320.dp)
                    .align(Alignment.Center),
                startContent = {
                    Image(
                        painter = painterResource(id = step.asset.drawableResId),
                        contentDescription = null,
                        modifier = Modifier.size(TalroMexTheme.sizes.carImage),
                    )
                },
                topContent = {
                    if (step.title.isNotBlank()) {
                        // A blank title such as "" or "  " emits no Title at all, and the subtitle
                        // below is checked the same way. A step with both blank gets a card with
                        // only its image.
                        Title(text = step.title, color = TalroMexTheme.colors.foregroundGray0)
                    }
                    if (step.subtitle.isNotBlank()) {
                        Subtitle(text = step.subtitle, color = TalroMexTheme.colors.foregroundGray0)
                    }
                },
            )
        }
    }
}

/**
 * Creates the body once per call to this function. Every page index passed to the returned lambda
 * is then served from the same step list.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun RentalContractConditionPhotoFlowActivityRentalContractConditionPhotoFlowStepsPagerClosure1x1(steps: List<RentalContractConditionPhotoFlowStep>): @Composable (PagerScope, Int) -> Unit {
    val body = RentalContractConditionPhotoFlowActivityRentalContractConditionPhotoFlowStepsPagerClosure1x1Body(steps)
    return { p1, p2 -> body(p1, p2) }
}
