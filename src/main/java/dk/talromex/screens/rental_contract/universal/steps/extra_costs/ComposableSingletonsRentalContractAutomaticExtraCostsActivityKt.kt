/*
 * Holds the composable slot lambdas for the automatic extra costs step as fields of one object.
 * Each lambda is created once when the object loads, and callers pass the same instance wherever
 * the slot is used. One lambda draws the mileage icon inside a top app bar actions scope. The
 * other three draw section titles inside a screen scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.ScreenScope

/**
 * Composable content slots for the Universal Rental Contract "Automatic Extra Costs" step.
 */
internal object ComposableSingletonsRentalContractAutomaticExtraCostsActivityKt {
    /**
     * The icon has an empty content description and is tinted with the theme's foregroundBlue60
     * colour.
     */
    internal val mileageIconLambda: @Composable TopAppBarActionsScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Rental.Other.mileage.drawableResId),
            contentDescription = "",
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
        )
    }

    /**
     * The title text comes from the L10n mileage extra costs entry.
     */
    internal val mileageExtraCostsTitleLambda: @Composable ScreenScope.() -> Unit = {
        Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.ExtraCosts.title)
    }

    /**
     * The title text comes from the L10n fuel refund entry.
     */
    internal val fuelRefundTitleLambda: @Composable ScreenScope.() -> Unit = {
        Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.Refund.title)
    }

    /**
     * The title text comes from the L10n fuel extra costs entry.
     */
    internal val fuelExtraCostsTitleLambda: @Composable ScreenScope.() -> Unit = {
        Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.ExtraCosts.title)
    }
}
