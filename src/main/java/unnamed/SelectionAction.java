/*
 * An effect body that passes the item to the view model's a_4.d, sets its b value to TRUE, and
 * returns a u66 built from that model and item.
 */
package unnamed;

public final class SelectionAction implements hd5 {

    public final q66 $viewModel;
    public final q66.a $item;

    public SelectionAction(q66 viewModel, q66.a item) {
        this.$viewModel = viewModel;
        this.$item = item;
    }

    @Override
    public final Object invoke(Object p0) {
        k74 $this$DisposableEffect = (k74) p0;

        q66 viewModel = $viewModel;
        viewModel.a_4.d($item);
        viewModel.b.setValue(Boolean.TRUE);

        return new u66(viewModel, $item);
    }
}
