package dk.talromex.screens.users

import androidx.compose.foundation.layout.BoxScope as b_2
import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composable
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
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

internal class RidesAllEventImageCell(
    private val event: UserRides.Section.Event,
) : Function3<b_2, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: b_2,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 0x51 hold the change state of the scope argument; a value of 16 means nothing
        // changed, so a skipping composer can reuse the previous output.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key 115305358 matches the one passed to composableLambda for the image slot;
                // the two must stay equal for the group to line up.
                traceEventStart(
                    115305358,
                    changed,
                    -1,
                    "dk.talromex.screens.users.RidesAllActivity.RidesAllView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RidesAllActivity.kt:103)",
                )
            }
            val imageUrl = event.imageUrl
            // With no image URL the slot stays empty rather than showing a placeholder.
            if (imageUrl != null) {
                // The avatar drawable is passed to the request builder while the image loads, and
                // the plain background colour is drawn behind it, so the circle never shows
                // through to the layout below.
                AsyncImage(
                    modifier =
                        Modifier.size(
                            TalroMexTheme.sizes.avatar,
                        ).clip(TalroMexTheme.shapes.circle),
                    model =
                        ImageRequest.Builder(
                            LocalContext.current,
                        ).data(imageUrl).e(Assets.Avatar.Rounded.w48.drawableResId)
                            .k(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb())).build(),
                    contentDescription = null,
                    contentScale = ContentScale.Companion.a(),
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
