/*
 * Supplies one serializer or default value chosen by kind. Each instance is fixed to one kind when
 * it is constructed, and invoke returns that provider's result on every call.
 */
package unnamed;

import dk.talromex.backend.model.domain.ButtonStyle;
import dk.talromex.backend.model.domain.rental.RentalBookingOptions;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost;
import dk.talromex.backend.model.domain.rows.InputRow;
import dk.talromex.backend.model.domain.users.UserTabs;
import dk.talromex.screens.api.ApiScreenContents;
import dk.talromex.screens.stream.StreamPictureActivity;

public final class DefaultValueSupplier3 implements Function0 {
    public final int kind;

    public DefaultValueSupplier3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Mapping: 0 is the upload stage serializer, 1 button style, 2 text field input type, 3
        // notice color, 4 tag style and 5 StreamPictureActivity.provideDefault. Any other value,
        // negatives included, gets the named icon serializer.
        if (kind == 0) {
            return ApiScreenContents.State.ActiveFileUpload.Stage.createSerializer();
        }
        if (kind == 1) {
            return ButtonStyle.Style.createSerializer();
        }
        // Kind 2 skips this block and returns the input type serializer at the end.
        if (kind != 2) {
            if (kind == 3) {
                return RentalAdEditCoHost.Section.Element.Notice.Color.createSerializer();
            }
            if (kind == 4) {
                return RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Tag.Style.createSerializer();
            }
            if (kind != 5) {
                return UserTabs.Tab.NamedIcon.createNamedIconSerializer();
            }
            return StreamPictureActivity.provideDefault();
        }
        return InputRow.Input.TextFieldInput.inputTypeSerializer();
    }
}
