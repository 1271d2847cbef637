package org.dranetix.openid.connection;

/**
 * Holds two process-wide static flags; serviceReady starts false, and enabled defaults to false.
 */
public class OpenIdFlags {

    public static boolean serviceReady = false;
    public static boolean enabled;
}
