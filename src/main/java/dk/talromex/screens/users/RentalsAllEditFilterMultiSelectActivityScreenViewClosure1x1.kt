/*
 * Supplies the top app bar title slot with the filter screen's title, wrapped in a lambda that
 * receives the title scope from the bar.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class RentalsAllEditFilterMultiSelectActivityScreenViewClosure1x1Body(
    private val screen: UserRentalsAll.Filter.Screen
) {
    @Composable
    operator fun invoke(titleScope: TopAppBarTitleScope) {
        // The title scope is the receiver of TopAppBarTitle, so the title can only be drawn inside
        // the bar's title slot.
        titleScope.TopAppBarTitle(screen.title)
    }
}

/**
 * The returned lambda forwards the title scope to a body built once for this screen.
 */
internal fun RentalsAllEditFilterMultiSelectActivityScreenViewClosure1x1(screen: UserRentalsAll.Filter.Screen): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalsAllEditFilterMultiSelectActivityScreenViewClosure1x1Body(screen)
    return { p1 -> body(p1) }
}
