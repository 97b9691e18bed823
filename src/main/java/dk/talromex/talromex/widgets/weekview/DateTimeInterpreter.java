/*
 * Contract for turning a calendar date and an hour into display text.
 */
package dk.talromex.talromex.widgets.weekview;

import java.util.Calendar;

public interface DateTimeInterpreter {
    String interpretDate(Calendar calendar);
    String interpretTime(int hour);
}
