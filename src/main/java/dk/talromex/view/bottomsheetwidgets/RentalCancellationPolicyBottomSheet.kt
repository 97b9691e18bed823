/*
 * Shows the cancellation policy for either a rental or a rental ad, chosen by Kind. newInstance
 * stores the Kind as typed JSON in the arguments, next to a fixed title and button text. setupArgs
 * decodes the Kind and gives it to the presenter. The presenter's View callbacks then draw either
 * the policy list or an error toast. onViewCreated creates the adapter and routes the action
 * button to the presenter, so neither callback may run before it.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetRentalCancellationPolicyInnerContentsBinding
import dk.talromex.presenter.RentalCancellationPolicyBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.RentalCancellationPolicyAdapter
import dk.talromex.view.recycler.entity.RentalCancellationPolicyItem
import dk.talromex.view.widget.component.BottomSheet
import kotlin.Pair

@AndroidEntryPoint
class RentalCancellationPolicyBottomSheet :
    Hilt_RentalCancellationPolicyBottomSheet<BottomSheetRentalCancellationPolicyInnerContentsBinding, RentalCancellationPolicyBottomSheetPresenter, RentalCancellationPolicyBottomSheetPresenter.View>(),
    RentalCancellationPolicyBottomSheetPresenter.View {
    private lateinit var rentalCancellationPolicyAdapter: RentalCancellationPolicyAdapter

    override fun inflateInnerContentsBinding() =
        BottomSheetRentalCancellationPolicyInnerContentsBinding
            .inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rentalCancellationPolicyAdapter = RentalCancellationPolicyAdapter()
        innerContentsBinding.rentalCancellationPolicyListView.adapter = rentalCancellationPolicyAdapter

        // This replaces any listener the base class holds, so a click reaches this sheet's
        // presenter.
        actionListener = {
            presenter.onActionClicked()
        }
    }

    override fun showContents(
        description: String,
        rates: List<Pair<String, String>>
    ) {
        // The description always comes first, followed by one rate row per pair in order. For
        // example, "D" with [("a","b"),("c","d")] yields TextItem("D"),
        // RenterFeeRateItem(("a","b")) and RenterFeeRateItem(("c","d")). An empty rates list shows
        // only the description.
        rentalCancellationPolicyAdapter.items =
            listOf(RentalCancellationPolicyItem.TextItem(description)) +
                rates.map(RentalCancellationPolicyItem::RenterFeeRateItem)
    }

    override fun showMessageErrorUnknown() {
        Toast.makeText(requireContext(), L10n.Error.unknown, Toast.LENGTH_LONG).show()
    }

    override fun setupArgs() {
        super.setupArgs()

        // The reified readValue reads the "type" property to pick the Kind subclass. A missing
        // argument fails in requireNotNull.
        presenter.kind = requireNotNull(requireArguments().getString(ARG_KIND))
            .let { objectMapper.readValue<Kind>(it) }
    }

    /**
     * A Rental with id 5 is written as {"type":"rental","id":5}. Renaming a type name stops older
     * stored arguments from decoding.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed class Kind {
        @JsonTypeName("rental")
        data class Rental(@param:JsonProperty("id") @get:JsonProperty("id") val id: Long) : Kind()

        @JsonTypeName("rental_ad")
        data class RentalAd(@param:JsonProperty("id") @get:JsonProperty("id") val id: Long) : Kind()
    }

    companion object {
        private const val ARG_KIND = "ARG_KIND"

        fun newInstance(kind: Kind, objectMapper: ObjectMapper) =
            RentalCancellationPolicyBottomSheet()
                .apply {
                    this.arguments = prepareArgs(
                        kind = kind,
                        objectMapper = objectMapper,
                    )
                }

        private fun prepareArgs(
            kind: Kind,
            objectMapper: ObjectMapper,
        ) = BottomSheet.prepareArgs(
            title = L10n.RentalAd.cancellationPolicy,
            actionText = L10n.RentalAd.Details.CancellationPolicy.button,
        ).apply {
            putString(ARG_KIND, objectMapper.writeValueAsString(kind))
        }
    }
}
