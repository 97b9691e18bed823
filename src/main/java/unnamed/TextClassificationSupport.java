/*
 * Adds text classification actions to a text action menu and remembers a classification handler
 * across recompositions. applyTextClassification merges a matching classification result with the
 * caller's own items and the default text actions in a fixed order. rememberTextClassification
 * creates the TextClassificationHandlerImpl that applyTextClassification needs for that path.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextClassificationSupport {
    public static final ProvidableLocal cache;
    public static final TextClassificationFactory factory;

    static {
        DefaultProviderLambda defaultProvider = new DefaultProviderLambda(1);
        cache = new ProvidableLocal<>(defaultProvider);
        factory = new TextClassificationFactory();
    }

    public static final void applyTextClassification(ActionMenuScope menu, Context context, boolean enabled, CharSequence charSequence, RangeUtils rangeUtils, TextClassificationHandler handler, Function1<? super ActionMenuScope, Unit> function1) {
        // The classification path needs text, a range and the concrete handler class. Anything
        // else gets only the caller's items plus the default actions.
        if (charSequence != null && rangeUtils != null && handler != null && (handler instanceof TextClassificationHandlerImpl)) {
            TextClassificationHandlerImpl handlerImpl = (TextClassificationHandlerImpl) handler;
            long range = rangeUtils.packedValue;
            Object owner = handlerImpl.owner;
            TextClassification textClassificationInfo = null;
            // A cached result is used only if it was computed for this same range and text, and
            // the pending request is completed whether or not it matched.
            if (handlerImpl.pendingRequest.isActive()) {
                ClassificationResult value = (ClassificationResult) handlerImpl.lastResult.getValue();
                if (value != null && RangeUtils.rangesEqual(range, value.range) && ObjectUtilsKt.objectEquals(charSequence, value.text)) {
                    textClassificationInfo = value.classification;
                }
                handlerImpl.pendingRequest.complete(null);
            }
            if (textClassificationInfo != null) {
                // Menu order is: the first action, or a single item at index -1 when there are no
                // actions but an icon or label plus an intent or click listener; then the caller's
                // items; then actions from index 1 on; then the default text actions.
                if (!textClassificationInfo.getActions().isEmpty()) {
                    menu.items.add(new ClassificationMenuItem(owner, textClassificationInfo, 0));
                } else if ((textClassificationInfo.getIcon() != null || !TextUtils.isEmpty(textClassificationInfo.getLabel())) && (textClassificationInfo.getIntent() != null || textClassificationInfo.getOnClickListener() != null)) {
                    menu.items.add(new ClassificationMenuItem(owner, textClassificationInfo, -1));
                }
                function1.invoke(menu);
                List<RemoteAction> actions = textClassificationInfo.getActions();
                int size = actions.size();
                for (int i = 0; i < size; i++) {
                    RemoteAction remoteAction = actions.get(i);
                    // Action 0 was already added before the caller's items, so only later indices
                    // are added here.
                    if (i > 0) {
                        menu.items.add(new ClassificationMenuItem(owner, textClassificationInfo, i));
                    }
                }
            } else {
                function1.invoke(menu);
            }
            DefaultTextActions.addTo(menu, context, enabled, charSequence, rangeUtils.packedValue);
            return;
        }
        function1.invoke(menu);
        // Default actions need both text and a range, and a missing handler does not prevent them.
        if (charSequence != null && rangeUtils != null) {
            DefaultTextActions.addTo(menu, context, enabled, charSequence, rangeUtils.packedValue);
        }
    }

    public static final TextClassificationHandler rememberTextClassification(SelectionState selectionState, ClassificationOptions options, Composer composer, int changed) {
        composer.M(430530635);
        Context context = (Context) composer.H(LocalContext.CONTEXT);
        ComposeContext ocFromCache = (ComposeContext) composer.H(cache);
        // The non-short-circuit | makes both composer.L calls run every time.
        boolean inputsChanged = composer.L(ocFromCache) | composer.L(context);
        // With changed = 0x20, (0x20 ^ 0x30) is 16, not above 32, but (0x20 & 0x30) is 32, so z is
        // true. With 0 the result rests on composer.L(options). With 0x30 only inputsChanged
        // counts.
        boolean z = (((changed & 0x70) ^ 0x30) > 32 && composer.L(options) || (changed & 0x30) == 32) | inputsChanged;
        Object remembered = composer.f();
        // A new handler is built only when an input changed or composer.f() returned Composer.a.a;
        // otherwise the stored one is returned.
        if (z || remembered == Composer.a.a) {
            factory.getClass();
            remembered = new TextClassificationHandlerImpl(ocFromCache, context, selectionState, options);
            composer.E(remembered);
        }
        TextClassificationHandler result = (TextClassificationHandler) remembered;
        composer.D();
        return result;
    }
}
