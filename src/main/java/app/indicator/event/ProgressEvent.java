package app.indicator.event;

/**
 * A step of an indicator's animation, handed to the bar drawers.
 */
public interface ProgressEvent {
}
