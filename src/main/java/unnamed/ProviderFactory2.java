/*
 * Lazy factory selected by the integer given at construction. Selector 0 builds a class descriptor
 * named kotlinx.datetime.DayBased with one int element called days; 1 builds a serializer map
 * builder from a shared list; 2 and 3 return map-screen and rental-warning serializers; every
 * other value returns the sign-up serializer.
 */
package unnamed;

import dk.talromex.screens.map.MapScreenArgs;
import dk.talromex.screens.onboarding.SignUpScreenContents;
import dk.talromex.screens.rental.booking.RentalBookingScreenContents;

import java.util.List;

public final class ProviderFactory2 implements Fn0 {
    public final int selector;

    public ProviderFactory2(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                TypeDescriptor[] typeParameters = new TypeDescriptor[0];
                DescriptorImpl descriptor;
                if (!TextChecks.isBlank("kotlinx.datetime.DayBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.DayBased");
                    IntCodec codec = IntCodec.INSTANCE;
                    builder.element("days", IntCodec.DESCRIPTOR);
                    UnitValue unit = UnitValue.INSTANCE;
                    // The element count is taken from the builder after days is added, giving 1,
                    // and the type parameter list is empty.
                    descriptor = new DescriptorImpl("kotlinx.datetime.DayBased", DescriptorKind.ClassKind.INSTANCE, builder.elementNames.size(), ArrayUtil.toList(typeParameters), builder);
                } else {
                    Errors.illegalArgument("Blank serial names are prohibited");
                    descriptor = null;
                }
                return descriptor;
            }
            case 1: {
                SerializerMapBuilder builder = new SerializerMapBuilder<>();
                // The shared list is flattened and turned into a map, then copied into a new
                // builder, so each call returns a separate builder.
                builder.putAll(MapUtil.toMap(ListUtil.flatten((List) ListHolder.items.getValue())));
                return builder;
            }
            case 2:
                return MapScreenArgs.createSerializer();
            case 3:
                return RentalBookingScreenContents.RentalContractWarningDialogContents.createSerializer();
            // Any selector outside 0 to 3, including negatives, lands here.
            default:
                return SignUpScreenContents.createSerializer();
        }
    }
}
