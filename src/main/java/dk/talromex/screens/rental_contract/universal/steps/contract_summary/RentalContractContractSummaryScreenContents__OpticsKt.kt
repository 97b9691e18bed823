package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions.Help.SupportPhoneBlocker
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import arrow.optics.PLens as b59
import arrow.optics.PLens as c59
import arrow.optics.POptional as h59
import arrow.optics.PTraversal as k59

/**
 * The focus type moves from the contents to the nullable blocker while S stays unchanged; the step
 * reuses the Companion property below.
 */
public inline val <S> c59<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: c59<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.supportPhoneBlocker)

public inline val <S> c59<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: c59<S, S, RentalContractContractSummary, RentalContractContractSummary> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.rentalContractContractSummary)

/**
 * This pairs the private getter with the copy-based setter; as a get(), it builds a new value on
 * every access.
 */
public val RentalContractContractSummaryScreenContents.Companion.supportPhoneBlocker: c59<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, SupportPhoneBlocker?, SupportPhoneBlocker?> get() = b59(::supportPhoneBlockerOf, ::copyWithSupportPhoneBlocker)

public val RentalContractContractSummaryScreenContents.Companion.rentalContractContractSummary: c59<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, RentalContractContractSummary, RentalContractContractSummary> get() = b59(::rentalContractContractSummaryOf, ::copyWithRentalContractContractSummary)

/**
 * The h59 and k59 variants below mirror these two c59 properties, each delegating to the same
 * Companion property.
 */
public inline val <S> h59<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: h59<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.supportPhoneBlocker)

public inline val <S> h59<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: h59<S, S, RentalContractContractSummary, RentalContractContractSummary> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.rentalContractContractSummary)

public inline val <S> k59<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.supportPhoneBlocker: k59<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.supportPhoneBlocker)

public inline val <S> k59<S, S, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents>.rentalContractContractSummary: k59<S, S, RentalContractContractSummary, RentalContractContractSummary> get() = this.compose(RentalContractContractSummaryScreenContents.Companion.rentalContractContractSummary)

private fun rentalContractContractSummaryOf(it: RentalContractContractSummaryScreenContents): RentalContractContractSummary = it.rentalContractContractSummary

/**
 * copy returns a new instance with supportPhoneBlocker kept; the original instance is left as is.
 */
private fun copyWithRentalContractContractSummary(it: RentalContractContractSummaryScreenContents, rentalContractContractSummary: RentalContractContractSummary): RentalContractContractSummaryScreenContents = it.copy(rentalContractContractSummary = rentalContractContractSummary)

private fun supportPhoneBlockerOf(it: RentalContractContractSummaryScreenContents): SupportPhoneBlocker? = it.supportPhoneBlocker

/**
 * null is accepted and stored, since the field is nullable; rentalContractContractSummary is kept.
 */
private fun copyWithSupportPhoneBlocker(it: RentalContractContractSummaryScreenContents, supportPhoneBlocker: SupportPhoneBlocker?): RentalContractContractSummaryScreenContents = it.copy(supportPhoneBlocker = supportPhoneBlocker)
