package common.annotations;

/**
 * Names the collection class and element class of a list field. Nothing reads it.
 */
public @interface ListType {
    Class<?> collection();

    Class<?> element();
}
