package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import arrow.core.Either
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * When a blocker is present it is returned through Either.b; when it is absent the unchanged contents
 * come back through Either.a instead.
 */
object RentalContractGoodToKnowScreenContents_OpticsSupportPhoneBlockerClosure : (RentalContractGoodToKnowScreenContents) -> Either<RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> {
    override fun invoke(contents: RentalContractGoodToKnowScreenContents): Either<RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> =
        contents.supportPhoneBlocker?.let { Either.Right(it) } ?: Either.Left(contents)
}
