/*
 * Composition handle that accepts composable content and can be deactivated.
 */
package unnamed;

public interface ComposeHost extends CompositionHandle
{
    void deactivate();
    
    void setContent(Function2<? super Composer, ? super Integer, Unit> function2);
}
