/*
 * Abstract feature base that adds nothing to AbstractFeature.
 */
package unnamed;

public abstract class BaseFeature extends AbstractFeature {
}
