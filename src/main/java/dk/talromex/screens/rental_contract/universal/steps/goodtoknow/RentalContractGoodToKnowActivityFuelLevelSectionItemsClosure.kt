/*
 * Builds the composable for one fuel level row in a lazy list: an icon picked and tinted from the
 * fuel level's icon type and color, a title with an optional subtitle, and the value text at the
 * end. The factory function wraps the body class in a lambda of the shape the list's item content
 * expects, capturing the fuel level when the lambda is made.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

/**
 * The implementation of the fuel cell item
 */
internal class RentalContractGoodToKnowActivityFuelLevelSectionItemsClosureBody(
    private val fuelLevel: RentalContractGoodToKnow.FuelLevel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The subtitle slot is skipped when the fuel level has no subtitle, so the row then shows
        // only the title.
        Cell(
            style = Cell.Style.Regular(),
            startContent = {
                Image(
                    painter = painterResource(
                        id = when (fuelLevel.icon.type) {
                            // The when is used as a value, so it must cover every icon type, and a
                            // new type will not compile until it is mapped here.
                            RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_CHARGING -> Assets.Rental.Battery.charging
                            RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_FULL -> Assets.Rental.Battery.full
                            RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_HIGH -> Assets.Rental.Battery.high
                            RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_LOW -> Assets.Rental.Battery.low
                            RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_MEDIUM -> Assets.Rental.Battery.medium
                            // FOSSIL is the only type drawn from the good-to-know fuel asset
                            // rather than from a battery level asset.
                            RentalContractGoodToKnow.FuelLevel.Icon.Type.FOSSIL -> Assets.Rental.Keyless.GoodToKnow.fuel
                        }.drawableResId,
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        when (fuelLevel.icon.color) {
                            // The tint replaces the icon's own colors, so the same drawable shows
                            // red for ALERT and blue otherwise.
                            RentalContractGoodToKnow.FuelLevel.Icon.Color.ALERT -> TalroMexTheme.colors.foregroundRed60
                            RentalContractGoodToKnow.FuelLevel.Icon.Color.DEFAULT -> TalroMexTheme.colors.foregroundBlue60
                        },
                    ),
                )
            },
            topContent = {
                Title(fuelLevel.title)
                val subtitle = fuelLevel.subtitle
                if (subtitle != null) Subtitle(subtitle)
            },
            endContent = {
                Text(
                    text = fuelLevel.value,
                    style = TalroMexTheme.typography.bodySStrong,
                )
            },
        )
    }
}

internal fun RentalContractGoodToKnowActivityFuelLevelSectionItemsClosure(fuelLevel: RentalContractGoodToKnow.FuelLevel): @Composable (LazyItemScope) -> Unit {
    val body = RentalContractGoodToKnowActivityFuelLevelSectionItemsClosureBody(fuelLevel)
    return { p1 -> body(p1) }
}
