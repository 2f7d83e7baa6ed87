/*
 * Empty final class that declares no members of its own.
 */
package app.codec;

public final class Request {
}
