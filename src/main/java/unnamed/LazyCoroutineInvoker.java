/*
 * On invoke, builds a load block for the stored product info and runs it through CoroutineRunner
 * with the default context and the compose context. It returns the value field of the run result.
 */
package unnamed;

public final class LazyCoroutineInvoker implements Function0 {
    public final ComposeContext composeContext;
    public final ProductInfo productInfo;

    public LazyCoroutineInvoker(ComposeContext composeContext, ProductInfo productInfo) {
        this.composeContext = composeContext;
        this.productInfo = productInfo;
    }

    @Override
    public final Object invoke() {
        ProductInfoCoroutines.LoadBlock block = new ProductInfoCoroutines.LoadBlock(this.productInfo, null);
        return CoroutineRunner.run(CoroutineDefaults.CONTEXT, this.composeContext, block, 2).value;
    }
}
