/*
 * Declares lookup of component definitions by id, items, item groups, content creation and a
 * dispatcher; default methods wrap the items in a single-value flow and supply a fixed fallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface ComponentProvider {

   ComponentDefinition findProvider(String id);

   ArrayList getItems();

   default DataFlow<List<ListenerKey>> getItemsFlow() {
      Object items = getItems();
      // A null item list is replaced by the shared empty list, so the flow is never given null.
      Object value = items == null ? EmptyList2.INSTANCE : items;
      return (DataFlow<List<ListenerKey>>) (DataFlow) new SingleValueFlow(value);
   }

   Set<Set<ListenerKey>> getGroups();

   default Object getFallback(ItemContext.Key itemKey, Continuation<? super FallbackValue> continuation) {
      // Ignores both arguments and returns a fallback built from zero.
      return new FallbackValue(0);
   }

   ContentHandle createContent(ContentSource source, ContentOptions options, ItemContext.Key key, ContentLoader loader, ContentListener listener, ContentSettings settings);

   TaskDispatcher getDispatcher();
}
