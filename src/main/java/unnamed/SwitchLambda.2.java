/*
 * One-argument callback that picks by kind between an animation asset event handler and a byte
 * formatter.
 */
package unnamed;

import dk.talromex.composables.animation.AnimationAssetViewKt;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity;

public final class SwitchLambda implements Function1 {
    public final int kind;

    public SwitchLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an AnimationAssetEvent; every other kind expects a Byte, and a wrong
        // argument type fails the cast.
        switch (this.kind) {
            case 0:
                return AnimationAssetViewKt.onAssetEvent((AnimationAssetEvent) obj);
            default:
                return KeylessBluetoothTestingActivity.formatByte((Byte) obj);
        }
    }
}
