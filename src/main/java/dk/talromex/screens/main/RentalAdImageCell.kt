/*
 * Shows a listing's thumbnail, loaded through Coil and drawn as a 70 by 44 dp cropped, clipped
 * image, and dims it when the ad's image style is INACTIVE.
 */
package dk.talromex.screens.main

import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.backend.model.domain.users.UserRentalAds.Section.RentalAd.Image.Style.DEFAULT
import dk.talromex.backend.model.domain.users.UserRentalAds.Section.RentalAd.Image.Style.INACTIVE
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun RentalAdImageCell(rentalAd: UserRentalAds.Section.RentalAd) {
    val context = LocalContext.current
    // A null image url uses the fallback, a plain background colour; the car template drawable
    // shows while loading and when loading fails.
    val request = ImageRequest.Builder(context)
        .data(rentalAd.image?.url)
        .placeholder(Assets.Rental.carTemplate.drawableResId)
        .error(Assets.Rental.carTemplate.drawableResId)
        .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
        .build()

    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .size(Sizes.Size(70.dp, 44.dp))
            .clip(TalroMexTheme.shapes.inner)
            .alpha(
                // Inactive listings are shown dimmed
                when (rentalAd.image?.style) {
                    // A missing image counts as DEFAULT, so ads without an image show the fallback
                    // colour at full opacity.
                    null, DEFAULT -> 1f
                    // The alpha covers whatever is drawn, so the placeholder and error drawable
                    // are dimmed as well.
                    INACTIVE -> 0.3f
                },
            ),
        contentScale = ContentScale.Crop,
    )
}
