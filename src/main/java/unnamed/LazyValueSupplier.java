/*
 * One no-argument function class serves four lazy providers, chosen by the kind code given at
 * construction and applied to the stored target. Kind 0 delegates to a static provider on the
 * picker activity, kind 2 to one on the booking view model, and any other value to one on the
 * stream activity. Kind 1 yields the child serializers of a generated serial descriptor.
 */
package unnamed;

import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity;
import dk.talromex.screens.rental.booking.RentalBookingOptionsViewModel;
import dk.talromex.screens.stream.StreamActivity;

public final class LazyValueSupplier implements Function0 {
    public final Object target;
    public final int kind;

    public LazyValueSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MultiDateSingleTimePickerActivity.provideLazyValue((MultiDateSingleTimePickerActivity) this.target);
            case 1:
                {
                    // Falls back to the shared empty array when the descriptor has no generated
                    // serializer or that serializer returns null, so this case never returns null.
                    GeneratedSerializer generatedSerializer = ((GeneratedSerialDescriptor) this.target).generatedSerializer;
                    KSerializer[] childSerializers;
                    if (generatedSerializer != null) {
                        childSerializers = generatedSerializer.childSerializers();
                        if (childSerializers != null) {
                            return childSerializers;
                        }
                    }
                    childSerializers = EmptyTypeParameterSerializers.EMPTY;
                    return childSerializers;
                }
            case 2:
                return RentalBookingOptionsViewModel.provideLazyValue((RentalBookingOptionsViewModel) this.target);
            default:
                // Every kind other than 0, 1 and 2 ends here, so the target must be a callback
                // bundle.
                return StreamActivity.provideLazyValue((CallbackBundle) this.target);
        }
    }
}
