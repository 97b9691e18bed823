/*
 * Callback pair notified when an action view expands or collapses; marked deprecated.
 */
package unnamed;

@Deprecated
public interface ActionViewListener {
    void onActionViewExpanded();

    void onActionViewCollapsed();
}
