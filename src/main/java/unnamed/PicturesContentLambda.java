/*
 * Two-argument lambda that casts its arguments to a composer and integer flags and forwards them
 * to the picture editing screen's delete button content.
 */
package unnamed;

import dk.talromex.screens.rental_ad.edit.ComposableSingletons$RentalAdEditPicturesActivityKt;

public final class PicturesContentLambda implements Lambda2 {
    public PicturesContentLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$RentalAdEditPicturesActivityKt.deleteButton((UiComposer) obj, (Integer) obj2);
    }
}
