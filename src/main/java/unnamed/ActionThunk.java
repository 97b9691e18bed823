/*
 * Bundles an integer selector and two untyped arguments so one no-argument callback can dispatch
 * to one of three targets. Kind 0 goes to the notification-preferences message handler, kind 1
 * goes to the rental period handler, and any other kind runs applyTextMapper. applyTextMapper
 * rewrites line-break characters in the builder's current text. Only when a character actually
 * changed does it return a result, holding the new text with its selection and composition passed
 * through the recorded spans.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalBookingOptions;
import dk.talromex.backend.model.domain.users.UserNotificationPreferences;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity;
import dk.talromex.screens.rental.booking.RentalBookingOptionsActivity;

public final class ActionThunk implements fd5 {
    public final int kind;
    public final Object arg1, arg2;
    public ActionThunk(int kind, Object a1, Object a2) {
        this.kind = kind; arg1 = a1; arg2 = a2;
    }

    /**
     * Each branch casts arg1 and arg2 to the types its target expects, so a constructor call with
     * the wrong types for its kind fails here with ClassCastException, not when it is built.
     */
    @Override public final Object invoke() {
        switch (kind) {
            case 0: return NotificationPreferencesActivity.handleMessagesPreferences(
                    (NotificationPreferencesActivity) arg1, (UserNotificationPreferences.Preferences.Messages) arg2);
            case 1: return RentalBookingOptionsActivity.handlePeriodSelection(
                    (RentalBookingOptionsActivity) arg1, (RentalBookingOptions.Period) arg2);
            default: return applyTextMapper((TextLayoutBuilder) arg1, (StringUtils2) arg2);
        }
    }

    // Replaces '\n' with a space and '\r' with U+FEFF; returns null when the text is unchanged
    static TextLayoutBuilder.Result applyTextMapper(TextLayoutBuilder builder, StringUtils2 mapper) {
        AnnotatedText original = builder.textProvider.getText();
        TextStyleSet styleSet = (TextStyleSet) builder.styleState.getValue();
        SpanMapper spanMapper = new SpanMapper();
        spanMapper.map = new int[30];
        StringBuilder stringBuilder = new StringBuilder();
        boolean hasMappedChars = false;
        for (int index = 0; index < original.text.length(); ) {
            // Reads whole code points, so a surrogate pair is handled as one unit and index
            // advances by charCount, for example 2 for a supplementary character and 1 otherwise.
            int codePointAt = Character.codePointAt(original, index);
            mapper.getClass(); 
            int mappedCodePoint = codePointAt == 10 ? 32 : codePointAt == 13 ? 65279 : codePointAt;
            int charCount = Character.charCount(codePointAt);
            if (mappedCodePoint != codePointAt) {
                // Records the replacement in output coordinates: the current output length, that
                // length plus the source char count, and the replacement's char count. A newline
                // at output offset 5 passes 5, 6 and 1.
                spanMapper.mapRange(stringBuilder.length(), stringBuilder.length() + charCount, Character.charCount(mappedCodePoint));
                hasMappedChars = true;
            }
            stringBuilder.appendCodePoint(mappedCodePoint);
            index += charCount;
        }

        String mappedString = stringBuilder.toString();
        // Keeps the original object when nothing was replaced, so the identity test below skips
        // building a result and the method returns null.
        CharSequence transformed = hasMappedChars ? mappedString : original;
        TextLayoutBuilder.Result result = null;

        if (transformed != original) {
            // Selection and any composition range are passed through spanMapper with the style
            // set, so their offsets are expressed against the rewritten text.
            long mappedSelection = TextLayoutBuilder.Measurer.mapRange(original.selection, spanMapper, styleSet);
            j8d composition = original.composition;
            j8d mappedComposition = composition != null ?
                    new j8d(TextLayoutBuilder.Measurer.mapRange(composition.a, spanMapper, styleSet)) : null;
            AnnotatedText mappedText = new AnnotatedText(transformed, mappedSelection, mappedComposition, null, null, null, 56);
            result = new TextLayoutBuilder.Result(mappedText, spanMapper);
        }
        return result;
    }
}
