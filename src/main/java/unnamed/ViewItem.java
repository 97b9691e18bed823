/*
 * Contract for a displayed item: its position, size, visibility, info variants, layout and state,
 * plus holder creation and an info listener.
 */
package unnamed;

public interface ViewItem {
    int getCount();

    ItemInfo getCurrent();

    ItemInfo getFallback();

    int getIndex();

    ItemLayout getLayout();

    ItemInfo getPrimary();

    ItemInfo getSecondary();

    ItemState getState();

    int getSize();

    boolean isSameAs(ViewItem viewItem);

    boolean isVisible();

    ItemHolder createHolder(ItemState state);

    void setListener(Function1<? super ItemInfo, Unit> function1);
}
