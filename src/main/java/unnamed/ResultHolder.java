/*
 * Immutable wrapper around one ResultSource2 of Outcome values.
 */
package unnamed;

public final class ResultHolder {
    public final ResultSource2<Outcome> result;

    public ResultHolder(ResultSource2<Outcome> result) {
        this.result = result;
    }
}
