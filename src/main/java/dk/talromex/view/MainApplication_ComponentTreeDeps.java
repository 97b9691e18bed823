/*
 * Empty final class with no fields or methods, and it holds no behavior.
 */
package dk.talromex.view;

public final class MainApplication_ComponentTreeDeps {
}
