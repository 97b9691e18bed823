@file:JvmName("RentalContractReportIncidentsScreenContents__OpticsKt")

package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import arrow.optics.PLens as b59
import arrow.optics.PLens as c59
import arrow.optics.POptional as h59
import arrow.optics.PTraversal as k59

// Each property gets a getter/setter pair on the companion; the other overloads compose it onto an enclosing optic.

val <S> c59<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: c59<S, S, Boolean, Boolean>
  get() = compose(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * Same companion pair as the c59 overload above; only the enclosing optic type and the wrapping
 * call differ.
 */
val <S> h59<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: h59<S, S, Boolean, Boolean>
  get() = compose(RentalContractReportIncidentsScreenContents.carWasDamaged)

val <S> k59<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.carWasDamaged: k59<S, S, Boolean, Boolean>
  get() = compose(RentalContractReportIncidentsScreenContents.carWasDamaged)

/**
 * The setter goes through copy, so the original instance is never changed; a new one comes back
 * with the other two fields as they were. Getting after setting yields the value just set.
 */
val RentalContractReportIncidentsScreenContents.Companion.carWasDamaged: c59<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, Boolean, Boolean>
  get() = b59(
    { contents: RentalContractReportIncidentsScreenContents -> contents.carWasDamaged },
    { contents: RentalContractReportIncidentsScreenContents, value: Boolean -> contents.copy(carWasDamaged = value) }
  )

/**
 * S passes through unchanged: these overloads narrow only the focus, from the screen contents to
 * one of its fields, never the source.
 */
val <S> c59<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: c59<S, S, RentalContractReportIncidents, RentalContractReportIncidents>
  get() = compose(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

val <S> h59<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: h59<S, S, RentalContractReportIncidents, RentalContractReportIncidents>
  get() = compose(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

val <S> k59<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.rentalContractReportIncidents: k59<S, S, RentalContractReportIncidents, RentalContractReportIncidents>
  get() = compose(RentalContractReportIncidentsScreenContents.rentalContractReportIncidents)

/**
 * Replacing this field also changes menuActions on the result, since that property reads through
 * to it rather than holding its own value.
 */
val RentalContractReportIncidentsScreenContents.Companion.rentalContractReportIncidents: c59<RentalContractReportIncidentsScreenContents,
        RentalContractReportIncidentsScreenContents, RentalContractReportIncidents, RentalContractReportIncidents>
  get() = b59(
    { contents: RentalContractReportIncidentsScreenContents -> contents.rentalContractReportIncidents },
    { contents: RentalContractReportIncidentsScreenContents, value: RentalContractReportIncidents -> contents.copy(rentalContractReportIncidents = value) }
  )

val <S> c59<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: c59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

val <S> h59<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: h59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

val <S> k59<S, S, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents>.supportPhoneBlocker: k59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractReportIncidentsScreenContents.supportPhoneBlocker)

/**
 * The focus type is nullable, so reading gives null when no blocker is present, and setting null
 * clears it.
 */
val RentalContractReportIncidentsScreenContents.Companion.supportPhoneBlocker: c59<RentalContractReportIncidentsScreenContents,
        RentalContractReportIncidentsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = b59(
    { contents: RentalContractReportIncidentsScreenContents -> contents.supportPhoneBlocker },
    { contents: RentalContractReportIncidentsScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) }
  )
