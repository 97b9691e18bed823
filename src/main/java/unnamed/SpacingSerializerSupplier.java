/*
 * Produces a value chosen by variant. Variant 0 gives a no-op bottom-sheet top bar action.
 * Variants 1 to 5 give serializers from backend model types. Any other variant gives a freshly
 * built ResolvedConfig.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost;
import dk.talromex.backend.model.domain.rows.HorizontalScroll;
import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.backend.model.domain.stream.StreamStatus;
import dk.talromex.screens.composables.bottomsheets.ComposableSingletons$ScreenModalBottomSheetTopBarKt;

public final class SpacingSerializerSupplier implements Function0 {
    public final int variant;

    public SpacingSerializerSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$ScreenModalBottomSheetTopBarKt.noOpTopBarActionB();
            case 1:
                return HorizontalScroll.spacingSerializer();
            case 2:
                return RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.styleSerializer();
            case 3:
                return RentalContractReviewDamage.existingListSerializer();
            case 4:
                return Section.Layout.Column.columnSerializer();
            case 5:
                return StreamStatus.Color.createSerializer();
            default:
                // Every call builds a new config: a builder over a DefaultConfigSource gets one
                // ConfigStep applied, and the built result is then wrapped.
                ConfigBuilder builder = new ResolvedConfig.Builder(new DefaultConfigSource());
                ConfigSteps.apply(builder, new Function1[]{new ConfigStep(2)}, new DispatchFunction6(2));
                Unit unit = Unit.INSTANCE;
                return new ResolvedConfig(builder.build());
        }
    }
}
