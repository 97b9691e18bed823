/*
 * Provides the composable pieces of the check car interior screen: a full-width, centred
 * illustration and the localized top bar title. Each takes a ColumnScope and enters it with with,
 * so column-only modifiers such as align are available.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n

@Composable
internal fun interiorConditionImageContent(scope: ColumnScope) {
    with(scope) {
        // With a null content description, accessibility services announce nothing for this image.
        Image(
            painter = painterResource(Assets.Rental.Contract.interiorCondition.drawableResId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(1f)
                .align(Alignment.CenterHorizontally),
        )
    }
}

@Composable
internal fun titleBarContent(scope: ColumnScope) {
    with(scope) {
        TopAppBarTitle(L10n.Rental.Contract.Steps.CheckCarInterior.title)
    }
}
