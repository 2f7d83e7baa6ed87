/*
 * Interface for types that report an element count through size().
 */
package app.codec;

public interface Sized {
    int size();
}
