/*
 * Arrow optics for the three fields of RentalContractCarChargingScreenContents, each lens reading
 * one field or returning a copy with that field replaced. Each companion lens pairs a private
 * getter with a setter built on the data class copy, so the instance passed in is not mutated. The
 * extensions further down compose those lenses onto an existing PLens, POptional or PTraversal
 * already focused on the screen contents. Callers can then go from a larger state down to one
 * field in a single chained expression. Each property getter builds a new optic on every access.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

/**
 * Source and target types match on both sides, so setting cannot change the field's type; setting
 * charging data c gives a copy whose warning and blocker are the same references as before.
 */
val RentalContractCarChargingScreenContents.Companion.rentalContractCarCharging: PLens<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractCarCharging, RentalContractCarCharging>
    get() = PLens(
        ::rentalContractCarChargingGetter,
        ::rentalContractCarChargingSetter
    )

private fun rentalContractCarChargingGetter(self: RentalContractCarChargingScreenContents): RentalContractCarCharging {
    return self.rentalContractCarCharging
}
/**
 * Because copy carries the other fields over unchanged, getting right after setting returns the
 * value that was set.
 */
private fun rentalContractCarChargingSetter(self: RentalContractCarChargingScreenContents, rentalContractCarCharging: RentalContractCarCharging): RentalContractCarChargingScreenContents {
    return self.copy(rentalContractCarCharging = rentalContractCarCharging)
}

/**
 * The focus type is nullable, so this lens reads an absent blocker as null and clears it by
 * setting null; as a lens it always finds a value.
 */
val RentalContractCarChargingScreenContents.Companion.supportPhoneBlocker: PLens<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = PLens(
        ::supportPhoneBlockerGetter,
        ::supportPhoneBlockerSetter
    )

private fun supportPhoneBlockerGetter(self: RentalContractCarChargingScreenContents): RentalContractMenuActions.Help.SupportPhoneBlocker? {
    return self.supportPhoneBlocker
}
private fun supportPhoneBlockerSetter(self: RentalContractCarChargingScreenContents, supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?): RentalContractCarChargingScreenContents {
    return self.copy(supportPhoneBlocker = supportPhoneBlocker)
}

/**
 * The warning follows the same nullable pattern, so setting null leaves the returned copy with no
 * warning.
 */
val RentalContractCarChargingScreenContents.Companion.warning: PLens<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?>
    get() = PLens(
        ::warningGetter,
        ::warningSetter
    )

private fun warningGetter(self: RentalContractCarChargingScreenContents): UpdateRentalContractCarChargingResponse.Warning? {
    return self.warning
}
private fun warningSetter(self: RentalContractCarChargingScreenContents, warning: UpdateRentalContractCarChargingResponse.Warning?): RentalContractCarChargingScreenContents {
    return self.copy(warning = warning)
}



// Composes an existing optic with the field optics above
val <S> PLens<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: PLens<S, S, RentalContractCarCharging, RentalContractCarCharging>
    get() = compose(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * A lens composed with a lens is still a lens, so for any S this yields the blocker, possibly
 * null.
 */
val <S> PLens<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker? >
    get() = compose(RentalContractCarChargingScreenContents.supportPhoneBlocker)

val <S> PLens<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: PLens<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning? >
    get() = compose(RentalContractCarChargingScreenContents.warning)




/**
 * Each field has one extension per receiver kind, PLens, POptional and PTraversal, all delegating to the
 * companion optics; a new field needs a companion optic and an entry in every group.
 */
val <S> POptional<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: POptional<S, S, RentalContractCarCharging, RentalContractCarCharging>
    get() = compose(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * When the outer optional finds no screen contents, modify returns S unchanged, and getOrNull
 * gives null both then and when the blocker itself is null.
 */
val <S> POptional<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker? >
    get() = compose(RentalContractCarChargingScreenContents.supportPhoneBlocker)

val <S> POptional<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: POptional<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning? >
    get() = compose(RentalContractCarChargingScreenContents.warning)




/**
 * Over a traversal, the field lens applies to every focused screen contents, and an empty
 * traversal modifies nothing.
 */
val <S> PTraversal<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: PTraversal<S, S, RentalContractCarCharging, RentalContractCarCharging>
    get() = compose(RentalContractCarChargingScreenContents.rentalContractCarCharging)

val <S> PTraversal<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker? >
    get() = compose(RentalContractCarChargingScreenContents.supportPhoneBlocker)

/**
 * Each focused element's warning is changed on its own, and the other fields of each element are
 * copied unchanged.
 */
val <S> PTraversal<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: PTraversal<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning? >
    get() = compose(RentalContractCarChargingScreenContents.warning)
