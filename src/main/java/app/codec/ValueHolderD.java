package app.codec;

/**
 * Declares no fields; its only members are equals and hashCode overrides.
 */
public final class ValueHolderD {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
