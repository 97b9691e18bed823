/*
 * LinearLayoutManager whose A0 override builds a PositionSmoothScroller for the recycler view's
 * context, targets position i and passes it to B0.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(int i) {
        super(i);
    }

    @Override
    public final void A0(RecyclerView recyclerView, int i) {
        PositionSmoothScroller scroller = new PositionSmoothScroller(recyclerView.getContext());
        scroller.targetPosition = i;
        B0(scroller);
    }
}
