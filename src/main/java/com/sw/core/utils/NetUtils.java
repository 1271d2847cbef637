/*
 * Converts dotted IPv4 text to and from numbers, compares and range-checks addresses, and finds
 * this device's addresses from network interfaces, Android connectivity services, a DNS lookup, a
 * public-address HTTP service and the system ping command. All members are static and share no
 * state. The conversions expect four dot-separated decimal parts. The network lookups catch their
 * checked exceptions and report failure as null or an empty string.
 */
package com.sw.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.mblog.Logx;

public class NetUtils {

    /**
     * 将IP地址转换成long类型用于比较大小
     *
     * @param ip IP地址
     * @return long
     */
    public static long parseIpToLong(String ip) {
        long result = 0;
        ip = ip.trim();
        String[] ipArray = ip.split("\\.");
        for (int i = 0; i < 4; i++) {
            result = result << 8 | Integer.parseInt(ipArray[i]);
        }
        return result;
    }

    /**
     * 将ip地址转换成int
     */
    public static int ipToInt(String ip) {
        byte[] bytes = ipToBytes(ip);
        return bytes[3] & 0xff | bytes[2] << 8 & 0xff00 | bytes[1] << 16 & 0xff0000 | bytes[0] << 24 & 0xff000000;
    }

    /**
     * 比较两个ip大小
     */
    public static int compareIps(String ip1, String ip2) {
        if ((ipToInt(ip1) & 0xffffffffL) > (ipToInt(ip2) & 0xffffffffL)) {
            return -1;// ip1>ip2
        } else if ((ipToInt(ip1) & 0xffffffffL) < (ipToInt(ip2) & 0xffffffffL)) {
            return 1;// ip1<ip2
        } else {
            return 0;
        }
    }


    /**
     * 返回ping请求【指定ip】的结果中的IP地址
     *
     * @param ip      ping请求的ip地址
     * @param timeout 超时时间
     * @return 返回的ip（一般是指定ip），如果请求失败，返回null
     */
    public static String pingForIp(String ip, int timeout) {
        String pingResult = runPing(ip, timeout);
        if (TextUtils.isEmpty(pingResult)) {
            return null;
        }
        // 匹配结果，需要找到最后一个匹配的
        Pattern pattern = Pattern.compile("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)");
        Matcher matcher = pattern.matcher(pingResult);
        String matchIp = null;
        // Each match replaces the previous one, so the last dotted quad in the ping output is
        // returned, or null when there is none.
        while (matcher.find()) {
            matchIp = matcher.group();
        }
        return matchIp;
    }

    /**
     * 将ip转化成long
     */
    public static long ipAddressToLong(String ip) {
        ip = ip.trim();
        String[] ipArray = ip.split("\\.");
        return Integer.parseInt(ipArray[0]) * 16777216L
                + Integer.parseInt(ipArray[1]) * 65536L
                + Integer.parseInt(ipArray[2]) * 256L
                + Integer.parseInt(ipArray[3]);
    }

    /**
     * 获取ip地址：取各网卡的第一个地址，返回第一个非内网、非回环的IPv4地址；
     * 找不到时返回最后检查过的地址
     */
    public static String getLocalHostAddress() {
        String hostIp = null;
        try {
            Enumeration nis = NetworkInterface.getNetworkInterfaces();
            InetAddress ia;
            do {
                if (!nis.hasMoreElements()) {
                    return hostIp;
                }
                // Only the first address of each interface is tested, and interfaces without
                // addresses are skipped. A public IPv4 listed after another address on the same
                // interface is therefore never found.
                Enumeration addrs = ((NetworkInterface) nis.nextElement()).getInetAddresses();
                while (!addrs.hasMoreElements()) {
                    if (!nis.hasMoreElements()) {
                        return hostIp;
                    }
                    addrs = ((NetworkInterface) nis.nextElement()).getInetAddresses();
                }
                // The loop continues while the address is site-local, loopback, or IPv6, whose
                // text contains ':'. If no address qualifies, the last address read is returned,
                // or null when none was read.
                ia = (InetAddress) addrs.nextElement();
                hostIp = ia.getHostAddress();
            } while (ia.isSiteLocalAddress() || ia.isLoopbackAddress()
                    || ia.getHostAddress().indexOf(":") != -1);
            hostIp = ia.getHostAddress();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return hostIp;
    }


    /**
     * Gives one byte per part, so "1.2.3" yields three bytes. Only the low eight bits are kept, so
     * "300" becomes 44. Any exception, such as a non-number or a null ip, yields four zero bytes
     * instead.
     */
    public static byte[] ipToBytes(String ip) {
        try {
            String[] address = ip.split("\\.");
            byte[] bytes = new byte[address.length];
            for (int i = 0; i < bytes.length; i++) {

                bytes[i] = (byte) (Integer.parseInt(address[i]) & 0xff);
            }

            return bytes;
        } catch (Exception e) {
            return new byte[4];
        }
    }

    /**
     * 查询ip是否在网段内
     *
     * @param ip   ip地址
     * @param cidr 网段，格式为 开始ip-结束ip
     */
    public static boolean isIpInRange(String ip, String cidr) {
        cidr = cidr.trim();
        ip = ip.trim();
        int type = cidr.indexOf('-');
        String firstip = cidr.substring(0, type);
        String lastip = cidr.substring(type + 1);
        return parseIpToLong(firstip) <= parseIpToLong(ip) && parseIpToLong(ip) <= parseIpToLong(lastip);
    }


    /**
     * 将int转换成ip地址
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }


    public static String runPing(String ip, int timeout) {
        Process process = null;
        try {
            // -c 执行次数
            // -w 超时时间
            String[] cmd = {"ping", "-c", "1", "-w", String.valueOf(timeout), ip};

            process = Runtime.getRuntime().exec(cmd);

            // Blocks until ping exits. Only status 0, meaning a reply arrived, leads to reading
            // the output; any other status, or any caught exception, returns null.
            int status = process.waitFor();

            if (status == 0) {
                InputStream input = process.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(input));
                StringBuilder buffer = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    buffer.append(line).append("\n");
                }
                in.close();
                input.close();
                return buffer.toString();
            }

        } catch (IOException | InterruptedException ignored) {
            ignored.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return null;
    }

    public static String TAG = "DeviceRisk";

    /**
     * Returns the first IPv4 found in the body of an external JSON service's reply. Non-200
     * responses, I/O errors and bodies without an address all give an empty string, which is
     * logged like a found address. The network I/O runs on the calling thread, which Android
     * forbids on the main thread.
     */
    public static String fetchPublicIp() {
        InputStream is = null;
        HttpURLConnection conn = null;
        String offNet = "";
        try {
            conn = (HttpURLConnection) new URL("https://ip.useragentinfo.com/json").openConnection();
            if (conn.getResponseCode() == 200) {
                is = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
                StringBuilder buffer = new StringBuilder();
                String lineTxt = null;
                while ((lineTxt = reader.readLine()) != null) {
                    buffer.append(lineTxt + "\n");
                }
                String IP_ADDR_PATTERN = "((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))";
                Pattern pattern = Pattern.compile(IP_ADDR_PATTERN);
                Matcher matcher = pattern.matcher(buffer.toString());
                if (matcher.find()) {
                    offNet = matcher.group();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        Logx.logKeyValue("getNetIp",offNet);
        return offNet;
    }

    /**
     * 判断IP是否在startIP与endIP之间
     * IP：       要判断的IP字符串
     * startIP: 开始IP字符串
     * endIP：   结束IP字符串
     * return:   true:在范围内，false:不在范围内
     **/
    public static boolean isIpBetween(String IP, String startIP, String endIP) {
        // Both ends are inclusive. The comparison uses the unsigned values of ipToInt.
        long intIP = ipToInt(IP) & 0xffffffffL;
        long intStartIP = ipToInt(startIP) & 0xffffffffL;
        long intEndIP = ipToInt(endIP) & 0xffffffffL;
        return intIP >= intStartIP && intIP <= intEndIP;
    }

    public static String resolveHostAddress(String ip) {
        String LOCAL_IP = "";
        try {
            InetAddress add = InetAddress.getByName(ip.replace("http://", "").replace("https://", ""));
            LOCAL_IP = add.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return LOCAL_IP;
    }

    /**
     * For a connected mobile network it returns the first non-loopback IPv4 of any interface, not
     * only the cellular one. For Wi‑Fi it formats the WifiInfo int with intToIp. Other network
     * types, no active or connected network, no match, or a SocketException all give null.
     */
    public static String getLocalIpAddress(Context context) {
        try {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                if (mNetworkInfo.isConnected()) {
                    if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                        while (en.hasMoreElements()) {
                            NetworkInterface networkInterface = en.nextElement();
                            Enumeration<InetAddress> enumIpAddress = networkInterface.getInetAddresses();
                            while (enumIpAddress.hasMoreElements()) {
                                InetAddress inetAddress = enumIpAddress.nextElement();
                                if (!inetAddress.isLoopbackAddress()) {
                                    if (inetAddress instanceof Inet4Address) {
                                        return inetAddress.getHostAddress();
                                    }
                                }
                            }
                        }
                        return null;
                    } else {
                        if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                            int ipAddress = wifiInfo.getIpAddress();
                            return intToIp(ipAddress);
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

}
