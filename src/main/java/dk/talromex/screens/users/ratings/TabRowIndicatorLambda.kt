package dk.talromex.screens.users.ratings

import androidx.compose.ui.Modifier as i_2
import dk.talromex.backend.model.domain.users.UserActivityType
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.TabPosition as j1_2
import androidx.compose.material3.TabRowDefaults as k1_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Draws the tab row indicator under the selected tab, using a color for that tab's activity type.
 */
internal class TabRowIndicatorLambda(
    private val selectedUserActivityTypeTabIndex: Int,
    private val userRatingsTabsContents: List<UserRatingsTabContents>,
) : (List<j1_2>, l_2, Int) -> Unit {
    override fun invoke(tabPositions: List<j1_2>, composer: l_2, changed: Int) {
        if (o_2.I()) {
            o_2.U(33586927, changed, -1,
                "dk.talromex.screens.users.ratings.UserRatingsActivity.UserActivityTypeTabRowView.<anonymous> (UserRatingsActivity.kt:160)")
        }
        // An out-of-range selected index draws no indicator instead of throwing.
        if (selectedUserActivityTypeTabIndex < tabPositions.size) {
            val value = tabPositions[selectedUserActivityTypeTabIndex]
            // Only tabPositions is bounds-checked, so userRatingsTabsContents must be at least as
            // long.
            val value2 = userRatingsTabsContents[selectedUserActivityTypeTabIndex].getUserActivityType()
            val tabRowDefaults = k1_2.a
            val modifier = tabRowDefaults.e(i_2.a_5, value)
            // Each branch opens and closes its own group, so the composer's group structure stays
            // balanced whichever branch runs.
            val indicatorColor: Long = when (value2) {
                UserActivityType.ALL -> {
                    composer.e(-1953375182)
                    val color = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                        .getBackgroundGray100_0d7_KjU()
                    composer.N()
                    color
                }
                UserActivityType.RENTALS -> {
                    composer.e(-1953375102)
                    val color = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                        .getBackgroundBlue80_0d7_KjU()
                    composer.N()
                    color
                }
                UserActivityType.RIDES -> {
                    composer.e(-1953375025)
                    val color = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                        .getBackgroundGreen60_0d7_KjU()
                    composer.N()
                    color
                }
                else -> {
                    // Any other activity type closes its group and then throws, since no indicator
                    // color is defined for it.
                    composer.e(-1953382049)
                    composer.N()
                    throw NoWhenBranchMatchedException()
                }
            }
            tabRowDefaults.a(modifier, 0.0f, indicatorColor, composer, k1_2.c shl 9, 2)
        }
        if (o_2.I()) {
            o_2.T()
        }
    }
}
