/*
 * Three visibility settings, On, Off and Auto, with no behavior attached here.
 */
package app.slider.model;

public enum VisibilityMode {

    On,

    Off,

    Auto
}
