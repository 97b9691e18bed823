/*
 * Activity that shows one extra-equipment item for editing: its name as the toolbar title, its
 * description, a list of price options and an optional quantity stepper. showContents redraws all
 * of these from the contents it receives. Price taps and quantity changes go to the presenter
 * through method references. finishWithResult serializes the result to JSON and closes the screen.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalAdEditExtraEquipmentEditEquipmentActivity : Hilt_RentalAdEditExtraEquipmentEditEquipmentActivity<
    RentalAdEditExtraEquipmentEditEquipmentScreenArgs,
    RentalAdEditExtraEquipmentEditEquipmentScreenContents,
    ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding,
    RentalAdEditExtraEquipmentEditEquipmentPresenter,
    RentalAdEditExtraEquipmentEditEquipmentScreenView>(
    ), RentalAdEditExtraEquipmentEditEquipmentScreenView {

    override val argsClass = RentalAdEditExtraEquipmentEditEquipmentScreenArgs::class.java
    /**
     * Jackson type token that keeps the generic contents type, so saved state can be read back as
     * ScreenState of these contents.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdEditExtraEquipmentEditEquipmentScreenContents>>() {}
    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding =
        ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalAdEditExtraEquipmentEditEquipmentScreenContents) {

        super.showContents(contents)

        val extraEquipment = contents.extraEquipment

        supportActionBar?.title = extraEquipment.name

        innerContentsBinding.descriptionCell.setText(extraEquipment.description)

        // One item per price option, marked selected when its price equals the equipment's price:
        // with price 100 and options 50 and 100, only the second is selected, but two options
        // priced 100 would both be.
        adapter.items = extraEquipment.priceOptions.map {
            RentalAdEditExtraEquipmentPriceOptionItem(
                it,
                it.price == extraEquipment.price
            )
        }

        // Without a quantity configuration, the section title and stepper are both hidden, so
        // quantity views from an earlier showContents call do not stay visible.
        extraEquipment.quantityConfiguration?.let { quantityConfiguration ->
            innerContentsBinding.quantityCell.min = 1
            innerContentsBinding.quantityCell.max = quantityConfiguration.max
            innerContentsBinding.quantityCell.updateStep(quantityConfiguration.value, true)
            innerContentsBinding.quantityCell.setTitle(quantityConfiguration.value.toString())
            innerContentsBinding.quantityCell.countChangedListener = presenter::onQuantityChanged

            innerContentsBinding.quantitySectionTitle.visibility = View.VISIBLE
            innerContentsBinding.quantityCell.visibility = View.VISIBLE
        } ?: run {
            innerContentsBinding.quantitySectionTitle.visibility = View.GONE
            innerContentsBinding.quantityCell.visibility = View.GONE
        }
    }

    /**
     * Set in onCreate; reading it earlier throws.
     */
    private lateinit var adapter: RentalAdEditExtraEquipmentPriceOptionItemsAdapter

    private fun setupRentalAdEditExtraEquipmentPriceOptionItemsListView() {

        // Called after super.onCreate because it reads presenter and innerContentsBinding.
        adapter = RentalAdEditExtraEquipmentPriceOptionItemsAdapter(presenter::onPriceOptionItemClicked)

        innerContentsBinding.rentalAdEditExtraEquipmentPriceOptionItemsListView.adapter = adapter
    }

    override fun finishWithResult(result: RentalAdEditExtraEquipmentEditEquipmentScreenResult) {

        val intent = Intent()
        // The caller must read EXTRA_RESULT and deserialize the JSON string into the same result
        // type.
        intent.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setupRentalAdEditExtraEquipmentPriceOptionItemsListView()

        actionButton.setTitle(L10n.Shared.save)
    }
}
