/*
 * Dispatches a four-argument callback on the kind chosen at construction. Kind 0 resolves a font
 * family, weight, style and synthesis through the host's font family resolver and returns a
 * Typeface. Any resolution that is not immutable is also kept on the host as the head of a chain
 * of trackers. Any other kind renders the content of the co-host editing screen.
 */
package unnamed;

import android.graphics.Typeface;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity;

public final class FontResolverLambda implements Function4 {

    public final int kind;
    public final Object target;

    public FontResolverLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg) {

        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                ParagraphTypefaces host = (ParagraphTypefaces) target;
                FontFamily fontFamily = (FontFamily) firstArg;
                FontWeight weight = (FontWeight) secondArg;
                FontStyle style = (FontStyle) thirdArg;
                FontSynthesis synthesis = (FontSynthesis) fourthArg;

                // Style and synthesis are passed to the resolver as their raw values, not as
                // wrapper objects.
                ResolvedTypeface object = host.fontFamilyResolver
                        .resolve(
                                fontFamily,
                                weight,
                                style.value,
                                synthesis.value
                        );

                Typeface result;
                if (!(object instanceof ResolvedTypeface.Immutable)) {
                    // typefaces that may still change are tracked on the host
                    TypefaceTracker value = new TypefaceTracker(object, host.resolvedTypefaces);
                    host.resolvedTypefaces = value;
                    Object current = value.typeface;
                    // getClass throws NullPointerException if the tracker holds no typeface,
                    // before the cast is attempted.
                    current.getClass();
                    result = (Typeface) current;
                } else {
                    Object current = ((ResolvedTypeface.Immutable) object).value;
                    // The same null check applies to an immutable result before its value is cast.
                    current.getClass();
                    result = (Typeface) current;
                }
                return result;
            }

            // Other kinds render co-host editing content from a screen scope, state, composer and
            // changed flags.
            default: {
                return RentalAdEditCoHostsActivity.content(
                        (RentalAdEditCoHostsActivity) target,
                        (ScreenScope2) firstArg,
                        (ScreenState) secondArg,
                        (Composer) thirdArg,
                        (Integer) fourthArg
                );
            }
        }
    }
}
