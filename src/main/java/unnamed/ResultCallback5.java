/*
 * Listener that receives one Outcome through onResult.
 */
package unnamed;

public interface ResultCallback5 extends Modifier.Listener {
    void onResult(Outcome outcome);
}
