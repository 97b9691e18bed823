package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenContents;
import dk.talromex.screens.main.MainActivity;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.MileageSectionKt;

/**
 * Набор лямбд с тремя параметрами, выбираемых по {@link #kind}.
 */
public final class ScreenContentFactory implements TernaryFunction {

    /**
     * Тип лямбды.
     */
    public final int kind;

    /**
     * Захваченный объект лямбды.
     */
    public final Object action;

    /**
     * Конструирует {@link ScreenContentFactory} с параметрами.
     *
     * @param kind {@link #kind}.
     * @param action {@link #action}.
     */
    public ScreenContentFactory(
            final int kind,
            final Object action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Вызывает лямбду, выбранную по {@link #kind}.
     *
     * @param p1 Первый параметр.
     * @param p2 Второй параметр.
     * @param p3 Третий параметр.
     *
     * @return Результат вызова в виде {@link Object}.
     */
    @Override
    public final Object invoke(
            final Object p1,
            final Object p2,
            final Object p3) {
        // The kind picks which screen function receives the captured action. Kind 3 and any
        // unknown value use the showcase date-times content.
        switch (this.kind) {
            case 0:
                // This case requires the action to be a MainActivity, or the cast throws
                // ClassCastException.
                return
                        MainActivity.rowActions((MainActivity) this.action,
                            (RowContentScope) p1, (ActionContext) p2, (Integer) p3);

            case 1:
                // This case requires the action to be a Mileage value.
                return
                    MileageSectionKt.mileageColumnContent((RentalContractReviewContract.Mileage) this.action,
                        (ScreenScope2) p1, (ActionContext) p2, (Integer) p3);

            case 2:
                return
                    RentalContractIdentityVerificationActivity.columnContent(this.action,
                        (ScreenScope2) p1, (ActionContext) p2, (Integer) p3);

            case 3:
            default:
                // p1 must be a ScreenScope2 in cases 1 to 3, but a RowContentScope in case 0. p3
                // always carries the composer change flags as a boxed Integer.
                return
                    ShowcaseDateTimesActivity.showcaseColumnContent((ShowcaseDateTimesScreenContents) this.action,
                        (ScreenScope2) p1, (ActionContext) p2, (Integer) p3);
        }
    }
}
