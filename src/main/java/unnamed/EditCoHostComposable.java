/*
 * Two-argument content lambda whose constructor fixes the kind: kind 0 renders an editor state's
 * content, and kind 1 renders a co-host user's content for the rental ad edit screen.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity;

public final class EditCoHostComposable implements Lambda2 {
    public final Object target;
    public final int kind;

    public EditCoHostComposable(RentalAdEditCoHost.Section.Element.User user) {
        this.kind = 1;
        this.target = user;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 ignores the second argument and passes flags from updateFlags(1); any other kind
        // casts the second argument to Integer and forwards it.
        switch (this.kind) {
            case 0:
                EditorState editorState = (EditorState) this.target;
                UiComposer composer = (UiComposer) obj;
                EditorViews.editorContent(editorState, composer, ChangedFlagHelper.updateFlags(1));
                return EmptyResult.INSTANCE;
            default:
                return RentalAdEditCoHostActivity.coHostUserContent((RentalAdEditCoHost.Section.Element.User) this.target, (UiComposer) obj, (Integer) obj2);
        }
    }

    /**
     * The int argument is not stored; this constructor always selects kind 0.
     */
    public EditCoHostComposable(EditorState editorState, int i) {
        this.kind = 0;
        this.target = editorState;
    }
}
