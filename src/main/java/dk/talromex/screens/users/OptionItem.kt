/*
 * Builds the per-row composable for the options list. OptionItem wraps the options and activity in
 * an OptionItemBody and returns a lambda that delegates to it. The body looks up the option at the
 * row index and renders it with the activity's OptionView. The index stays in range because the
 * caller passes the list size as the item count.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRentalsAll

public class OptionItemBody(
    private val items: List<UserRentalsAll.Filter.Settings.MultiSelect.Option>,
    private val activity: RentalsAllEditFilterMultiSelectActivity
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        activity.OptionView(option = items[index])
    }
}

public fun OptionItem(items: List<UserRentalsAll.Filter.Settings.MultiSelect.Option>, activity: RentalsAllEditFilterMultiSelectActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = OptionItemBody(items, activity)
    return { p1, p2 -> body(p1, p2) }
}
