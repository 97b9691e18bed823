/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composition context and changed bits. Each constructor fixes the id and fills the shared untyped
 * fields. invoke casts those fields back to the types that constructor stored, so the id and the
 * field contents must stay paired or the casts fail.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdHit;
import dk.talromex.components.composables.SectionTitleKt;
import dk.talromex.screens.rental_ad.listing.RentalAdHitResultViewKt;

public final class ComposeLambdaWrapper implements Lambda2 {
    public final int id;
    /**
     * first, second and third are untyped slots whose meaning depends on id; see the two
     * constructors.
     */
    public final Object first;
    public final Object second;
    public final AnyLambda third;
    public final UiModifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Id 0 replays the rental-ad hit result view and any other id replays the section title. The
     * stored flag values pass through unchanged, and the second argument, unboxed to an int,
     * supplies the caller's changed bits.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.id) {
            case 0: {
                RentalAdHit.Result result = (RentalAdHit.Result) this.first;
                Lambda0 function = (Lambda0) this.second;
                Lambda0 function2 = (Lambda0) this.third;
                int intValue = (Integer) changed;
                return RentalAdHitResultViewKt.RentalAdHitResultViewEntry(result, function, function2, this.modifier, this.changedFlags, this.defaultFlags, (ComposeContext) composer, intValue);
            }
            default: {
                Lambda3 content = (Lambda3) this.first;
                SpacingValues padding = (SpacingValues) this.second;
                Lambda3 trailing = (Lambda3) this.third;
                int intValue = (Integer) changed;
                return SectionTitleKt.SectionTitle(content, this.modifier, padding, trailing, this.changedFlags, this.defaultFlags, (ComposeContext) composer, intValue);
            }
        }
    }


    /**
     * Id 0 layout: first holds the result, second and third the two callbacks.
     */
    public ComposeLambdaWrapper(RentalAdHit.Result result, Lambda0 function, Lambda0 function2, UiModifier modifier,
                            int changed, int changed1) {
        this.id = 0;
        this.first = result;
        this.second = function;
        this.third = function2;
        this.modifier = modifier;
        this.changedFlags = changed;
        this.defaultFlags = changed1;
    }

    /**
     * Id 1 layout: first holds the content lambda, second the padding, third the trailing lambda;
     * the modifier has its own field in both layouts.
     */
    public ComposeLambdaWrapper(Lambda3 content, UiModifier modifier, SpacingValues padding, Lambda3 trailing, int changed, int changed1) {
        this.id = 1;
        this.first = content;
        this.modifier = modifier;
        this.second = padding;
        this.third = trailing;
        this.changedFlags = changed;
        this.defaultFlags = changed1;
    }
}
