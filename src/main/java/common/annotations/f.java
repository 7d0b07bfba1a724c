package common.annotations;

/**
 * Names the collection class (b) and element class (c) of a list field. Nothing reads it.
 */
public @interface f {
    Class<?> b();

    Class<?> c();
}
