/*
 * Draws the content of one activity-type tab in the ratings tab row. The userActivityType field
 * picks what is drawn, and the selected flag picks the color within that choice. ALL passes the
 * localized "all" label to n1_2.b, along with a TextStyle derived from the theme's bodyMStrong and
 * a text color. RENTALS and RIDES each load their rating icon and pass it to x_2.a with a tint
 * ColorFilter. Any other type draws nothing.
 */
package dk.talromex.screens.users.ratings

import androidx.compose.ui.graphics.ColorFilter
import U.x_2
import b1.e_2
import dk.talromex.backend.model.domain.users.UserActivityType
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.ui.text.TextStyle
import o0.n1_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composer
import r0.o_2
import t1.w_2

internal class TabContentLambda(
    private val userActivityType: UserActivityType,
    private val selected: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The mask check works as follows: for changed = 2 or 6, changed and 0xb gives 2, so if
        // composer.s() also returns true, only composer.B() runs and nothing is drawn. For changed
        // = 3 the mask gives 3, so the content is always drawn.
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            // The o_2.U call receives a key, changed and a source-location string, and it runs
            // only when o_2.I() returns true. It is paired with the o_2.T call that is likewise
            // guarded at the end.
            if (o_2.I()) {
                o_2.U(-9180105, changed, -1,
                    "dk.talromex.screens.users.ratings.UserRatingsActivity.UserActivityTypeTabRowView.<anonymous>.<anonymous>.<anonymous> (UserRatingsActivity.kt:193)")
            }
            // Every branch, including the empty else, sits between composer.e with its own integer
            // key and a matching composer.N. Each selected and unselected color lookup has its own
            // pair as well, and all the keys differ from each other.
            when (userActivityType) {
                UserActivityType.ALL -> {
                    composer.e(-1592092119)
                    val ratingTabAll = L10n.Profile.INSTANCE.getRatingTabAll()
                    val theme = TalroMexTheme.INSTANCE
                    val themeStable = TalroMexTheme.`$stable`
                    val bodyMStrong = theme.getTypography(composer, themeStable).getBodyMStrong()
                    val textColor: Long
                    // Selected text uses foreground gray 100 and unselected text uses gray 70.
                    // Gray 70 is also the color that the tab row passes as the selected content
                    // color for ALL.
                    if (selected) {
                        composer.e(-1592091909)
                        textColor = theme.getColors(composer, themeStable).getForegroundGray100_0d7_KjU()
                        composer.N()
                    } else {
                        composer.e(-1592091821)
                        textColor = theme.getColors(composer, themeStable).getForegroundGray70_0d7_KjU()
                        composer.N()
                    }
                    // Only the label and the style are set here; every other argument is null,
                    // zero or false. The style comes from TextStyle.c applied to bodyMStrong with
                    // the chosen color, w_2.e(14) and TextAlign.b.a().
                    n1_2.b(ratingTabAll, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.c(bodyMStrong, textColor, w_2.e(14), null, null, null, null, null,
                            0L, null, null, null, 0L, null, null, null, TextAlign.b.a(), 0, 0L, null, null, null, 0, 0,
                            null, 16744444, null), composer, 0, 0, 65534)
                    composer.N()
                }
                UserActivityType.RENTALS -> {
                    composer.e(-1592091577)
                    // Loads the rental icon through e_2.d, using its drawable resource id.
                    val painterResource = e_2.d(Assets.Profile.Rating.INSTANCE.getRental().getDrawableResId(), composer, 0)
                    val colorFilterCompanion = ColorFilter.b
                    val tint: Long
                    // A selected rentals tab is tinted foreground blue 80, which matches the
                    // selected content color the tab row uses for RENTALS. An unselected one is
                    // tinted gray 40.
                    if (selected) {
                        composer.e(-1592091309)
                        tint = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                            .getForegroundBlue80_0d7_KjU()
                        composer.N()
                    } else {
                        composer.e(-1592091222)
                        tint = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                            .getForegroundGray40_0d7_KjU()
                        composer.N()
                    }
                    // The tint reaches x_2.a as a ColorFilter built from the companion and the
                    // tint. The trailing 56 and 60 are the same in both icon branches.
                    x_2.a(painterResource, null, null, null, null, 0.0f, ColorFilter.a_2.b(colorFilterCompanion, tint, 0, 2, null),
                        composer, 56, 60)
                    composer.N()
                }
                // Follows the same steps as RENTALS, but uses the ridesharing icon and foreground
                // green 60 when selected.
                UserActivityType.RIDES -> {
                    composer.e(-1592091068)
                    val painterResource2 = e_2.d(Assets.Profile.Rating.INSTANCE.getRidesharing().getDrawableResId(), composer, 0)
                    val colorFilterCompanion = ColorFilter.b
                    val tint: Long
                    if (selected) {
                        composer.e(-1592090795)
                        tint = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                            .getForegroundGreen60_0d7_KjU()
                        composer.N()
                    } else {
                        composer.e(-1592090707)
                        tint = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                            .getForegroundGray40_0d7_KjU()
                        composer.N()
                    }
                    x_2.a(painterResource2, null, null, null, null, 0.0f, ColorFilter.a_2.b(colorFilterCompanion, tint, 0, 2, null),
                        composer, 56, 60)
                    composer.N()
                }
                else -> {
                    // Any other activity type runs only its keyed e/N pair and draws nothing.
                    composer.e(-1592090599)
                    composer.N()
                }
            }
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
