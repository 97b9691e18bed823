/*
 * Gives Arrow optics paths into the two fields of the unlock-extra screen contents. Two base paths
 * live on the companion. Each is a lens exposed as an optional that reads one field and writes
 * through copy, so the original contents stay unchanged. The other extensions compose these base
 * paths onto any optional, lens or prism that already ends at these contents. A caller can then
 * reach either field straight from a larger state.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism

// Built from a getter and a setter that copies the contents with the new value
val RentalContractUnlockExtraScreenContents.Companion.rentalContractUnlockExtra: POptional<RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtra, RentalContractUnlockExtra>
    get() = PLens(
        RentalContractUnlockExtraScreenContents::rentalContractUnlockExtra,
        { contents: RentalContractUnlockExtraScreenContents, extra: RentalContractUnlockExtra ->
            contents.copy(rentalContractUnlockExtra = extra)
        }
    )

/**
 * The focus type is nullable, so a path that matches can still read null, and setting null removes
 * the blocker.
 */
val RentalContractUnlockExtraScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = PLens(
        RentalContractUnlockExtraScreenContents::supportPhoneBlocker,
        { contents: RentalContractUnlockExtraScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? ->
            contents.copy(supportPhoneBlocker = blocker)
        }
    )

/**
 * This works for any source S whose path reaches these contents. If the outer path finds no
 * contents, reading gives no value and setting returns S as it was.
 */
val <S> POptional<S, S, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenContents>.rentalContractUnlockExtra
    get() = compose(
        RentalContractUnlockExtraScreenContents.rentalContractUnlockExtra
    )

val <S> POptional<S, S, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenContents>.supportPhoneBlocker
    get() = compose(
        RentalContractUnlockExtraScreenContents.supportPhoneBlocker
    )

/**
 * The base path is typed as an optional, so composing it onto a lens yields an optional path.
 */
val <S> PLens<S, S, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenContents>.rentalContractUnlockExtra
    get() = compose(
        RentalContractUnlockExtraScreenContents.rentalContractUnlockExtra
    )

val <S> PLens<S, S, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenContents>.supportPhoneBlocker
    get() = compose(
        RentalContractUnlockExtraScreenContents.supportPhoneBlocker
    )

/**
 * PPrism paths stop at one matching case; composing lets that path continue into these fields.
 */
val <S> PPrism<S, S, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenContents>.rentalContractUnlockExtra
    get() = compose(
        RentalContractUnlockExtraScreenContents.rentalContractUnlockExtra
    )

val <S> PPrism<S, S, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenContents>.supportPhoneBlocker
    get() = compose(
        RentalContractUnlockExtraScreenContents.supportPhoneBlocker
    )
