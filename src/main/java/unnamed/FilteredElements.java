package unnamed;

import java.util.List;

public final class FilteredElements {
    public final SourceHandle source;

    public final IndexSet filtered;

    public FilteredElements(ElementsHolder elementsHolder, ElementPredicate<Element> predicate) {
        this.source = elementsHolder.source;
        List elementsHolderList = ElementsHolder.childrenOf(4, elementsHolder);
        // Created with the child count, which is the most elements the loop can add.
        this.filtered = new IndexSet(elementsHolderList.size());
        int size = elementsHolderList.size();
        for (int i = 0; i < size; i++) {
            ElementsHolder element = (ElementsHolder) elementsHolderList.get(i);
            if (predicate.test(element.element)) {
                this.filtered.add(element.element);
            }
        }
    }
}
