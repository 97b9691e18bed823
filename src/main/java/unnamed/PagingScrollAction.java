/*
 * A prefetch callback that asks the given scope to prefetch a run of consecutive indexes starting
 * at the stored offset.
 */
package unnamed;

public final class PagingScrollAction implements Function1 {

    public final TopBarState pager;

    public final int offset;

    public PagingScrollAction(TopBarState pager, int offset) {
        this.pager = pager;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        PrefetchScope scope = (PrefetchScope) obj;
        PrefetchState prefetchState = this.pager.prefetchState;
        // Enters and leaves the current snapshot without observing state reads.
        StateSnapshot snapshot = ((StateSnapshot.Companion) null).currentThreadSnapshot();
        Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
        ((StateSnapshot.Companion) null).restoreNonObservable(snapshot, ((StateSnapshot.Companion) null).makeCurrentNonObservable(snapshot), readObserver);
        // Throws if the pager's prefetch state is null, before anything is prefetched.
        prefetchState.getClass();
        // A scope count of -1 falls back to two items. For example, offset 5 with count -1
        // prefetches indexes 5 and 6, while count 3 prefetches 5, 6 and 7.
        int count = scope.getCount() == -1 ? 2 : scope.getCount();
        for (int i = 0; i < count; i++) {
            scope.prefetch(this.offset + i);
        }
        return Unit.INSTANCE;
    }
}
