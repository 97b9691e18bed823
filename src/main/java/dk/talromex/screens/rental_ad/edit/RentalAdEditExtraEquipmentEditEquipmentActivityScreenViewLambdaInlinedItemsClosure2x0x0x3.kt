/*
 * Renders one row of a lazy list of price options for an extra equipment item. The row shows
 * either the formatted price or a free label, plus a radio icon whose image and tint depend on
 * whether the option's price equals the equipment's current price. Clicking a row passes that
 * option to the activity's view model. The factory function builds the body once and wraps it in a
 * composable lambda that takes the item scope and the index.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n

class RentalAdEditExtraEquipmentEditEquipmentActivityScreenViewLambdaInlinedItemsClosure2x0x0x3Body(
    private val items: List<RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment.PriceOption>,
    private val extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment,
    private val activity: RentalAdEditExtraEquipmentEditEquipmentActivity,
) {
    /**
     * The index must lie inside items, or the lookup throws; the scope parameter is never read.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val priceOption = items[index]

        // Selection comes from price equality, not from a stored choice, so two options with equal
        // prices would both show as selected.
        val isSelected = priceOption.price == extraEquipment.price

        // The click only reports the option; the radio state here follows the extraEquipment
        // passed in, not the click itself.
        Cell(
            Cell.Style.Regular(),
            onClick = { activity.viewModel.onPriceOptionClicked(priceOption) },
            content = {
                Title(text = if (priceOption.price.amount.floatValue > 0) {
                    // Only amounts above zero are formatted as currency, with the activity's
                    // logger passed along; an amount of 0 or below falls through to the free
                    // label.
                    CurrencyUtils.format(
                        priceOption.price,
                        activity.logger,
                    )
                } else {
                    L10n.RentalAd.Owner.ExtraEquipment.EditEquipment.PricePerDay.free
                })
            },
            trailingContent = {
                Image(
                    painter = painterResource(
                        id = if (isSelected) {
                            // Image and tint both switch on isSelected, so the two branches must
                            // stay in step: the selected radio is blue and the unselected one is
                            // gray.
                            Assets.Component.Radio.selected.drawableResId
                        } else {
                            Assets.Component.Radio.unselected.drawableResId
                        }
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = if (isSelected) {
                            TalroMexTheme.colors.foregroundBlue60
                        } else {
                            TalroMexTheme.colors.foregroundGray40
                        }
                    )
                )
            }
        )
    }
}

/**
 * The body is built once per call, and every invocation of the returned lambda delegates to that
 * same instance.
 */
fun RentalAdEditExtraEquipmentEditEquipmentActivityScreenViewLambdaInlinedItemsClosure2x0x0x3(items: List<RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment.PriceOption>, extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment, activity: RentalAdEditExtraEquipmentEditEquipmentActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdEditExtraEquipmentEditEquipmentActivityScreenViewLambdaInlinedItemsClosure2x0x0x3Body(items, extraEquipment, activity)
    return { p1, p2 -> body(p1, p2) }
}
