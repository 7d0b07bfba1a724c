package app.adsession;

/**
 * A transition state.
 */
public enum Mode {
    DEFAULT,
    SAME,
    NONE
}
