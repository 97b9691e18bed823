/*
 * Click callback that opens the video player for a keyless promotion. It chooses the video by
 * matching the device's default locale language against the promotion's locale.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.Promotion
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens_mvp.video_player.VideoPlayerScreenArgs
import java.util.Locale

internal class RentalSearchResultsActivityKeylessPromotionViewClosure(
    private val keylessPromotion: Promotion.KeylessPromotion,
    private val activity: RentalSearchResultsActivity,
) : () -> Unit {

    override fun invoke() {
        val deviceLocale = Locale.getDefault()
        // Compares the bare language code, e.g. "da" for a Danish device locale, so a promotion
        // locale stored with a region, such as "da_DK", selects the fallback video.
        val video = if (deviceLocale.language == keylessPromotion.locale) {
            keylessPromotion.localeVideo
        } else {
            keylessPromotion.fallbackVideo
        }
        activity.navigate(ScreenNavigation.Start(VideoPlayerScreenArgs(video)))
    }
}
