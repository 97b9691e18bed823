/*
 * Composable body that remembers a StableListState, runs an effect keyed by key, and then renders
 * a chain of content wrappers, one per distinct item. The state is rebuilt only when one of its
 * inputs changes. The items are de-duplicated, keeping first occurrences. The chain is then built
 * from the last item to the first around the base content and rendered once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

public final class ListContentComposable implements Function3 {

    public final Set primarySet;
    public final Object key;
    public final Set secondarySet;
    public final CallbackBundle callbackBundle;
    public final List items;
    public final ComposableChain content;

    public ListContentComposable(Set primarySet, Object key, Set secondarySet, CallbackBundle callbackBundle, List items, ComposableChain content) {
        this.primarySet = primarySet;
        this.key = key;
        this.secondarySet = secondarySet;
        this.callbackBundle = callbackBundle;
        this.items = items;
        this.content = content;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ActionContext composer = (ActionContext) obj2;
        int intValue = (Integer) obj3;
        // When the composer reports no work to do, the whole body is skipped via skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Set primarySet = this.primarySet;
            Object key = this.key;
            Set secondarySet = this.secondarySet;
            CallbackBundle callbackBundle = this.callbackBundle;
            // The non-short-circuit | makes every changed check run, so each input is compared and
            // recorded on every pass.
            boolean changed = composer.changed(primarySet) | composer.changed(key) | composer.changed(secondarySet) | composer.changedInstance(callbackBundle);
            Object state = composer.rememberedValue();
            // The state is also created on the first composition, when nothing has been remembered
            // yet.
            if (changed || state == ActionContext.ComposerEmptyMarker.EMPTY) {
                state = new StableListState(primarySet, key, secondarySet, callbackBundle);
                composer.updateRememberedValue(state);
            }
            EffectHandler.effect(key, (Function1) state, composer);
            // A replace group wraps the variable-length chain construction, so a changed item
            // count is handled as a group replacement.
            composer.startReplaceGroup(358947325);
            List items = this.items;
            List list;
            // Random-access lists are filtered with an index loop; other lists go through
            // distinct. Both keep the first occurrence of each item in its original order.
            if (items instanceof RandomAccess) {
                // Keeps the first occurrence of each item
                UniqueFilter filter = new UniqueFilter<>(items.size());
                ArrayList arrayList = new ArrayList<>(items.size());
                list = arrayList;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    Object descriptor = items.get(i);
                    if (filter.add(descriptor)) {
                        arrayList.add(descriptor);
                    }
                }
            } else {
                list = CollectionExtensions.distinct(items);
            }
            ComposableChain chain = this.content;
            if (!list.isEmpty()) {
                // Iterates backwards so the first item ends up outermost. For items [a, b] and
                // content C, b wraps C first, and then a wraps that chain.
                ListIterator listIterator = list.listIterator(list.size());
                while (listIterator.hasPrevious()) {
                    ItemDescriptor descriptor = (ItemDescriptor) listIterator.previous();
                    chain = new ComposableChain<>(chain, ComposableLambdaFactory2.composableLambda(-330823412, new ComposableLambdaSwitch(0, descriptor, chain), composer));
                }
            }
            composer.endReplaceGroup();
            // With no items, the original content is rendered unchanged.
            chain.render(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
