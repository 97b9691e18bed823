/*
 * A FragmentViolation subtype that only passes its fragment and message on to the superclass.
 */
package unnamed;

public final class FragmentNavigationHandle extends FragmentViolation {
   public FragmentNavigationHandle(androidx.fragment.app.n fragment, String message) {
      super(fragment, message);
   }
}
