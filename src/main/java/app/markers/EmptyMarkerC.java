/*
 * Declares an empty final class with no fields or methods.
 */
package app.markers;

public final class EmptyMarkerC {
}
