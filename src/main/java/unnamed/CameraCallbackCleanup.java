/*
 * Acts as a zero-argument callback whose action is picked by kind. Kind 0 unregisters the stored
 * availability callback from the stored CameraManager and returns Unit. Any other kind passes both
 * stored objects to RentalAdEditCoHostsActivity.onCallback and returns its result.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity;

public final class CameraCallbackCleanup implements Function0 {
   public final int kind;
   public final Object manager;
   public final Object callback;

   public CameraCallbackCleanup(int kind, Object manager, Object callback) {
      this.kind = kind;
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((CameraManager) this.manager).unregisterAvailabilityCallback((CameraCallbacks.AvailabilityCallback) this.callback);
            return Unit.INSTANCE;
         default:
            return RentalAdEditCoHostsActivity.onCallback((RentalAdEditCoHostsActivity) this.manager, (CallbackBundle) this.callback);
      }
   }
}
