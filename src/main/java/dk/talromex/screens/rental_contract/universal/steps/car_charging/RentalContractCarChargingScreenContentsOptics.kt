package dk.talromex.screens.rental_contract.universal.steps.car_charging

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse
import arrow.optics.PLens as b59
import arrow.optics.PLens as c59
import arrow.optics.POptional as h59
import arrow.optics.PTraversal as k59

/**
 * A getter, so the pair is wrapped anew on each access. Writing through it also changes
 * menuActions of the result, because menuActions is read from this field.
 */
val RentalContractCarChargingScreenContents.Companion.rentalContractCarCharging: c59<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractCarCharging, RentalContractCarCharging>
    get() = b59(
        ::rentalContractCarChargingGetter,
        ::rentalContractCarChargingSetter
    ) as c59<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractCarCharging, RentalContractCarCharging>

private fun rentalContractCarChargingGetter(self: RentalContractCarChargingScreenContents): RentalContractCarCharging {
    return self.rentalContractCarCharging
}
/**
 * Returns a copy with only this field replaced and leaves self untouched, so reading back through
 * the getter gives exactly the value set.
 */
private fun rentalContractCarChargingSetter(self: RentalContractCarChargingScreenContents, rentalContractCarCharging: RentalContractCarCharging): RentalContractCarChargingScreenContents {
    return self.copy(rentalContractCarCharging = rentalContractCarCharging)
}

/**
 * The focus is nullable: reading yields null when no blocker is present, and setting null removes
 * it.
 */
val RentalContractCarChargingScreenContents.Companion.supportPhoneBlocker: c59<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = b59(
        ::supportPhoneBlockerGetter,
        ::supportPhoneBlockerSetter
    ) as c59<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>

private fun supportPhoneBlockerGetter(self: RentalContractCarChargingScreenContents): RentalContractMenuActions.Help.SupportPhoneBlocker? {
    return self.supportPhoneBlocker
}
private fun supportPhoneBlockerSetter(self: RentalContractCarChargingScreenContents, SupportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?): RentalContractCarChargingScreenContents {
    return self.copy(supportPhoneBlocker = SupportPhoneBlocker)
}

/**
 * Same nullable focus as supportPhoneBlocker; the fields are independent, so setting one keeps the
 * other two as they were.
 */
val RentalContractCarChargingScreenContents.Companion.warning: c59<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?>
    get() = b59(
        ::warningGetter,
        ::warningSetter
    ) as c59<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?>

private fun warningGetter(self: RentalContractCarChargingScreenContents): UpdateRentalContractCarChargingResponse.Warning? {
    return self.warning
}
/**
 * Null clears the warning in the copy; the other two fields carry over.
 */
private fun warningSetter(self: RentalContractCarChargingScreenContents, Warning: UpdateRentalContractCarChargingResponse.Warning?): RentalContractCarChargingScreenContents {
    return self.copy(warning = Warning)
}



// Composes an existing optic with the field optics above
val <S> c59<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: c59<S, S, RentalContractCarCharging, RentalContractCarCharging>
    get() = compose(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * Keeps the nullable focus of the companion optic, so composed reads may yield null.
 */
val <S> c59<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: c59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker? >
    get() = compose(RentalContractCarChargingScreenContents.supportPhoneBlocker)

val <S> c59<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: c59<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning? >
    get() = compose(RentalContractCarChargingScreenContents.warning)




/**
 * Each field has one extension per receiver kind, c59, h59 and k59, all delegating to the
 * companion optics; a new field needs a companion optic and an entry in every group.
 */
val <S> h59<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: h59<S, S, RentalContractCarCharging, RentalContractCarCharging>
    get() = compose(RentalContractCarChargingScreenContents.rentalContractCarCharging)

val <S> h59<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: h59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker? >
    get() = compose(RentalContractCarChargingScreenContents.supportPhoneBlocker)

val <S> h59<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: h59<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning? >
    get() = compose(RentalContractCarChargingScreenContents.warning)




val <S> k59<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: k59<S, S, RentalContractCarCharging, RentalContractCarCharging>
    get() = compose(RentalContractCarChargingScreenContents.rentalContractCarCharging)

val <S> k59<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: k59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker? >
    get() = compose(RentalContractCarChargingScreenContents.supportPhoneBlocker)

val <S> k59<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: k59<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning? >
    get() = compose(RentalContractCarChargingScreenContents.warning)
