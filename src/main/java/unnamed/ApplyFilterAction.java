/*
 * Configures one named filter in a builder scope: it registers the default option under the
 * captured name, then sets that filter's default value, and returns Unit.
 */
package unnamed;

public final class ApplyFilterAction implements Function1 {
    public final String filterName;

    public ApplyFilterAction(String str) {
        this.filterName = str;
    }

    @Override
    public final Object invoke(Object o) {
        FilterConfig.Builder.Scope scope = (FilterConfig.Builder.Scope) o;
        scope.addOptions(this.filterName, new FilterOption[]{FilterValues.DEFAULT_OPTION});
        scope.setValue(this.filterName, FilterValues.DEFAULT_VALUE);
        return Unit.a;
    }
}
