/*
 * Adapts a three-argument call into RentalAdSearchFilterActivity.filterContent, passing the
 * expanded flag and activity captured at construction ahead of the cast row scope, composer and
 * integer.
 */
package unnamed;

import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity;

public final class FilterContentLambda implements xd5 {

    public final boolean expanded;

    public final RentalAdSearchFilterActivity activity;

    public FilterContentLambda(RentalAdSearchFilterActivity activity,
            boolean expanded) {
        this.expanded = expanded;
        this.activity = activity;
    }

    @Override public final Object invoke(Object obj, Object package2, Object num) {
        ccb rowScope = (ccb) obj;
        dx2 composer = (dx2) package2;
        // Unboxing means a null third argument throws NullPointerException.
        int intValue2 = (Integer) num;
        return RentalAdSearchFilterActivity.filterContent(this.expanded, this.activity,   rowScope, composer, intValue2);
    }
}
