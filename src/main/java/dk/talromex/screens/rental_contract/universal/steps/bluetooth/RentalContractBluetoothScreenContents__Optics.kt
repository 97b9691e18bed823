/*
 * Exposes lenses onto each of the eight properties of RentalContractBluetoothScreenContents, so
 * screen state can be read and rebuilt without mutation. The Companion properties at the bottom
 * are the base lenses: each get reads one property, and each set returns a copy with only that
 * property replaced. The extensions on PLens, POptional and PTraversal above them compose those
 * base lenses onto an outer optic that already focuses a contents. A caller can therefore reach a
 * contents field from any enclosing state S in one chain. Every property getter builds a new optic
 * on each access, and nothing is cached or shared between calls.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PTraversal
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Composing a lens with a lens yields a lens, so the result always finds exactly one Action?
 * inside S. The focus is nullable rather than optional: get can return null, and set(s, null)
 * writes null into the field instead of skipping the update.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.action:
    PLens<S, S, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
  get() = compose(
    RentalContractBluetoothScreenContents.action
  )

/**
 * Chaining reads left to right: outerLens.bottomSheetContent.get(s) first takes the contents out
 * of s with outerLens, then reads its bottomSheetContent. Set runs the same path back, copying the
 * contents first and then rebuilding the outer S.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.bottomSheetContent:
    PLens<S, S, RentalContractBluetoothScreenContents.BottomSheetContent?,
        RentalContractBluetoothScreenContents.BottomSheetContent?>
  get() = compose(
    RentalContractBluetoothScreenContents.bottomSheetContent
  )

/**
 * The focus here is non-null, so set must be given a CloudBoxxBleCommandProgress, and this lens
 * offers no way to clear it.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleCommandProgress:
    PLens<S, S, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
  get() = compose(
    RentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress
  )

/**
 * The list is passed through as is, and set replaces the whole reference. Changing one byte means
 * building a new list, for example modify { it?.plus(x) }, which also keeps a null list as null.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleStatus1ByteList:
    PLens<S, S, List<Byte>?, List<Byte>?>
  get() = compose(
    RentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList
  )

/**
 * Gives the RentalContractBluetooth held by the contents as the lens focus, so lenses defined for
 * that type can be appended to this chain.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.rentalContractBluetooth:
    PLens<S, S, RentalContractBluetooth, RentalContractBluetooth>
  get() = compose(
    RentalContractBluetoothScreenContents.rentalContractBluetooth
  )

/**
 * With a Boolean focus, modify { !it } toggles the flag: a contents holding false comes back
 * holding true, and the outer S is rebuilt around it.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showBluetoothCommandErrorDialog:
    PLens<S, S, Boolean, Boolean>
  get() = compose(
    RentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog
  )

/**
 * Setting the flag to the value it already holds still builds a new contents through copy.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showConfirmCarIsLockedDialog:
    PLens<S, S, Boolean, Boolean>
  get() = compose(
    RentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog
  )

/**
 * A null value here is a normal state of the field, not a failed lookup.
 */
val <S> PLens<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.supportPhoneBlocker:
    PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?,
        RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(
    RentalContractBluetoothScreenContents.supportPhoneBlocker
  )

/**
 * Composing an optional with a lens yields an optional. If the outer POptional finds no contents
 * in S, the read yields nothing and set hands back S unchanged. The Action? focus can therefore be
 * absent for two reasons: a missing contents or a null field.
 */
val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.action:
    POptional<S, S, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
  get() = compose(
    RentalContractBluetoothScreenContents.action
  )

val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.bottomSheetContent:
    POptional<S, S, RentalContractBluetoothScreenContents.BottomSheetContent?,
        RentalContractBluetoothScreenContents.BottomSheetContent?>
  get() = compose(
    RentalContractBluetoothScreenContents.bottomSheetContent
  )

/**
 * Unlike the PLens variant, a write here does nothing when the outer optional misses, so the
 * progress value passed to set is dropped without any signal.
 */
val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleCommandProgress:
    POptional<S, S, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
  get() = compose(
    RentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress
  )

val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleStatus1ByteList:
    POptional<S, S, List<Byte>?, List<Byte>?>
  get() = compose(
    RentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList
  )

val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.rentalContractBluetooth:
    POptional<S, S, RentalContractBluetooth, RentalContractBluetooth>
  get() = compose(
    RentalContractBluetoothScreenContents.rentalContractBluetooth
  )

val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showBluetoothCommandErrorDialog:
    POptional<S, S, Boolean, Boolean>
  get() = compose(
    RentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog
  )

val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showConfirmCarIsLockedDialog:
    POptional<S, S, Boolean, Boolean>
  get() = compose(
    RentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog
  )

val <S> POptional<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.supportPhoneBlocker:
    POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?,
        RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(
    RentalContractBluetoothScreenContents.supportPhoneBlocker
  )

/**
 * Composing a traversal with a lens yields a traversal that visits the action of every contents
 * the outer traversal reaches. getAll on zero matches gives an empty list, and modify then returns
 * S unchanged.
 */
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.action:
    PTraversal<S, S, RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
  get() = compose(
    RentalContractBluetoothScreenContents.action
  )

val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.bottomSheetContent:
    PTraversal<S, S, RentalContractBluetoothScreenContents.BottomSheetContent?,
        RentalContractBluetoothScreenContents.BottomSheetContent?>
  get() = compose(
    RentalContractBluetoothScreenContents.bottomSheetContent
  )

val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleCommandProgress:
    PTraversal<S, S, CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
  get() = compose(
    RentalContractBluetoothScreenContents.cloudBoxxBleCommandProgress
  )

/**
 * Each focused contents contributes its byte list, null included. For example, getAll over two
 * contents where one list is null yields a two-element list that contains that null.
 */
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.cloudBoxxBleStatus1ByteList:
    PTraversal<S, S, List<Byte>?, List<Byte>?>
  get() = compose(
    RentalContractBluetoothScreenContents.cloudBoxxBleStatus1ByteList
  )

val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.rentalContractBluetooth:
    PTraversal<S, S, RentalContractBluetooth, RentalContractBluetooth>
  get() = compose(
    RentalContractBluetoothScreenContents.rentalContractBluetooth
  )

val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showBluetoothCommandErrorDialog:
    PTraversal<S, S, Boolean, Boolean>
  get() = compose(
    RentalContractBluetoothScreenContents.showBluetoothCommandErrorDialog
  )

val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.showConfirmCarIsLockedDialog:
    PTraversal<S, S, Boolean, Boolean>
  get() = compose(
    RentalContractBluetoothScreenContents.showConfirmCarIsLockedDialog
  )

/**
 * With a traversal, set writes the same blocker value into every contents it reaches.
 */
val <S> PTraversal<S, S, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents>.supportPhoneBlocker:
    PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?,
        RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = compose(
    RentalContractBluetoothScreenContents.supportPhoneBlocker
  )

/**
 * Base lens: get reads contents.action, and set returns contents.copy(action = …). The other seven
 * properties keep their values, and the input instance is not modified.
 */
val RentalContractBluetoothScreenContents.Companion.action:
    PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents,
        RentalContractBluetoothScreenContents.Action?, RentalContractBluetoothScreenContents.Action?>
  get() = PLens(
    get = { contents: RentalContractBluetoothScreenContents -> contents.action },
    set = { contents: RentalContractBluetoothScreenContents, action: RentalContractBluetoothScreenContents.Action? ->
      contents.copy(action = action)
    }
  )

/**
 * Get and set agree through copy: set(c, get(c)) gives a contents holding the same values as c,
 * and get(set(c, x)) gives x back.
 */
val RentalContractBluetoothScreenContents.Companion.bottomSheetContent:
    PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents,
        RentalContractBluetoothScreenContents.BottomSheetContent?,
        RentalContractBluetoothScreenContents.BottomSheetContent?>
  get() = PLens(
    get = { contents: RentalContractBluetoothScreenContents -> contents.bottomSheetContent },
    set = { contents: RentalContractBluetoothScreenContents,
            content: RentalContractBluetoothScreenContents.BottomSheetContent? ->
      contents.copy(bottomSheetContent = content)
    }
  )

/**
 * Both type parameters are the same, so this lens cannot change the contents type; the P form
 * serves only as the common Arrow lens type.
 */
val RentalContractBluetoothScreenContents.Companion.cloudBoxxBleCommandProgress:
    PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents,
        CloudBoxxBleCommandProgress, CloudBoxxBleCommandProgress>
  get() = PLens(
    get = { contents: RentalContractBluetoothScreenContents -> contents.cloudBoxxBleCommandProgress },
    set = { contents: RentalContractBluetoothScreenContents, progress: CloudBoxxBleCommandProgress ->
      contents.copy(cloudBoxxBleCommandProgress = progress)
    }
  )

/**
 * The set lambda stores whatever list reference it is given. Whether a caller can still change
 * that list afterwards depends on the list it passes in.
 */
val RentalContractBluetoothScreenContents.Companion.cloudBoxxBleStatus1ByteList:
    PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents,
        List<Byte>?, List<Byte>?>
  get() = PLens(
    get = { contents: RentalContractBluetoothScreenContents -> contents.cloudBoxxBleStatus1ByteList },
    set = { contents: RentalContractBluetoothScreenContents, list: List<Byte>? ->
      contents.copy(cloudBoxxBleStatus1ByteList = list)
    }
  )

/**
 * The rentalContractBluetooth extensions above compose this lens rather than reading the property
 * directly, so changing its get or set changes all three of them.
 */
val RentalContractBluetoothScreenContents.Companion.rentalContractBluetooth:
    PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents,
        RentalContractBluetooth, RentalContractBluetooth>
  get() = PLens(
    get = { contents: RentalContractBluetoothScreenContents -> contents.rentalContractBluetooth },
    set = { contents: RentalContractBluetoothScreenContents, bluetooth: RentalContractBluetooth ->
      contents.copy(rentalContractBluetooth = bluetooth)
    }
  )

/**
 * Nothing here ties this flag to showConfirmCarIsLockedDialog. Through these lenses both dialog
 * flags can be true at the same time.
 */
val RentalContractBluetoothScreenContents.Companion.showBluetoothCommandErrorDialog:
    PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, Boolean, Boolean>
  get() = PLens(
    get = { contents: RentalContractBluetoothScreenContents -> contents.showBluetoothCommandErrorDialog },
    set = { contents: RentalContractBluetoothScreenContents, show: Boolean ->
      contents.copy(showBluetoothCommandErrorDialog = show)
    }
  )

/**
 * Updating both dialog flags takes two set or modify calls, and each call produces its own copy.
 */
val RentalContractBluetoothScreenContents.Companion.showConfirmCarIsLockedDialog:
    PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents, Boolean, Boolean>
  get() = PLens(
    get = { contents: RentalContractBluetoothScreenContents -> contents.showConfirmCarIsLockedDialog },
    set = { contents: RentalContractBluetoothScreenContents, show: Boolean ->
      contents.copy(showConfirmCarIsLockedDialog = show)
    }
  )

/**
 * The focus is nullable like action and bottomSheetContent, so set(c, null) clears the blocker in
 * the returned copy.
 */
val RentalContractBluetoothScreenContents.Companion.supportPhoneBlocker:
    PLens<RentalContractBluetoothScreenContents, RentalContractBluetoothScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker?,
        RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = PLens(
    get = { contents: RentalContractBluetoothScreenContents -> contents.supportPhoneBlocker },
    set = { contents: RentalContractBluetoothScreenContents,
            blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? ->
      contents.copy(supportPhoneBlocker = blocker)
    }
  )
