/*
 * Empty type with no fields; an instance carries nothing beyond its class.
 */
package dk.talromex.talromex.utils.events;

public class OfflineRequestEvent {
}
