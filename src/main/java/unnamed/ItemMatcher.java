/*
 * Predicate that decides whether a given MatchCandidate meets a condition.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(MatchCandidate item);
}
