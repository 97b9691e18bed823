/*
 * A checked exception with only the implicit no-argument constructor, no message and no cause.
 */
package unnamed;

public final class KeyRetrievalException extends Exception {}
