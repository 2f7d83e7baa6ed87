/*
 * Subclasses supply an enabled flag, an int priority and a name.
 */
package app.codec;

public abstract class Source {
    public abstract boolean isEnabled();

    public abstract int getPriority();

    public abstract String getName();
}
