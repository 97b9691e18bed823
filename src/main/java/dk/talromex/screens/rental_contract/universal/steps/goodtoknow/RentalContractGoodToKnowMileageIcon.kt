/*
 * Draws the mileage drawable as an Image inside a Row, recolored with the theme's foregroundBlue60
 * so the icon follows the theme palette.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

/**
 * With a null contentDescription, accessibility services treat the image as decorative, and
 * ColorFilter.tint's default SrcIn blend keeps the drawable's alpha but replaces its colors.
 */
internal val RentalContractGoodToKnowMileageIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(
            Assets.Rental.Other.mileage.drawableResId
        ),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
    )

}
