/*
 * Fills a LazyListScope with one row per multi-select option. The key, content-type and
 * row-content adapters all index into the same options list that gives the count. Because of that,
 * every index the list asks for maps to an existing option, and each row's key and content come
 * from the same option.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.lazy.LazyListScope
import dk.talromex.backend.model.domain.users.UserRentalsAll

internal class OptionsLazyColumn(
    private val settingsMultiSelect: UserRentalsAll.Filter.Settings.MultiSelect,
    private val activity: RentalsAllEditFilterMultiSelectActivity
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            settingsMultiSelect.options.let { options ->
                items(
                    count = options.size,
                    key = OptionKey(OptionIdentifier, options),
                    contentType = OptionContentType(NoContentType, options),
                    itemContent = OptionItem(options, activity)
                )
            }
        }
    }
}
