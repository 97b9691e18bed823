/*
 * One lambda class covers five deferred calls: kind picks the call, and target, cast to the type
 * that call needs, is its argument. Kinds 0 to 3 delegate to view model and activity helpers, and
 * every other kind returns the query part of a BackendResponse2's URL. A target of the wrong type
 * for its kind throws ClassCastException.
 */
package unnamed;

import dk.talromex.screens.ScreenViewModel;
import dk.talromex.screens.internal.flows.InternalFlowsViewModel;
import dk.talromex.screens.main.InboxTabViewKt;
import dk.talromex.screens.main.InboxTabViewModel;
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity;

public final class MultiSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public MultiSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return InboxTabViewKt.loadMore((InboxTabViewModel) target);
            case 1:
                return InternalFlowsViewModel.createInitialState((InternalFlowsViewModel) target);
            case 2:
                return RentalAdSearchFilterOptionGroupMoreOptionsActivity.createViewModel((RentalAdSearchFilterOptionGroupMoreOptionsActivity) target);
            case 3:
                return ScreenViewModel.createInitialState((ScreenViewModel) target);
            default:
                // Query part of the URL: between '?' and an optional '#'
                String url = ((BackendResponse2) target).url;
                // When there is no '?', indexOf gives -1, so queryStart becomes 0 and the result
                // is the empty string.
                int queryStart = StringSearch.indexOf(url, '?', 0, 6) + 1;
                if (queryStart == 0) {
                    return "";
                }
                // The search for '#' starts after the '?'. Example: "a?x=1#top" gives queryStart 2
                // and fragmentStart 5, so the result is "x=1"; "a?x=1" also gives "x=1", and "a?"
                // gives "".
                int fragmentStart = StringSearch.indexOf(url, '#', queryStart, 4);
                if (fragmentStart == -1) {
                    return url.substring(queryStart);
                }
                return url.substring(queryStart, fragmentStart);
        }
    }
}
