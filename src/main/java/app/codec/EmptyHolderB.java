package app.codec;

/**
 * Declares an empty final class: no fields and no methods.
 */
public final class EmptyHolderB {
}
