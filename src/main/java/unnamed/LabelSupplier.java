/*
 * Supplies one of two serializers on demand. Id 0 gives the underline decoration serializer and
 * any other id the rating serializer, with the accessor called on every invoke.
 */
package unnamed;

import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.backend.model.domain.users.Rating;

public final class LabelSupplier implements Function0 {
    public final int id;

    public LabelSupplier(final int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 0:
                return Atom.Label.Decoration.Underline.underlineSerializer();
            default:
                return Rating.ratingSerializer();
        }
    }
}
