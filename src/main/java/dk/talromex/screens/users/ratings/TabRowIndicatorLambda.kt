/*
 * Draws the indicator under the selected ratings tab. It takes the selected tab's position and
 * activity type, then draws TabRowDefaults.Indicator offset to that position. The indicator is
 * colored background gray 100, blue 80 or green 60 for ALL, RENTALS or RIDES.
 */
package dk.talromex.screens.users.ratings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.users.UserActivityType
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults

internal class TabRowIndicatorLambdaBody(
    private val selectedUserActivityTypeTabIndex: Int,
    private val userRatingsTabsContents: List<UserRatingsTabContents>,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // Only the size of tabPositions is checked. For example, with three positions, an index of
        // 3 or more draws no indicator at all.
        if (selectedUserActivityTypeTabIndex < tabPositions.size) {
            val value = tabPositions[selectedUserActivityTypeTabIndex]
            val value2 = userRatingsTabsContents[selectedUserActivityTypeTabIndex].userActivityType
            // This when has no else branch, so as an expression it must list every
            // UserActivityType value to compile.
            val indicatorColor = when (value2) {
                UserActivityType.ALL -> TalroMexTheme.colors.backgroundGray100
                UserActivityType.RENTALS -> TalroMexTheme.colors.backgroundBlue80
                UserActivityType.RIDES -> TalroMexTheme.colors.backgroundGreen60
            }
            with(TabRowDefaults) { Indicator(Modifier.tabIndicatorOffset(value), color = indicatorColor) }
        }
    }
}

internal fun TabRowIndicatorLambda(selectedUserActivityTypeTabIndex: Int, userRatingsTabsContents: List<UserRatingsTabContents>): @Composable (List<TabPosition>) -> Unit {
    val body = TabRowIndicatorLambdaBody(selectedUserActivityTypeTabIndex, userRatingsTabsContents)
    // Every tab-position list passed in goes to the single body that was built with the given
    // index and contents.
    return { p1 -> body(p1) }
}
