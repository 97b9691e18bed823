/*
 * Declares one readiness check, answered with a boolean by its implementers.
 */
package unnamed;

public interface BooleanCondition {
    boolean isReady();
}
