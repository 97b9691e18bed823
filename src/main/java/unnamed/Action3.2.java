/*
 * A minimal callback contract with no arguments and no result, run through execute.
 */
package unnamed;

public interface Action3 {
    void execute();
}
