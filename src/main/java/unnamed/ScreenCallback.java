/*
 * Two-argument callback whose behaviour classId selects. Id 0 pushes a float to a map's remote
 * delegate, and id 1 returns bottom-sheet contents set through setBottomSheetContent. Any other id
 * returns a font weight's weight.
 */
package unnamed;

import android.os.RemoteException;

import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenContents__OpticsKt;

public final class ScreenCallback implements Function2 {
    public final int classId;

    public ScreenCallback(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        switch (i) {
            case 0:
                MapHandle mapHandle = (MapHandle) obj;
                float floatValue = ((Float) obj2).floatValue();
                MapDelegate mapDelegate = mapHandle.delegate;
                try {
                    mapDelegate.remote.applyFloat(floatValue);
                } catch (RemoteException e) {
                    Logger3.report(e);
                    return null;
                }
                return Unit.INSTANCE;
            case 1:
                return RentalContractBluetoothScreenContents__OpticsKt.setBottomSheetContent((RentalContractBluetoothScreenContents) obj, (RentalContractBluetoothScreenContents.BottomSheetContent) obj2);
            default:
                // Only the second argument's weight is used, yet the EncodeContext cast still
                // requires obj to be one.
                EncodeContext encodeContext = (EncodeContext) obj;
                FontWeight fontWeight = (FontWeight) obj2;
                return fontWeight.weight;
        }
    }
}
