/*
 * Provides Arrow optics for the two fields of the check-car-interior screen contents. The two
 * Companion lenses at the bottom do the actual reading and copying. Each extension property above
 * them only composes one of those lenses onto an optic whose focus is already the contents. A
 * caller holding a PLens, POptional or PTraversal into a larger S can thus step one field deeper
 * without writing chains of copy calls.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal

/**
 * Turns a PLens focused on the whole contents into one focused on rentalContractCheckCarInterior by
 * passing the companion property to PLens.compose. S is carried through unchanged.
 */
public
    inline val <S> PLens<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior:
    PLens<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
  get() = compose(RentalContractCheckCarInteriorScreenContents.rentalContractCheckCarInterior)

/**
 * It differs from the lens above only in its focus, which is nullable. Getting through it yields
 * null when no blocker is set, and setting null clears the blocker, so it stays a lens rather than
 * becoming an optional that can miss.
 */
public
    inline val <S> PLens<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker:
    PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?,
    RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractCheckCarInteriorScreenContents.supportPhoneBlocker)

/**
 * Same pattern for POptional, using POptional.compose.
 */
public
    inline val <S> POptional<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior:
    POptional<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
  get() = compose(RentalContractCheckCarInteriorScreenContents.rentalContractCheckCarInterior)

/**
 * Composing an optional with a lens still gives an optional. When the outer optional finds no
 * contents, the result gets nothing and a set returns S unchanged, so the blocker is only replaced
 * where contents exist.
 */
public
    inline val <S> POptional<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker:
    POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?,
    RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractCheckCarInteriorScreenContents.supportPhoneBlocker)

/**
 * Same pattern for PTraversal, using PTraversal.compose.
 */
public
    inline val <S> PTraversal<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior:
    PTraversal<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
  get() = compose(RentalContractCheckCarInteriorScreenContents.rentalContractCheckCarInterior)

/**
 * A modify through this traversal applies the function to the blocker of every contents the outer
 * traversal reaches. Each contents is rebuilt by copy, with its interior left untouched.
 */
public
    inline val <S> PTraversal<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker:
    PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?,
    RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractCheckCarInteriorScreenContents.supportPhoneBlocker)

/**
 * The first lambda reads the field and the second returns a copy with only that field replaced,
 * leaving the passed contents unchanged. The result is cast to a PLens with both type pairs fixed to
 * this class and the field type.
 */
public val RentalContractCheckCarInteriorScreenContents.Companion.rentalContractCheckCarInterior:
    PLens<RentalContractCheckCarInteriorScreenContents,
    RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInterior,
    RentalContractCheckCarInterior>
  get() = PLens(
      { contents: RentalContractCheckCarInteriorScreenContents -> contents.rentalContractCheckCarInterior },
      { contents: RentalContractCheckCarInteriorScreenContents, interior: RentalContractCheckCarInterior ->
        contents.copy(rentalContractCheckCarInterior = interior)
      },
  ) as PLens<RentalContractCheckCarInteriorScreenContents,
      RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInterior,
      RentalContractCheckCarInterior>

public val RentalContractCheckCarInteriorScreenContents.Companion.supportPhoneBlocker:
    PLens<RentalContractCheckCarInteriorScreenContents,
    RentalContractCheckCarInteriorScreenContents,
    RentalContractMenuActions.Help.SupportPhoneBlocker?,
    RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = PLens(
      { contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker },
      { contents: RentalContractCheckCarInteriorScreenContents,
          blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? ->
        contents.copy(supportPhoneBlocker = blocker)
      },
  ) as PLens<RentalContractCheckCarInteriorScreenContents,
      RentalContractCheckCarInteriorScreenContents,
      RentalContractMenuActions.Help.SupportPhoneBlocker?,
      RentalContractMenuActions.Help.SupportPhoneBlocker?>
