/*
 * Function0 whose invoke picks one of three results by value and casts attr to the type that
 * branch needs.
 */
package unnamed;

import dk.talromex.composables.animation.AnimationAssetViewKt;
import dk.talromex.screens.internal.components.StreamExamplesViewKt;

public final class LazyFactory implements Function0 {
    public final int value;
    public final Object attr;

    public LazyFactory(int i, Object obj) {
        value = i;
        attr = obj;
    }

    @Override
    public Object invoke() {
        // Any value other than 0 or 1 reads a ProviderHolder's provider, so attr must match the
        // chosen case or a ClassCastException follows.
        switch (value) {
            case 0:
                return AnimationAssetViewKt.animationAssetLambda((AnimationAsset) attr);
            case 1:
                return StreamExamplesViewKt.streamExamplesLambda((Function1) attr);
            default:
                return (ProvidedValue) ((ProviderHolder) attr).provider.get();
        }
    }
}
