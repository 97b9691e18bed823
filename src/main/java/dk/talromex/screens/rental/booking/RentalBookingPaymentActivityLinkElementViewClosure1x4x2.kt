/*
 * Renders the terms dropdown menu from the shared terms-link list, with one item per link showing
 * its text in blue. Picking an item empties the list and then opens a web view screen at the
 * link's URL with an empty title. The list is the state that the link click handler writes and the
 * dismiss handler clears, so its contents decide how many items appear.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs

import androidx.compose.material3.DropdownMenuItem

import androidx.compose.runtime.MutableState

internal class RentalBookingPaymentActivityLinkElementViewClosure1x4x2Body(
    private val termsLinksDelegate: MutableState<List<RentalBookingPayment.Section.Element.Link.Action.Terms.TermsLink>>,
    private val activity: RentalBookingPaymentActivity
) {

    @Composable
    operator fun invoke(menuScope: ColumnScope) {
        // Reading the state's value during composition subscribes to it, so writing a new list
        // recomposes this menu, and an empty list renders no items.
        termsLinksDelegate.value.forEach { link ->
            // One menu entry per terms link; choosing it clears the list and opens the link
            DropdownMenuItem(
                {
                    Title(
                        text = link.text,
                        color = TalroMexTheme.colors.foregroundBlue60
                    )
                },
                {
                    // The list is cleared before navigating, so its entries are gone when this
                    // screen shows again.
                    termsLinksDelegate.value = emptyList()
                    // Uses Start rather than StartForResult, so no result comes back from the web
                    // view.
                    activity.navigate(
                        ScreenNavigation.Start(
                            SimpleTalroMexWebViewScreenArgs(
                                title = "",
                                url = link.url
                            )
                        )
                    )
                }
            )
        }
    }
}

internal fun RentalBookingPaymentActivityLinkElementViewClosure1x4x2(termsLinksDelegate: MutableState<List<RentalBookingPayment.Section.Element.Link.Action.Terms.TermsLink>>, activity: RentalBookingPaymentActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingPaymentActivityLinkElementViewClosure1x4x2Body(termsLinksDelegate, activity)
    return { p1 -> body(p1) }
}
