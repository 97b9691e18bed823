package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import arrow.core.left
import arrow.core.right
import arrow.optics.Fold as a_2
import arrow.optics.Getter as b_2
import arrow.optics.PEvery as c_2
import arrow.optics.PIso as d_2
import arrow.optics.PLens as e_2
import arrow.optics.POptional as f_2
import arrow.optics.PPrism as h_2
import arrow.optics.PSetter as i_2
import arrow.optics.PTraversal as j_2

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions.Help.SupportPhoneBlocker
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow

import kotlin.Pair

/**
 * Two-way mapping between the contents and a Pair of its two fields, in constructor order. Both
 * directions must list every field. A field added to RentalContractGoodToKnowScreenContents but
 * left out here would be dropped silently on the way back, because the constructor would fall back
 * to its default or fail to compile.
 */
public inline val RentalContractGoodToKnowScreenContents.Companion.iso: d_2<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, Pair<RentalContractGoodToKnow, SupportPhoneBlocker?>, Pair<RentalContractGoodToKnow, SupportPhoneBlocker?>> inline get() = d_2(
    { contents -> Pair(contents.rentalContractGoodToKnow, contents.supportPhoneBlocker) },
    { (rentalContractGoodToKnow, nullableSupportPhoneBlocker) ->
        RentalContractGoodToKnowScreenContents(
            rentalContractGoodToKnow = rentalContractGoodToKnow,
            supportPhoneBlocker = nullableSupportPhoneBlocker,
        )
    },
)

/**
 * Lens over rentalContractGoodToKnow. The setter goes through copy, so the other field (the
 * nullable blocker) is carried over unchanged and the original contents are never mutated.
 */
public inline val RentalContractGoodToKnowScreenContents.Companion.rentalContractGoodToKnow: e_2<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = e_2({ contents -> contents.rentalContractGoodToKnow }, { contents, value -> contents.copy(rentalContractGoodToKnow = value) })

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> a_2<S, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: a_2<S, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> b_2<S, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: b_2<S, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> e_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: e_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> f_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: f_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> d_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: e_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> c_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: c_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> j_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: j_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> h_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: f_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * @see RentalContractGoodToKnow
 */
public inline val <S> i_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.rentalContractGoodToKnow: i_2<S, S, RentalContractGoodToKnow, RentalContractGoodToKnow> inline get() = compose(RentalContractGoodToKnowScreenContents.rentalContractGoodToKnow)

/**
 * Lens over the blocker exactly as stored, null included. Setting null here is the way to clear
 * it, and a get returns null when there is no blocker. The focus is always present, unlike the
 * supportPhoneBlocker optional below.
 */
public inline val RentalContractGoodToKnowScreenContents.Companion.nullableSupportPhoneBlocker: e_2<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = e_2({ contents -> contents.supportPhoneBlocker }, { contents, value -> contents.copy(supportPhoneBlocker = value) })

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> a_2<S, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: a_2<S, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> b_2<S, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: b_2<S, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> e_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> f_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> d_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> c_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> j_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> h_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> i_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, SupportPhoneBlocker?, SupportPhoneBlocker?> inline get() = compose(RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker)

/**
 * Optional focus on the blocker: the getter may return null, which means there is no target, so
 * reads see nothing and modifications leave the contents unchanged. When a blocker is present, the
 * setter writes a non-null value back through copy, so this focus can never clear the field to
 * null. Use nullableSupportPhoneBlocker to remove it.
 */
public inline val RentalContractGoodToKnowScreenContents.Companion.supportPhoneBlocker: f_2<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = f_2(
    { contents -> contents.supportPhoneBlocker?.right() ?: contents.left() },
    { contents, value -> contents.copy(supportPhoneBlocker = value) },
)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> f_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: f_2<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> h_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: f_2<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> c_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: c_2<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> i_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: i_2<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> j_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: j_2<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> d_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: f_2<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> e_2<S, S, RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: f_2<S, S, SupportPhoneBlocker, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)

/**
 * @see SupportPhoneBlocker
 */
public inline val <S> a_2<S, RentalContractGoodToKnowScreenContents>.supportPhoneBlocker: a_2<S, SupportPhoneBlocker> inline get() = compose(RentalContractGoodToKnowScreenContents.supportPhoneBlocker)
