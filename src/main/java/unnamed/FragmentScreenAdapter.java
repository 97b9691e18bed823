/*
 * A FragmentViolation subtype that only passes its owner and message up.
 */
package unnamed;

public final class FragmentScreenAdapter extends FragmentViolation {
    public FragmentScreenAdapter(androidx.fragment.app.n owner, String message) {
        super(owner, message);
    }
}
