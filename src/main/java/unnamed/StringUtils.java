/*
 * Stateless singleton whose lifecycle methods and close do nothing and whose get builds its result
 * through another provider. It also carries static helpers: collecting extensions into a registry,
 * creating and rewriting a Unit-valued state, testing for dynamic types, lenient string
 * formatting, and converting a text field value to ExtractedText.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@InstanceMarker
public final class StringUtils implements CloseableResource, Serializable2 {
    public static final StringUtils INSTANCE = new StringUtils();

    /**
     * The block fills a fresh builder registry, which is then passed to a second registry's
     * constructor; that second registry is returned.
     */
    public static final ExtensionRegistry collect(Function1 block) {
        ExtensionRegistry extensionRegistry = new ExtensionRegistry();
        block.invoke(extensionRegistry);
        return new ExtensionRegistry(extensionRegistry);
    }

    /**
     * The state starts at Unit with a never-equal policy; setUnit writes Unit into such a state
     * again.
     */
    public static CallbackBundle createStateFlow() {
        Unit unit = Unit.INSTANCE;
        ComposeHelpers policy = ComposeHelpers.neverEqualPolicy;
        return new ObservableState<>(unit, policy);
    }

    @Override
    public Object get() {
        List list = EmptyList.LIST;
        return BweProvider.INSTANCE.get().create();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public static final void setUnit(CallbackBundle callbackBundle) {
        callbackBundle.setValue(Unit.INSTANCE);
    }

    public static final boolean isSimpleValue(SourceElement sourceElement) {
        TypeNode type = sourceElement.unwrap();
        // Only one level of delegation is checked: a delegate that itself wraps a dynamic type
        // returns false.
        if ((type instanceof DynamicType) || ((type instanceof AbstractDelegatingType) && (((AbstractDelegatingType) type).delegate() instanceof DynamicType))) {
            return true;
        }
        return false;
    }

    @Override
    public void close() {
    }

    /**
     * Replaces each %s in order with an argument; extra arguments are appended in brackets and
     * unused placeholders stay literal. Example: ("x=%s", 1, 2, 3) gives "x=1 [2, 3]", and
     * ("%s-%s", 1) gives "1-%s". A null template throws NullPointerException.
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            // The caller's args array is overwritten in place with the string forms.
            args[i] = toStringOrNullToken(args[i]);
        }
        // The buffer is sized at about 16 characters per argument plus the template, as a starting
        // capacity only.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        int i = 0;
        for (; i < args.length; i++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            // Adding 2 skips the two characters of %s.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * null becomes "null"; a throwing toString is logged and replaced by "<ClassName@hexHash threw
     * ExceptionClass>", so formatting itself does not fail.
     */
    private static String toStringOrNullToken(Object obj) {
        String result;
        if (obj == null) {
            return "null";
        }
        try {
            result = obj.toString();
        }
        catch (Exception e) {
            String objectToString = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, objectToString.length() != 0 ? "Exception during lenientFormat for ".concat(objectToString) : new String("Exception during lenientFormat for "), e);
            result = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
        return result;
    }

    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.annotatedString.text;
        extractedText.text = text;
        // The whole text is reported from offset 0, and partialStartOffset -1 marks it as a full
        // replacement rather than a partial change.
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.selection;
        // The selection is packed into one long; RangeUtils splits it into start and end.
        extractedText.selectionStart = RangeUtils.getStart(selection);
        extractedText.selectionEnd = RangeUtils.getEnd(selection);
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no
        // newline.
        extractedText.flags = !StringSearch.contains(textFieldValue.annotatedString.text, '\n') ? 1 : 0;
        return extractedText;
    }
}
