package net.melsatia;

/**
 * How a request's answer is handed to its NetworkCallback: with genericParse, as the type the callback names
 * (byte[] or String); without it, as text.
 */
public final class NetworkConfig {
    public boolean genericParse;
}
