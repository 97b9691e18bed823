/*
 * Implements RegistryHook and declares no members of its own.
 */
package unnamed;

public final class EmptyRegistryHook implements RegistryHook {}
