/*
 * Returns a serializer or default value picked by kind from a fixed set of static factories, so
 * one class serves as several no-argument suppliers.
 */
package unnamed;

import dk.talromex.backend.model.domain.Classification;
import dk.talromex.backend.model.domain.stream.stream.MessageStream;
import dk.talromex.backend.model.domain.users.UserProfile;
import dk.talromex.screens.main.SearchRentalTabScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesActivity;

public final class FactoryFunction implements Function0
{
    public final int kind;

    public FactoryFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds outside 0 to 3, including negative ones, all fall through to this branch.
            default: {
                return UserProfile.actionSerializer();
            }
            case 3: {
                return SearchRentalTabScreenContents.createBrandSerializer();
            }
            case 2: {
                return RentalAdEditPicturesActivity.createDefaults();
            }
            case 1: {
                return MessageStream.createSerializer();
            }
            case 0: {
                return Classification.createSerializer();
            }
        }
    }
}
