package mobi.oneway.export.e;

/**
 * The type of an ad of this SDK (the abstract ad a implements it; nothing else is called on it).
 */
public interface b {
}
