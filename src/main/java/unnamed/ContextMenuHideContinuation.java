/*
 * A one-argument suspend lambda whose only work is calling p() on the captured selection manager
 * and returning upd.a. Each invoke builds a new instance through create and then runs
 * invokeSuspend on it. The captured manager carries over to that instance, and no other state is
 * kept between runs.
 */
package unnamed;

@vp3(c = "androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$2$1$3", f = "TextFieldSelectionManager.android.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ContextMenuHideContinuation extends iuc implements hd5 {
    public final e4d selectionManager;

    public ContextMenuHideContinuation(e4d selectionManager, k53<? super ContextMenuHideContinuation> continuation) {
        super(1, (k53) continuation);
        this.selectionManager = selectionManager;
    }

    @Override
    public final k53<upd> create(k53<?> continuation) {
        return (k53<upd>) (k53) new ContextMenuHideContinuation(this.selectionManager, (k53) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ContextMenuHideContinuation) (Object) create((k53) obj)).invokeSuspend(upd.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // k8b.b checks the incoming result first, and the work below runs only if it returns
        // normally.
        k8b.b(obj);
        this.selectionManager.p();
        return upd.a;
    }
}
