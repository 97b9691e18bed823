/*
 * Draws one rental benefit row as part of an outlined, grouped card in a lazy list. For each index
 * it picks padding, clip shape and an outline-drawing lambda depending on whether the row is the
 * only, first, last or a middle row. It then layers an outer background, the clipped inner
 * background with its outline, and a Cell for the benefit. The factory at the bottom returns a
 * composable (LazyItemScope, Int) lambda that hands each call to the body object.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.GroupDefaults
import dk.talromex.components.composables.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.composables.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.composables.onDrawBorderOutlinedGroupSingleRow
import dk.talromex.components.composables.onDrawBorderOutlinedGroupTopRow
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens

class RentalAdDetailsActivityClosure3Body(
    private val items: List<RentalAdDetails.RentalBenefit>,
    private val itemsInlined: List<RentalAdDetails.RentalBenefit>,
    private val border: Borders.Border,
    private val outerBackgroundColor: Color,
    private val innerBackgroundColor: Color,
    private val activity: RentalAdDetailsActivity
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The benefit shown is read from items, while the row's position (single, first, last) is
        // judged against the size and last index of itemsInlined.
        val rentalBenefit = items.get(index)
        // Border width and corner radius are converted to pixels with the current density; the
        // outline functions take these values, and they also serve as remember keys.
        val borderWidth = with(LocalDensity.current) { border.width.toPx() }
        val radius = with(LocalDensity.current) { GroupDefaults.cornerSize.toPx() }
        val paddingValues: PaddingValues
        val shape: Shape
        val onDrawBorderOutlined: DrawScope.() -> Unit
        // Padding, shape and outline depend on the item's position within the group
        if (itemsInlined.size == 1) {
            paddingValues = PaddingValues(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)
            shape = RoundedCornerShape(GroupDefaults.cornerSize)
            onDrawBorderOutlined = remember<DrawScope.() -> Unit>(border, borderWidth, radius) {
                { onDrawBorderOutlinedGroupSingleRow(border, borderWidth, radius) }
            }
        } else if (index == 0) {
            paddingValues = PaddingValues(
                start = SpacingTokens.spacing4,
                top = SpacingTokens.spacing2,
                end = SpacingTokens.spacing4
            )
            shape = RoundedCornerShape(topStart = GroupDefaults.cornerSize, topEnd = GroupDefaults.cornerSize)
            onDrawBorderOutlined = remember<DrawScope.() -> Unit>(border, borderWidth, radius) {
                { onDrawBorderOutlinedGroupTopRow(border, borderWidth, radius) }
            }
        } else if (index == itemsInlined.lastIndex) {
            paddingValues = PaddingValues(
                start = SpacingTokens.spacing4,
                end = SpacingTokens.spacing4,
                bottom = SpacingTokens.spacing2
            )
            shape = RoundedCornerShape(bottomEnd = GroupDefaults.cornerSize, bottomStart = GroupDefaults.cornerSize)
            onDrawBorderOutlined = remember<DrawScope.() -> Unit>(border, borderWidth, radius) {
                { onDrawBorderOutlinedGroupBottomRow(border, borderWidth, radius) }
            }
        } else {
            paddingValues = PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4)
            shape = RectangleShape
            // A middle row has no rounded corners, so its outline does not use the radius and
            // leaves it out of the remember keys.
            onDrawBorderOutlined = remember<DrawScope.() -> Unit>(border, borderWidth) {
                { onDrawBorderOutlinedGroupMiddleRow(border, borderWidth) }
            }
        }
        // Fills the clipped area with the inner color first, then draws the outline on top; it is
        // rebuilt whenever the color or the chosen outline lambda changes.
        val onDrawInnerBackground = remember<DrawScope.() -> Unit>(innerBackgroundColor, onDrawBorderOutlined) {
            {
                drawRect(color = innerBackgroundColor, size = size)
                onDrawBorderOutlined()
            }
        }
        // Order matters: the outer color fills the whole slot including the outer padding, clip
        // and drawBehind confine the inner color and outline to the row shape, and the last
        // padding adds space only above the first row and below the last, so a one-item group gets
        // both.
        val borderModifier = Modifier
            .background(outerBackgroundColor)
            .padding(paddingValues)
            .clip(shape)
            .drawBehind(onDrawInnerBackground)
            .padding(
                top = if (index == 0) SpacingTokens.spacing2 else 0.dp,
                bottom = if (index == itemsInlined.lastIndex) SpacingTokens.spacing2 else 0.dp
            )
        Box(modifier = borderModifier) {
            val action = rentalBenefit.action
            // No click handler is passed when the benefit has no action; otherwise it is built
            // from the action and the activity.
            Cell(
                Cell.Style.Regular(),
                onClick = if (action != null) RentalAdDetailsActivityRentalBenefitsSectionItemsClosure3x1x1(action, activity) else null,
                content = RentalAdDetailsActivityRentalBenefitsSectionItemsClosure3x2(action, rentalBenefit)
            )
        }
    }
}

fun RentalAdDetailsActivityClosure3(items: List<RentalAdDetails.RentalBenefit>, itemsInlined: List<RentalAdDetails.RentalBenefit>, border: Borders.Border, outerBackgroundColor: Color, innerBackgroundColor: Color, activity: RentalAdDetailsActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdDetailsActivityClosure3Body(items, itemsInlined, border, outerBackgroundColor, innerBackgroundColor, activity)
    return { p1, p2 -> body(p1, p2) }
}
