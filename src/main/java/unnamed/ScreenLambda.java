/*
 * Three-argument callback that closes over three objects and a kind code. Kind 0 passes the
 * captured co-host screen, its contents and a rental-ads section, with the call's arguments, to
 * rentalAdsSection. Any other kind passes two captured times and date-time showcase contents to
 * timeRangeContent. The callee's result is returned.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents;

import java.time.LocalTime;

public final class ScreenLambda implements xd5 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last constructor argument though it is the first field; the captured objects
     * must have the types that kind's branch casts them to.
     */
    public ScreenLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return RentalAdEditCoHostActivity.rentalAdsSection((RentalAdEditCoHostActivity) first,
                        (RentalAdEditCoHostScreenContents) second, (RentalAdEditCoHost.Section.Element.RentalAds) third,
                        (hb7) obj, (dx2) obj2, (Integer) obj3);
            default:
                return ShowcaseDateTimesActivity.timeRangeContent((LocalTime) first, (LocalTime) second,
                        (ShowcaseDateTimesScreenContents) third, (u92) obj, (dx2) obj2, (Integer) obj3);
        }
    }
}
