/*
 * Makes tasks comparable. compareTo throws NullPointerException for a null argument, runs
 * checkState on both tasks, then returns Severity.ERROR compared with itself.
 */
package unnamed;

public abstract class PrioritizedTask
        implements Comparable
{
    @Override
    public final int compareTo(
            final Object o)
    {
        final PrioritizedTask casted = (PrioritizedTask)o;
        casted.getClass();
        this.checkState();
        casted.checkState();
        final Severity v = Severity.ERROR;
        final Severity compareTo = v;
        return compareTo.compareTo(compareTo);
    }
    
    public abstract void checkState();
}
