/*
 * Consumer of Integer levels that asks the FragmentManager to dispatch low memory, with false,
 * only when its parent is added and the level is 80; every other level is ignored.
 */
package unnamed;

public final class VisibilityListener implements ValueConsumer {

    public final androidx.fragment.app.FragmentManager fragment;

    public VisibilityListener(androidx.fragment.app.FragmentManager fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object level) {
        Integer level2 = (Integer) level;

        androidx.fragment.app.FragmentManager fragment = this.fragment;
        // 80 is the "complete" trim-memory level
        if (fragment.isParentAdded() && level2.intValue() == 80) {
            fragment.dispatchLowMemory(false);
        }
    }
}
