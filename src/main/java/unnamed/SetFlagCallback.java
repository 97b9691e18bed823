/*
 * Sets the owner's changed flag to true each time the animation reports a new value; it never
 * clears it.
 */
package unnamed;

public final class SetFlagCallback implements BaseKeyframeAnimation.AnimationListener {
    public final AnimationOwner owner;

    public SetFlagCallback(AnimationOwner animationOwner) {
        this.owner = animationOwner;
    }

    @Override // unnamed.BaseKeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        this.owner.changed = true;
    }
}
