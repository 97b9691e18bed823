/*
 * Arrow optics for RentalContractReviewDamageScreenContents. Three base lenses on the companion
 * each read one field and set it through data class copy, so the source value is never mutated.
 * The extension properties compose a base lens with an outer Lens, Optional or Traversal using
 * `+`. This lets a caller reach one field from a larger state in a single step, and the result
 * keeps the kind of the outer optic.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Traversal
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage

// Compositions of the field lenses below with an outer lens, optional or traversal.
val <__S> Lens<__S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage: Lens<__S, RentalContractReviewDamage>
    get() = this + RentalContractReviewDamageScreenContents.rentalContractReviewDamage

/**
 * The focus is nullable, so setting through this lens can store null.
 */
val <__S> Lens<__S, RentalContractReviewDamageScreenContents>.bottomSheetContent: Lens<__S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
    get() = this + RentalContractReviewDamageScreenContents.bottomSheetContent

val <__S> Lens<__S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker: Lens<__S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this + RentalContractReviewDamageScreenContents.supportPhoneBlocker

/**
 * Composing with an Optional gives an Optional: if the outer optional finds no contents, get
 * yields nothing and set returns the source unchanged.
 */
val <__S> Optional<__S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage: Optional<__S, RentalContractReviewDamage>
    get() = this + RentalContractReviewDamageScreenContents.rentalContractReviewDamage

val <__S> Optional<__S, RentalContractReviewDamageScreenContents>.bottomSheetContent: Optional<__S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
    get() = this + RentalContractReviewDamageScreenContents.bottomSheetContent

/**
 * With a Traversal the field is focused in every contents the outer traversal reaches; if it
 * reaches three contents, one modify rewrites three fields.
 */
val <__S> Traversal<__S, RentalContractReviewDamageScreenContents>.rentalContractReviewDamage: Traversal<__S, RentalContractReviewDamage>
    get() = this + RentalContractReviewDamageScreenContents.rentalContractReviewDamage

val <__S> Traversal<__S, RentalContractReviewDamageScreenContents>.bottomSheetContent: Traversal<__S, RentalContractReviewDamageScreenContents.BottomSheetContent?>
    get() = this + RentalContractReviewDamageScreenContents.bottomSheetContent

val <__S> Optional<__S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker: Optional<__S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this + RentalContractReviewDamageScreenContents.supportPhoneBlocker

val <__S> Traversal<__S, RentalContractReviewDamageScreenContents>.supportPhoneBlocker: Traversal<__S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this + RentalContractReviewDamageScreenContents.supportPhoneBlocker

/**
 * Since copy replaces only this field, reading after a set returns exactly the value just set and
 * leaves the other two fields as they were.
 */
val RentalContractReviewDamageScreenContents.Companion.rentalContractReviewDamage: Lens<RentalContractReviewDamageScreenContents, RentalContractReviewDamage>
    get() = Lens(
    get = { contents -> contents.rentalContractReviewDamage },
    set = { contents, damage -> contents.copy(rentalContractReviewDamage = damage) }
  )

val RentalContractReviewDamageScreenContents.Companion.bottomSheetContent: Lens<RentalContractReviewDamageScreenContents, RentalContractReviewDamageScreenContents.BottomSheetContent?>
    get() = Lens(
    get = { contents -> contents.bottomSheetContent },
    set = { contents, content -> contents.copy(bottomSheetContent = content) }
  )

/**
 * Same read and copy pattern as the lenses above, here for the nullable support phone blocker.
 */
val RentalContractReviewDamageScreenContents.Companion.supportPhoneBlocker: Lens<RentalContractReviewDamageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = Lens(
    get = { contents -> contents.supportPhoneBlocker },
    set = { contents, blocker -> contents.copy(supportPhoneBlocker = blocker) }
  )
