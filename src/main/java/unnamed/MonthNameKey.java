/*
 * Month-name field spec built on the month accessor and the names of a MonthNames source; equals
 * and hashCode compare only those names, so keys with equal lists are equal.
 */
package unnamed;

public final class MonthNameKey
extends NamedFieldSpec<DateFieldTarget> {
    public final MonthNames source;

    public MonthNameKey(MonthNames source) {
        super(DateFieldAccessors.month, source.names, "monthName");
        this.source = source;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        return o instanceof MonthNameKey && this.source.names.equals(((MonthNameKey) o).source.names);
    }

    @Override
    public final int hashCode() {
        return this.source.names.hashCode();
    }
}
