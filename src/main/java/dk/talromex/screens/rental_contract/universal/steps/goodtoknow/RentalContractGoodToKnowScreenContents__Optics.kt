/*
 * Defines Arrow optics for the two fields of RentalContractGoodToKnowScreenContents, so callers
 * can read and rebuild screen contents without writing copy calls by hand. The companion
 * extensions are the base optics. Each field also gets extension properties on the Arrow optic
 * kinds, and these compose the base optic onto an outer optic that already focuses on the
 * contents, so a path from some larger state S can reach a field in one chain. Every write goes
 * through the data class copy or constructor, so the contents value passed in is not modified. The
 * support phone blocker has two views: a lens on the nullable value, and an optional that focuses
 * only when a blocker is present.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions.Help.SupportPhoneBlocker
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow

import kotlin.Pair

/**
 * An isomorphism between the contents and a Pair of its two fields, the good-to-know data first
 * and the possibly null blocker second. Going forward reads both properties; going back passes the
 * pair straight to the constructor. Any pair therefore rebuilds a contents, and a null second
 * element stays null, so a round trip gives back equal contents. If a field is added to the class,
 * both lambdas and the Pair type must change together, or the reverse step will no longer compile
 * or will lose the new field.
 */
public inline val RentalContractGoodToKnowScreenContents.Companion.iso: PIso<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, Pair<RentalContractGoodToKnow, SupportPhoneBlocker?>, Pair<RentalContractGoodToKnow, SupportPhoneBlocker?>> inline get() = PIso(
    { contents -> Pair(contents.rentalContractGoodToKnow, contents.supportPhoneBlocker) },
    { (rentalContractGoodToKnow, nullableSupportPhoneBlocker) ->
        RentalContractGoodToKnowScreenContents(
            rentalContractGoodToKnow = rentalContractGoodToKnow,
            supportPhoneBlocker = nullableSupportPhoneBlocker,
        )
    },
)

/**
 * A lens that always succeeds, since the field is non-null. The setter copies the contents with
 * only rentalContractGoodToKnow replaced, so the blocker is kept. The extension properties below
 * compose this lens onto outer optics, and the result kind follows Arrow's composition rules: iso
 * or lens with a lens gives a lens, prism or optional with a lens gives an optional, and every,
 * traversal, fold, getter and setter keep their own kind. For example, a lens from S to the
 * contents followed by this lens is still a lens, so its get never fails.
 */
public inline val RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow: PLens<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = PLens({ contents -> contents.rentalContractGoodToKnow }, { contents, value -> contents.copy(rentalContractGoodToKnow = value) })

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> Fold<S, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: Fold<S, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> Getter<S, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: Getter<S, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> PLens<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: PLens<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> POptional<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: POptional<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> PIso<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: PLens<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> PEvery<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: PEvery<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> PTraversal<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: PTraversal<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> PPrism<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: POptional<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> PSetter<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: PSetter<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * A lens on the blocker field with its nullable type kept, so get returns null when no blocker is
 * set. Setting null clears the blocker, and the copy leaves rentalContractGoodToKnow unchanged.
 * Use this lens when code must add or clear a blocker. Use the optional supportPhoneBlocker below
 * when code should act only on an existing blocker. The compositions that follow match those of
 * the other field's lens, and their focus type is SupportPhoneBlocker?, so callers must still
 * handle null themselves.
 */
public inline val RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = PLens({ contents -> contents.supportPhoneBlocker }, { contents, value -> contents.copy(supportPhoneBlocker = value) })

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> Fold<S, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: Fold<S, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> Getter<S, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: Getter<S, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PLens<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> POptional<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PIso<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PEvery<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PTraversal<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PPrism<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PSetter<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * An optional that has a focus only when the blocker is non-null. getOrModify returns right of the
 * blocker when one is present. Otherwise it returns left of the unchanged contents, so modify, and
 * every composition built from this optional, passes a contents with no blocker through untouched.
 * For example, with supportPhoneBlocker = null, getOrNull yields null and the Fold composition
 * yields no elements. With a blocker b, both yield b. The setter given here copies the value in
 * without checking whether a blocker was already present.
 */
public inline val RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = POptional(
    { contents -> contents.supportPhoneBlocker?.right() ?: contents.left() },
    { contents, value -> contents.copy(supportPhoneBlocker = value) },
)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> POptional<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: POptional<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PPrism<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: POptional<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PEvery<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: PEvery<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PSetter<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: PSetter<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PTraversal<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: PTraversal<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PIso<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: POptional<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> PLens<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: POptional<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> Fold<S, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: Fold<S, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)
