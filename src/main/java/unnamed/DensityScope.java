package unnamed;

/**
 * Denotes the scope where both [Density] and
 * [LayoutDirection] is available to retrieve
 * through [getDensity] and [getLayoutDirection] respectively
 */
public interface DensityScope {
   /**
    * Size packed into one long; the layout of the two halves is not fixed here.
    */
   long getPackedSize();
   Density getDensity();
   LayoutDirection getLayoutDirection();
}
