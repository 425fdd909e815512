package app.indicator.event.value;

/**
 * A bar span with its own thickness.
 */
public class RangeEvent extends SingleEvent {

    public int thickness;
}
