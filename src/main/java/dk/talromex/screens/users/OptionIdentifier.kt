/*
 * Maps an option to its identifier, which OptionKey uses as that option's row key in the lazy
 * list.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll

internal object OptionIdentifier :
    (UserRentalsAll.Filter.Settings.MultiSelect.Option) -> Any {
    override fun invoke(option: UserRentalsAll.Filter.Settings.MultiSelect.Option): Any =
        option.identifier
}
