/*
 * Declares an empty final class with no members or behavior.
 */
package app.io;

public final class PlaceholderH {
}
