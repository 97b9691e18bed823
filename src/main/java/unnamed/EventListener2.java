/*
 * Single-method callback interface that is handed a ReportEvent.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(ReportEvent event);
}
