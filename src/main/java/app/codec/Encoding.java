package app.codec;

/**
 * Three constants, DEFAULT, SIGNED and FIXED, with ordinals 0, 1 and 2.
 */
public enum Encoding {
    DEFAULT,
    SIGNED,
    FIXED;
}
