package dk.talromex.screens.users.ratings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier as i_2
import dk.talromex.backend.model.domain.users.UserActivityType
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.TabPosition as j1_2
import androidx.compose.material3.TabRowDefaults as k1_2

/**
 * Draws the tab row indicator under the selected tab, using a color for that tab's activity type.
 */
internal class TabRowIndicatorLambdaBody(
    private val selectedUserActivityTypeTabIndex: Int,
    private val userRatingsTabsContents: List<UserRatingsTabContents>,
) {
    @Composable
    operator fun invoke(tabPositions: List<j1_2>) {
        if (selectedUserActivityTypeTabIndex < tabPositions.size) {
            val value = tabPositions[selectedUserActivityTypeTabIndex]
            val value2 = userRatingsTabsContents[selectedUserActivityTypeTabIndex].userActivityType
            val indicatorColor = when (value2) {
                UserActivityType.ALL -> TalroMexTheme.colors.backgroundGray100
                UserActivityType.RENTALS -> TalroMexTheme.colors.backgroundBlue80
                UserActivityType.RIDES -> TalroMexTheme.colors.backgroundGreen60
            }
            with(k1_2) { Indicator(i_2.tabIndicatorOffset(value), color = indicatorColor) }
        }
    }
}

internal fun TabRowIndicatorLambda(selectedUserActivityTypeTabIndex: Int, userRatingsTabsContents: List<UserRatingsTabContents>): @Composable (List<j1_2>) -> Unit {
    val body = TabRowIndicatorLambdaBody(selectedUserActivityTypeTabIndex, userRatingsTabsContents)
    return { p1 -> body(p1) }
}
