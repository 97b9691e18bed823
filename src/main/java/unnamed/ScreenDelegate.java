/*
 * Screen component that exposes its content, toolbar descriptor and navigator.
 */
package unnamed;

public interface ScreenDelegate extends ScreenComponent {
    ScreenContent getContent();

    TypeDescriptor getToolbar();

    Navigator getNavigator();
}
