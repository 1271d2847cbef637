/*
 * Declares an empty final class that has no fields or methods.
 */
package app.marker2;

public final class Marker {
}
