package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior
import arrow.optics.PLens as b59
import arrow.optics.PLens as c59
import arrow.optics.POptional as h59
import arrow.optics.PTraversal as k59

/**
 * Turns a c59 focused on the whole contents into one focused on rentalContractCheckCarInterior by
 * passing the companion property to b_5. S is carried through unchanged.
 */
public
    inline val <S> c59<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior:
    c59<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
  get() = compose(RentalContractCheckCarInteriorScreenContents.rentalContractCheckCarInterior)

/**
 * The focus type keeps the nullability of the field.
 */
public
    inline val <S> c59<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker:
    c59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?,
    RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractCheckCarInteriorScreenContents.supportPhoneBlocker)

/**
 * Same pattern for h59, using b_4.
 */
public
    inline val <S> h59<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior:
    h59<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
  get() = compose(RentalContractCheckCarInteriorScreenContents.rentalContractCheckCarInterior)

public
    inline val <S> h59<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker:
    h59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?,
    RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractCheckCarInteriorScreenContents.supportPhoneBlocker)

/**
 * Same pattern for k59, using b.
 */
public
    inline val <S> k59<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.rentalContractCheckCarInterior:
    k59<S, S, RentalContractCheckCarInterior, RentalContractCheckCarInterior>
  get() = compose(RentalContractCheckCarInteriorScreenContents.rentalContractCheckCarInterior)

public
    inline val <S> k59<S, S, RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInteriorScreenContents>.supportPhoneBlocker:
    k59<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?,
    RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(RentalContractCheckCarInteriorScreenContents.supportPhoneBlocker)

/**
 * The first lambda reads the field and the second returns a copy with only that field replaced,
 * leaving the passed contents unchanged. The result is cast to a c59 with both type pairs fixed to
 * this class and the field type.
 */
public val RentalContractCheckCarInteriorScreenContents.Companion.rentalContractCheckCarInterior:
    c59<RentalContractCheckCarInteriorScreenContents,
    RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInterior,
    RentalContractCheckCarInterior>
  get() = b59(
      { contents: RentalContractCheckCarInteriorScreenContents -> contents.rentalContractCheckCarInterior },
      { contents: RentalContractCheckCarInteriorScreenContents, interior: RentalContractCheckCarInterior ->
        contents.copy(rentalContractCheckCarInterior = interior)
      },
  ) as c59<RentalContractCheckCarInteriorScreenContents,
      RentalContractCheckCarInteriorScreenContents, RentalContractCheckCarInterior,
      RentalContractCheckCarInterior>

/**
 * Same shape as rentalContractCheckCarInterior, but the focus is nullable, so passing null yields
 * a copy with no blocker.
 */
public val RentalContractCheckCarInteriorScreenContents.Companion.supportPhoneBlocker:
    c59<RentalContractCheckCarInteriorScreenContents,
    RentalContractCheckCarInteriorScreenContents,
    RentalContractMenuActions.Help.SupportPhoneBlocker?,
    RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = b59(
      { contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker },
      { contents: RentalContractCheckCarInteriorScreenContents,
          blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? ->
        contents.copy(supportPhoneBlocker = blocker)
      },
  ) as c59<RentalContractCheckCarInteriorScreenContents,
      RentalContractCheckCarInteriorScreenContents,
      RentalContractMenuActions.Help.SupportPhoneBlocker?,
      RentalContractMenuActions.Help.SupportPhoneBlocker?>
