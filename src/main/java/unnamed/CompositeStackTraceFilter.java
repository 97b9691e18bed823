/*
 * Caps stack traces at 1024 elements in two stages: first the filters given to the constructor,
 * then a DefaultStackTraceFilter that each instance creates for itself as the last resort.
 */
package unnamed;

/**
 * Shortens traces longer than 1024 elements with the given filter and, if
 * still too long, with the fallback filter.
 */
public final class CompositeStackTraceFilter implements StackTraceFilter {

    public final StackTraceFilter[] filters;

    public final DefaultStackTraceFilter fallback;

    public CompositeStackTraceFilter(StackTraceFilter... filters) {
        this.filters = filters;
        this.fallback = new DefaultStackTraceFilter();
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] filtered = elements;
        // The loop runs once, so only filters[0] is applied, and it receives the unfiltered input.
        // The array must hold at least one filter.
        for (int i = 0; i < 1; i++) {
            StackTraceFilter stackTraceFilter = this.filters[i];
            if (filtered.length <= 1024) {
                break;
            }
            filtered = stackTraceFilter.filter(elements);
        }
        // The fallback runs only when the first filter left more than 1024 elements.
        return filtered.length > 1024 ? this.fallback.filter(filtered) : filtered;
    }
}
