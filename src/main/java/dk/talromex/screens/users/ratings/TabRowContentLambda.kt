/*
 * Lays out the tabs of the ratings activity-type row, one for each UserRatingsTabContents entry,
 * in list order. A tab is selected when its index equals the selected index. Its click handler is
 * cached through the composer, and its content is a TabContentLambda for its type and selection.
 * Each tab goes to i1_2.b with a 64 Dp modifier, a selected color chosen per activity type and a
 * fixed gray 40 as the other color.
 */
package dk.talromex.screens.users.ratings

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.E_2
import dk.talromex.backend.model.domain.users.UserActivityType
import dk.talromex.components.theme.TalroMexTheme
import o0.i1_2
import androidx.compose.runtime.Composer
import r0.o_2
import androidx.compose.ui.unit.Dp
import z0.c_2

internal class TabRowContentLambda(
    private val userRatingsTabsContents: List<UserRatingsTabContents>,
    private val selectedUserActivityTypeTabIndex: Int,
    private val onUserActivityTypeTabClicked: (Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(-15332113, changed, -1,
                    "dk.talromex.screens.users.ratings.UserRatingsActivity.UserActivityTypeTabRowView.<anonymous> (UserRatingsActivity.kt:183)")
            }
            val selectedIndex = selectedUserActivityTypeTabIndex
            val onTabClicked = onUserActivityTypeTabClicked
            this.userRatingsTabsContents.forEachIndexed { ratingTypeTabIndex, contents ->
                val selected = ratingTypeTabIndex == selectedIndex
                val userActivityType = contents.getUserActivityType()
                // Remember the click handler until the callback or the tab index changes.
                composer.e(-1408118604)
                // The two checks are joined with or rather than ||, so both the callback check and
                // the index check run on every pass. The TabClickLambda is rebuilt when either
                // check returns true or when the stored value equals Composer.a.a(); otherwise the
                // stored handler is reused.
                val invalid = composer.R(onTabClicked) or composer.h(ratingTypeTabIndex)
                var onClick = composer.f()
                if (invalid || onClick == Composer.a.a()) {
                    onClick = TabClickLambda(onTabClicked, ratingTypeTabIndex)
                    composer.I(onClick)
                }
                val onClickFunction = onClick as () -> Unit
                composer.N()
                val modifier = E_2.i(Modifier.a_5, Dp.k(64))
                // A new TabContentLambda is built for each tab on every pass, holding that tab's
                // type and selected flag. It uses the same key, -9180105, that TabContentLambda
                // itself passes to o_2.U.
                val content = c_2.b(composer, -9180105, true, TabContentLambda(userActivityType, selected))
                // The selected content color is gray 70 for ALL, blue 80 for RENTALS and green 60
                // for RIDES. RENTALS and RIDES match the tints inside TabContentLambda, but the
                // ALL text there uses gray 100 when selected.
                val selectedContentColor: Long = when (userActivityType) {
                    UserActivityType.ALL -> {
                        composer.e(-1408116744)
                        val color = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                            .getForegroundGray70_0d7_KjU()
                        composer.N()
                        color
                    }
                    UserActivityType.RENTALS -> {
                        composer.e(-1408116667)
                        val color = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                            .getForegroundBlue80_0d7_KjU()
                        composer.N()
                        color
                    }
                    UserActivityType.RIDES -> {
                        composer.e(-1408116592)
                        val color = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                            .getForegroundGreen60_0d7_KjU()
                        composer.N()
                        color
                    }
                    else -> {
                        // An activity type with no branch here throws NoWhenBranchMatchedException
                        // after its keyed pair, which fails the whole tab row.
                        composer.e(-1408126080)
                        composer.N()
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The selection, click handler, modifier, content and both colors go to i1_2.b.
                // The unselected color is always the theme's foreground gray 40.
                i1_2.b(selected, onClickFunction, modifier, false, null, content as Function2<*, *, *>, selectedContentColor,
                    TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`).getForegroundGray40_0d7_KjU(), null,
                    composer, 196992, 280)
            }
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
