/*
 * Links a RefreshTarget to RefreshAction: the shared onChangeAction invalidates the owner only
 * while isActive reports that its node is attached.
 */
package unnamed;

public final class ConditionalRefresher implements RefreshScope {

    public final RefreshTarget owner;

    public static final RefreshAction onChangeAction = RefreshAction.INSTANCE;

    public ConditionalRefresher(RefreshTarget target)
    {
        owner = target;
    }

    @Override
    public final boolean isActive()
    {
        return owner.getNode().attached;
    }

}
