/*
 * Index-based key function for the lazy list that looks up the option at the index and applies the
 * item key function to it.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll

public class OptionKey(
    private val key: (UserRentalsAll.Filter.Settings.MultiSelect.Option) -> Any,
    private val items: List<UserRentalsAll.Filter.Settings.MultiSelect.Option>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
