/*
 * Holds the serializable state of the manual extra-costs step of a rental contract: cost texts,
 * currency, locale, total price, waiver flags and dialog and bottom-sheet state. Menu actions come
 * from the wrapped extra-costs domain object, so they are not stored twice.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.data.mappers.LocaleSerializer
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class RentalContractManualExtraCostsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val currency: String,
    val excessFuelCostText: String?,
    val fuelCostText: String?,
    @Serializable(with = LocaleSerializer::class) val locale: Locale,
    val otherCostsText: String?,
    val rentalContractManualExtraCosts: RentalContractManualExtraCosts,
    val showManualPaymentDialog: Boolean,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    val totalExtraCostsPrice: Money,
    val userInputInProgress: Boolean,
    val waiveLateReturn: Boolean?,
    val waiveLowBattery: Boolean?,
) : RentalContractStepContents {
  @Serializable
  sealed interface BottomSheetContent {
    val bottomSheetTitle: String

    @Serializable
    @SerialName("paragraph_items")
    data class ParagraphItems(override val bottomSheetTitle: String, val paragraphs: List<Paragraph>) :
      BottomSheetContent
  }

  /**
   * Read from rentalContractManualExtraCosts on every access, so it always matches that object.
   */
  override val menuActions: RentalContractMenuActions
    get() = rentalContractManualExtraCosts.menuActions
}
