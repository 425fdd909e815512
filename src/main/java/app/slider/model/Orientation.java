package app.slider.model;

/**
 * Direction in which the thumbs are laid out.
 */
public enum Orientation {

    HORIZONTAL,

    VERTICAL
}
