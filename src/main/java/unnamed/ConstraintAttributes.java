/*
 * Holds per-key float settings for a constraint helper: sizes, rotations, margins and paddings,
 * along with a chain style and a bias.
 */
package unnamed;

import java.util.HashMap;

public class ConstraintAttributes extends ConstraintHelperBase {

    /**
     * May stay null; getSize then returns 0 for every key.
     */
    public HashMap<String, Float> sizeValues;
    public HashMap<String, Float> rotationValues;
    public ConstraintState.ChainStyle spreadMode;
    /**
     * Defaults to 0.5, the midpoint.
     */
    public float bias = 0.5f;

    /**
     * Created eagerly, unlike sizeValues and rotationValues, so getMargin and getPadding need no
     * null check.
     */
    @Deprecated
    public final HashMap<String, Float> offsetValues = new HashMap<>();

    @Deprecated
    public final HashMap<String, Float> marginValues = new HashMap<>();

    @Deprecated
    public final HashMap<String, Float> paddingValues = new HashMap<>();

    public ConstraintAttributes(ConstraintState constraintSet, ConstraintState.HelperKind aType) {
        super(constraintSet, aType);
        // New instances start in SPREAD chain style.
        spreadMode = ConstraintState.ChainStyle.SPREAD;
    }

    /**
     * Returns 0 both when the map is null and when the key is absent, so callers cannot tell
     * "unset" from an explicit 0.
     */
    public final float getSize(String key) {
        if (sizeValues != null && sizeValues.containsKey(key)) {
            return sizeValues.get(key);
        }
        return 0.0f;
    }

    public final float getMargin(String key) {
        if (marginValues.containsKey(key)) {
            return marginValues.get(key);
        }
        return 0.0f;
    }

    public final float getRotation(String key) {
        if (rotationValues != null && rotationValues.containsKey(key)) {
            return rotationValues.get(key);
        }
        return 0.0f;
    }

    public final float getPadding(String key) {
        if (paddingValues.containsKey(key)) {
            return paddingValues.get(key);
        }
        return 0.0f;
    }
}
