package app.codec;

/**
 * Final class that overrides only equals and hashCode, with no fields.
 */
public final class ValueHolderB {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
