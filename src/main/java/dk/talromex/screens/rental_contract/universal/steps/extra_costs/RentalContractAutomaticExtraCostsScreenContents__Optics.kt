/*
 * Arrow optics for the screen contents, letting callers read or replace either field without
 * mutation. The two base lenses on the companion get a field directly and set it through copy. The
 * six extensions compose any outer Lens, Optional or Traversal that ends at the contents with one
 * of those base lenses, so a nested update is a single call.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Traversal
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts

// Lenses on each property, plus compositions from lenses, optionals and traversals focused on the contents
val RentalContractAutomaticExtraCostsScreenContents.Companion.rentalContractAutomaticExtraCosts: Lens<RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCosts>
    get() = Lens(
        get = { contents: RentalContractAutomaticExtraCostsScreenContents -> contents.rentalContractAutomaticExtraCosts },
        set = { contents: RentalContractAutomaticExtraCostsScreenContents, costs: RentalContractAutomaticExtraCosts ->
            contents.copy(rentalContractAutomaticExtraCosts = costs)
        },
    )

/**
 * The focus is the nullable field itself, so setting null clears the blocker and get returns null
 * when none is set.
 */
val RentalContractAutomaticExtraCostsScreenContents.Companion.supportPhoneBlocker: Lens<RentalContractAutomaticExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = Lens(
        get = { contents: RentalContractAutomaticExtraCostsScreenContents -> contents.supportPhoneBlocker },
        set = { contents: RentalContractAutomaticExtraCostsScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? ->
            contents.copy(supportPhoneBlocker = blocker)
        },
    )

/**
 * Setting through this composed lens copies the contents with the new step data, then writes those
 * contents back through the outer lens.
 */
val <__S> Lens<__S, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: Lens<__S, RentalContractAutomaticExtraCosts>
    get() = this + RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts

val <__S> Lens<__S, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: Lens<__S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this + RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker

/**
 * Composing an Optional with a Lens gives an Optional, so get finds nothing when the outer focus
 * is absent, and set then returns the source unchanged.
 */
val <__S> Optional<__S, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: Optional<__S, RentalContractAutomaticExtraCosts>
    get() = this + RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts

val <__S> Optional<__S, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: Optional<__S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this + RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker

/**
 * Through a Traversal, modify changes the step data of every focused contents, and changes nothing
 * when there are no foci.
 */
val <__S> Traversal<__S, RentalContractAutomaticExtraCostsScreenContents>.rentalContractAutomaticExtraCosts: Traversal<__S, RentalContractAutomaticExtraCosts>
    get() = this + RentalContractAutomaticExtraCostsScreenContents.rentalContractAutomaticExtraCosts

val <__S> Traversal<__S, RentalContractAutomaticExtraCostsScreenContents>.supportPhoneBlocker: Traversal<__S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
    get() = this + RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker
