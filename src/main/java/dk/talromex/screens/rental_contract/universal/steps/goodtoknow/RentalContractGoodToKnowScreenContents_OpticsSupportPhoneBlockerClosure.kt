package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import arrow.core.Either as c_2
import arrow.core.Either as d_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * When a blocker is present it is returned through d_2.b; when it is absent the unchanged contents
 * come back through d_2.a instead.
 */
object RentalContractGoodToKnowScreenContents_OpticsSupportPhoneBlockerClosure : (RentalContractGoodToKnowScreenContents) -> c_2<RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> {
    override fun invoke(contents: RentalContractGoodToKnowScreenContents): c_2<RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> =
        contents.supportPhoneBlocker?.let { d_2.Right(it) } ?: d_2.Left(contents)
}
