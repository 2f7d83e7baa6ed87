/*
 * Declares Marker, overriding both equals and hashCode from Object.
 */
package app.codec;

public final class Marker {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
