/*
 * Builds Arrow optics for the unlock-GSM screen contents. Two base lenses on the companion each
 * read one field and rebuild the object through copy, leaving the other field as it was. Extension
 * properties compose those lenses onto any outer Lens, Optional or Traversal that focuses on a
 * contents value. Nested screen state can then be read or replaced one field at a time.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Traversal
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm

/**
 * Setting returns a new contents value through copy and does not change the one passed in.
 */
public val RentalContractUnlockGsmScreenContents.Companion.rentalContractUnlockGsm: Lens<RentalContractUnlockGsmScreenContents, RentalContractUnlockGsm>
    get() = Lens(
        get = { contents: RentalContractUnlockGsmScreenContents -> contents.rentalContractUnlockGsm },
        set = { contents: RentalContractUnlockGsmScreenContents, gsm: RentalContractUnlockGsm -> contents.copy(rentalContractUnlockGsm = gsm) }
    )

/**
 * The focus is nullable, so setting null clears the blocker.
 */
public val RentalContractUnlockGsmScreenContents.Companion.supportPhoneBlocker: Lens<RentalContractUnlockGsmScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = Lens(
        get = { contents: RentalContractUnlockGsmScreenContents -> contents.supportPhoneBlocker },
        set = { contents: RentalContractUnlockGsmScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) }
    )

/**
 * Lens composed with lens stays a lens, so get always yields a value.
 */
public val <__S> Lens<__S, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: Lens<__S, RentalContractUnlockGsm>
    get() = this compose RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm

/**
 * Composed with an Optional, get yields nothing when the outer focus is absent, and set then
 * leaves the source unchanged.
 */
public val <__S> Optional<__S, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: Optional<__S, RentalContractUnlockGsm>
    get() = this compose RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm

/**
 * The lens applies to every contents value the traversal focuses on.
 */
public val <__S> Traversal<__S, RentalContractUnlockGsmScreenContents>.rentalContractUnlockGsm: Traversal<__S, RentalContractUnlockGsm>
    get() = this compose RentalContractUnlockGsmScreenContents.rentalContractUnlockGsm

/**
 * Setting null here clears the blocker inside the outer source.
 */
public val <__S> Lens<__S, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: Lens<__S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this compose RentalContractUnlockGsmScreenContents.supportPhoneBlocker

public val <__S> Optional<__S, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: Optional<__S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this compose RentalContractUnlockGsmScreenContents.supportPhoneBlocker

public val <__S> Traversal<__S, RentalContractUnlockGsmScreenContents>.supportPhoneBlocker: Traversal<__S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this compose RentalContractUnlockGsmScreenContents.supportPhoneBlocker
