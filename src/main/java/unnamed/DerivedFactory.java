/*
 * An ma7 subclass that keeps its owner. Its b method builds la7 instances that receive that owner
 * along with the passed index, indices, counts and gap size.
 */
package unnamed;

import java.util.List;

public final class DerivedFactory extends ma7 {
    public final qa7 owner;

    public DerivedFactory(qa7 owner, int first, int second, ca7 itemSource, ta7 layout) {
        super(owner, first, second, itemSource, layout);
        // owner also goes to the superclass; b uses this copy.
        this.owner = owner;
    }

    @Override
    public final la7 b(int i, ka7[] fromIndices, List<wm5> fromCounts, int gapsSize) {
        return new la7(i, fromIndices, this.owner, fromCounts, gapsSize);
    }
}
