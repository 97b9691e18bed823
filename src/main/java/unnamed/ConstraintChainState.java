/*
 * Mutable layout record for one chain widget: anchors on each side, ratio, weight, solve order,
 * flags and dependents.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintChainState {
   public final boolean wrapContent;
   public float ratio;
   public int weight;
   public int solveOrder;
   public ChainWidget leftAnchor;
   public ChainWidget topAnchor;
   public ChainWidget rightAnchor;
   public ChainWidget bottomAnchor;
   public ChainWidget baselineAnchor;
   public ChainWidget centerAnchor;
   public final ChainWidget widget;
   public final int count;
   public boolean horizontal;
   public boolean visible;
   public boolean done;
   public boolean resolved;
   public ArrayList<ChainWidget> dependents;

   /**
    * Only widget, count and wrap are set here; ratio starts at zero, and the anchors and
    * dependents stay null until assigned.
    */
   public ConstraintChainState(ChainWidget widget, int count, boolean wrap) {
      this.ratio = 0.0F;
      this.widget = widget;
      this.count = count;
      this.wrapContent = wrap;
   }
}
