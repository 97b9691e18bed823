/*
 * Declares no members beyond those inherited from Tagged.
 */
package unnamed;

public interface Marker2 extends Tagged {}
