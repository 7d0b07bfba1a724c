package common.annotations.nullness;

/**
 * Marks a value that is never null. Nothing reads it.
 */
public @interface NotNull {
}
