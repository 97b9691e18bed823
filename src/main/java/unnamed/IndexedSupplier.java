/*
 * No-argument function whose result is chosen by the index given at construction. Indices 0 and 1,
 * and any index outside 0 to 3, return serializers, index 2 returns a shared singleton, and index
 * 3 returns null.
 */
package unnamed;

import dk.talromex.backend.model.domain.actions.Action;
import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenContents;

public final class IndexedSupplier implements NoArgFunction {
    public final int index;

    public IndexedSupplier(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Action.UploadFile.FileType.createSerializer();
            case 1:
                return Atom.Frame.atomSerializer();
            case 2:
                return SupplierDefaults.Singleton.INSTANCE;
            case 3:
                // Reads the holder's field; the value itself is not used.
                InitMarker marker = InitHolder.MARKER;
                return null;
            default:
                return VerifyPhoneNumberScreenContents.BottomSheetContent.CountryCodeSelection.createSerializer();
        }
    }
}
