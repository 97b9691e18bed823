/*
 * Supplies one of three values, chosen by a variant fixed at construction: a camera screen's
 * initial state, a sealed serializer for kotlinx.datetime DateTimeUnit, or default sign-up screen
 * arguments.
 */
package unnamed;

import dk.talromex.screens.camera.CameraActivity;
import dk.talromex.screens.onboarding.SignUpScreenArgs;

public final class ProviderSupplier2 implements NullaryFunction {
    public final int variant;

    public ProviderSupplier2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CameraActivity.createInitialState();
            case 1:
                ReflectFactory factory = Reflect.factory;
                // The subclass array and the serializer array are matched by position: DayBased,
                // MonthBased and TimeBased each pair with the serializer at the same index.
                // Reordering one array requires reordering the other.
                return new SealedTypeSerializer<>("kotlinx.datetime.DateTimeUnit", factory.classOf(DateTimeUnitType.class),
                        new TypeRef[]{factory.classOf(DateTimeUnitType.DayBased.class), factory.classOf(DateTimeUnitType.MonthBased.class), factory.classOf(DateTimeUnitType.TimeBased.class)},
                        new TypeSerializer[]{DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE, TimeBasedUnitSerializer.INSTANCE});
            // Every variant other than 0 and 1 returns the default sign-up arguments.
            default:
                return SignUpScreenArgs.createDefault();
        }
    }
}
