/*
 * Value object that pairs an animation spec for a Float with a fixed target alpha of 0.0, with
 * equality, hashing and text built from both.
 */
package unnamed;

public final class FadeTransition {

    public final AnimationSpecification<Float> animationSpec;

    public FadeTransition(AnimationSpecification<Float> animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FadeTransition)) {
                return false;
            }
            FadeTransition other = (FadeTransition) obj;
            return Float.compare(0.0F, 0) == 0 && ObjectUtilsKt.objectEquals(animationSpec, other.animationSpec);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the constant alpha's hash by 31 and adds the spec's hash, which
        // keeps it consistent with equals comparing the specs.
        return (Float.hashCode(0.0F) * 31) + (animationSpec.hashCode());
    }

    @Override
    public final java.lang.String toString() {
        return "Fade(alpha=0.0, animationSpec=" + animationSpec + ")";
    }
}
