/*
 * Semantics node for an editable text field that publishes the text, selection, autofill data and
 * text actions to a SemanticsReceiver, and merges child semantics. The flags decide what is
 * exposed: editable controls the disabled marker and the set, insert, cut and paste actions, while
 * focused adds the password marker and hides copy and cut. sendRequest pushes a replacement text
 * either through the active input session or straight to the value callback.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class SemanticsModifierNode extends DelegatingModifierNode implements NodeVisitor {
    public DisplayText semanticsConfig;
    public EditingValue textValue;
    public LayoutState layoutResult;
    public InputModeState imeAction;
    public KeyboardConfig layout;
    public ModifierStateHolder modifierState;
    public boolean editable;
    public boolean focused;
    public TextInputController request;

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        boolean z = this.focused;
        AnnotatedText inputText = this.textValue.text;
        receiver.set(SemanticsKeys.INPUT_TEXT, inputText);
        receiver.set(SemanticsKeys.EDITABLE_TEXT, this.semanticsConfig.text);
        receiver.set(SemanticsKeys.SELECTION_RANGE, new TextRange(this.textValue.selection));
        receiver.set(SemanticsKeys.CONTENT_DATA_TYPE, ContentDataType.Types.TEXT);
        receiver.set(SemanticsKeys.CONTENT_DATA_VALUE, new AutofillValueHolder(AutofillValue.forText(this.textValue.text)));
        SemanticsPropertySetters.setAutofillHandler(receiver, new AutofillTextAction(1, this));
        // the keyboard type selects the autofill hint
        int i = this.layout.keyboardType;
        // Types 7 and 8 both map to the password hint; any type other than 4, 6, 7 or 8 sets no
        // hint.
        if (i == 6) {
            AutofillHint.HINTS.getClass();
            SemanticsPropertySetters.setContentHint(AutofillHint.Hints.EMAIL_ADDRESS, receiver);
        } else if (i == 7 || i == 8) {
            AutofillHint.HINTS.getClass();
            SemanticsPropertySetters.setContentHint(AutofillHint.Hints.PASSWORD, receiver);
        } else if (i == 4) {
            AutofillHint.HINTS.getClass();
            SemanticsPropertySetters.setContentHint(AutofillHint.Hints.PHONE_NUMBER, receiver);
        }
        if (!this.editable) {
            receiver.set(SemanticsKeys.DISABLED, Unit.INSTANCE);
        }
        // The password marker here follows the focused field, not the keyboard type.
        if (z) {
            receiver.set(SemanticsKeys.PASSWORD, Unit.INSTANCE);
        }
        boolean z2 = this.editable;
        receiver.set(SemanticsKeys.IS_EDITABLE, z2);
        SemanticsPropertySetters.setLayoutResultGetter(receiver, new LayoutResultGetter(1, this));
        if (z2) {
            receiver.set(SemanticsActions.SET_TEXT, new ActionEntry<>(null, new SetTextAction(this)));
            receiver.set(SemanticsActions.INSERT_TEXT, new ActionEntry<>(null, new InsertTextAction(0, this, receiver)));
        }
        receiver.set(SemanticsActions.SET_SELECTION, new ActionEntry<>(null, new SetSelectionAction(1, this)));
        SemanticsPropertySetters.setImeActionHandler(receiver, this.layout.imeActionType, new ImeActionHandler(1, this));
        receiver.set(SemanticsActions.ON_CLICK, new ActionEntry<>(null, new ClickAction(0, this)));
        receiver.set(SemanticsActions.ON_LONG_CLICK, new ActionEntry<>(null, new LongClickAction(1, this)));
        // Copy needs a non-empty selection and focused off; cut additionally needs editable.
        if (!TextRange.isCollapsed(this.textValue.selection) && !z) {
            receiver.set(SemanticsActions.COPY_TEXT, new ActionEntry<>(null, new CopyTextAction(this)));
            if (this.editable) {
                receiver.set(SemanticsActions.CUT_TEXT, new ActionEntry<>(null, new CutTextAction(1, this)));
            }
        }
        if (this.editable) {
            receiver.set(SemanticsActions.PASTE_TEXT, new ActionEntry<>(null, new PasteTextAction(1, this)));
        }
    }

    public static void sendRequest(TextInputController controller, String str, boolean z) {
        // Does nothing unless the flag is set.
        if (!z) {
            return;
        }
        InputSession session = controller.session;
        ValueChangeCallback callback = controller.onValueChange;
        if (session != null) {
            // With a session, the text goes through the edit processor as a clear followed by a
            // commit of str, and the resulting value is sent to both the session and the callback.
            EditOperation[] filters = {new ClearTextOperation(), new CommitTextOperation(str, 1)};
            List<EditOperation> filter = CollectionExtensions.listOf(filters);
            EditingValue textToSet = controller.editProcessor.apply(filter);
            session.updateState(null, textToSet);
            callback.invoke(textToSet);
            return;
        }
        // Without a session the callback gets a fresh value with the cursor collapsed at the end:
        // for "abc" the packed range is (3, 3).
        int length = str.length();
        EditingValue newValue = new EditingValue(4, RangePacking.pack(length, length), str);
        callback.invoke(newValue);
    }

    @Override
    public final boolean mergesChildSemantics() {
        return true;
    }
}
