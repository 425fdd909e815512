package app.indicator.event.value;

import app.indicator.event.ProgressEvent;

/**
 * The span of a bar, from start to end in pixels.
 */
public class SingleEvent implements ProgressEvent {

    public int start;
    public int end;
}
