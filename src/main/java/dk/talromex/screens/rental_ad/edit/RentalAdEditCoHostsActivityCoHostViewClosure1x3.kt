package dk.talromex.screens.rental_ad.edit

import Y.b
import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

/**
 * Composable lambda drawing a co-host's avatar as a circular, cropped image sized by the theme.
 */
internal class RentalAdEditCoHostsActivityCoHostViewClosure1x3(
    private val coHostElement: RentalAdEditCoHosts.Section.Element.CoHost
) : Function3<b, Composer, Int, Unit> {
    override fun invoke(scope: b, composer: Composer, changed: Int) {
        if (((changed and 81) xor 16) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-854216936, changed, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.CoHostView.<anonymous>.<anonymous> (RentalAdEditCoHostsActivity.kt:238)")
            }

            val rounded = Assets.Avatar.Rounded
            val stable = TalroMexTheme.`$stable`
            // Placeholder and error both show the rounded avatar asset; a null avatar value falls
            // back to a plain background-colour drawable instead.
            AsyncImage(ImageRequest.Builder(composer.consume(LocalContext))
                .data(coHostElement.avatar)
                .placeholder(rounded.w48.drawableResId)
                .error(rounded.w48.drawableResId)
                .fallback(ColorDrawable(TalroMexTheme.getColors(composer, stable).backgroundPlain.toArgb()))
                .build(), null, Modifier.size(TalroMexTheme.getSizes(composer, stable).avatar).clip(TalroMexTheme.getShapes(composer, stable).circle), null, null, null, ContentScale.Crop, 0f, null, 0, false, null, composer, 1572920, 0, 4024)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
