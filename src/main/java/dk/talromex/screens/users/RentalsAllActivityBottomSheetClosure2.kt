/*
 * Forwards each clicked HttpUrl unchanged to the view model's onLinkClicked.
 */
package dk.talromex.screens.users

import okhttp3.HttpUrl

internal class RentalsAllActivityBottomSheetClosure2(private val viewModel: RentalsAllViewModel) : (HttpUrl) -> Unit {
    override fun invoke(link: HttpUrl) {
        viewModel.onLinkClicked(link)
    }
}
