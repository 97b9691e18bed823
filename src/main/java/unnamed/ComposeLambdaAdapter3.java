/*
 * No-argument function object that runs one of four actions selected by the integer given at
 * construction, casting modelBundle to the type that action needs. The actions are calling
 * onClick, ImageWithOverlayAtomViewKt.clearActionsList, a Java declaration lookup, and
 * ScreenModalBottomSheetExamplesViewKt.showEditTextBottomSheet. Any value other than 0, 1 or 2
 * takes the last of these.
 */
package unnamed;

import dk.talromex.composables.atoms.ImageWithOverlayAtomViewKt;
import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewKt;
import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewModel;

/**
 * Dispatches a parameterless call to the target selected by {@code $id$}.
 */
public final class ComposeLambdaAdapter3 implements Function0 {
    public final int $id$;
    public final Object modelBundle;

    public ComposeLambdaAdapter3(int i, Object modelBundle) {
        this.$id$ = i;
        this.modelBundle = modelBundle;
    }

    @Override
    public final Object invoke() {
        switch ($id$) {
            case 0:{
                ClickTarget modelBundle = (ClickTarget) this.modelBundle;
                return modelBundle.onClick();
            }
            case 1:{
                CallbackBundle modelBundle = (CallbackBundle) this.modelBundle;
                return ImageWithOverlayAtomViewKt.clearActionsList(modelBundle);
            }
            case 2: {
                DeclarationHolder modelBundle = (DeclarationHolder) this.modelBundle;
                Object source = modelBundle.source;
                JavaDeclarationOwner owner = null;
                // Any source that is not a JavaDeclarationOwner, null included, makes this case
                // return null instead of throwing.
                if (source instanceof JavaDeclarationOwner) {
                    owner = (JavaDeclarationOwner) source;
                }

                return owner != null ? owner.findJavaDeclaration() : null;
            }
            default: {
                ScreenModalBottomSheetExamplesViewModel modelBundle = (ScreenModalBottomSheetExamplesViewModel) this.modelBundle;
                return ScreenModalBottomSheetExamplesViewKt.showEditTextBottomSheet(modelBundle);
            }
        }
    }
}
