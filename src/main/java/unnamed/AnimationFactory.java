/*
 * Declares one method that builds an Animation from animation values and a time.
 */
package unnamed;

public interface AnimationFactory {
    Animation animate(AnimationValues animationValues, long time);
}
