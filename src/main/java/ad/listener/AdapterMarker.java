/*
 * Empty marker interface; it declares no methods for implementers.
 */
package ad.listener;

public interface AdapterMarker {
}
