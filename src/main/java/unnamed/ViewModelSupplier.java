/*
 * Zero-argument supplier switched by kind: 0 returns a StateHolder's current value, 1 the initial
 * state of a RentalAdEditBookableExtrasViewModel, and any other kind trims an empty first and last
 * line from an ArrayList of character sequences.
 */
package unnamed;

import dk.talromex.screens.rental_ad.edit.RentalAdEditBookableExtrasViewModel;

import java.util.ArrayList;

public final class ViewModelSupplier
implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                return ((StateHolder)target).currentValue();
            }
            case 1: {
                return RentalAdEditBookableExtrasViewModel.initialState((RentalAdEditBookableExtrasViewModel)target);
            }
            default: {
                // Drop an empty first line and an empty last line
                ArrayList lines = (ArrayList)target;
                // Returns a subList view, not a copy. Lines of empty, a, empty give just a. A lone
                // empty line gives an empty list, since the start stays 0 while the end drops to
                // 0, and an empty input gives EmptyList.
                return lines.isEmpty() ? EmptyList.INSTANCE
                        : lines.subList(((CharSequence)CollectionsKt.first(lines)).length() == 0 && lines.size() > 1 ? 1 : 0,
                        ((CharSequence)CollectionsKt.last(lines)).length() == 0 ? lines.size() - 1 : lines.size());
            }
        }
    }
}
