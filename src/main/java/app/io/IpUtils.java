package app.io;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * IPv4 helpers for the DNS checks of RiskMapBuilder.
 */
public final class IpUtils {

    /** The device's first non-loopback IPv4 address; "" for none. */
    public static String getLocalIp() {
        try {
            for (NetworkInterface item : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(item.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** The IPv4 address a host name (or address text) resolves to; "" when it does not resolve. */
    public static String normalizeIp(String host) {
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** Whether an IPv4 address lies in the network prefix under the mask, e.g. ("10.1.2.3", "10.0.0.0", "255.0.0.0"). */
    public static boolean matchesPrefix(String ip, String prefix, String mask) {
        try {
            int m = toInt(mask);
            return (toInt(ip) & m) == (toInt(prefix) & m);
        } catch (Exception e) {
            return false;
        }
    }

    private static int toInt(String ip) {
        String[] parts = ip.split("\\.");
        if (parts.length != 4) {
            throw new IllegalArgumentException(ip);
        }
        int value = 0;
        for (String part : parts) {
            int octet = Integer.parseInt(part);
            if (octet < 0 || octet > 255) {
                throw new IllegalArgumentException(ip);
            }
            value = (value << 8) | octet;
        }
        return value;
    }
}
