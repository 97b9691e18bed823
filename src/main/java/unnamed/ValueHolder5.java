/*
 * Holder for a q10 value: a fixed initial copy and a current one that can change.
 */
package unnamed;

public final class ValueHolder5 {
    public q10 current;
    public final q10 initial;

    public ValueHolder5(q10 value) {
        this.initial = value;
        this.current = value;
    }
}
