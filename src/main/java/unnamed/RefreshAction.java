/*
 * Shared callback for ConditionalRefresher. It invalidates the refresher's owner only while the
 * owner's node is attached, then returns the unit value.
 */
package unnamed;

public final class RefreshAction extends IndexedBase implements OneArgFunction {

    public static final RefreshAction INSTANCE = new RefreshAction(1);

    public RefreshAction(int i)
    {
        super(i);
    }

    @Override
    public final Object invoke(Object obj)
    {
        ConditionalRefresher refresher = (ConditionalRefresher)obj;
        if (refresher.isActive())
        {
            refresher.owner.invalidate();
        }
        return UnitValue.INSTANCE;
    }
}
