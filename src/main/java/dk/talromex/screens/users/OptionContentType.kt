/*
 * Turns an item-based content-type function into an index-based one by applying it to the option
 * at that position.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll

public class OptionContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<UserRentalsAll.Filter.Settings.MultiSelect.Option>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
