/*
 * A cancellation policy list entry is either plain text or a renter fee rate.
 */
package dk.talromex.view.recycler.entity

sealed class RentalCancellationPolicyItem {
    data class TextItem(val text: String) : RentalCancellationPolicyItem()
    data class RenterFeeRateItem(val rate: Pair<String, String>) : RentalCancellationPolicyItem()
}
