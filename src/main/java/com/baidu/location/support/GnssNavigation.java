/*
 * Gathers GNSS navigation messages into per-satellite subframe slots and turns each complete set
 * into a text record. addMessage keys each message by a constellation prefix plus satellite id and
 * passes it to that key's SatelliteEphemeris. The entry stores the message bytes in the slot
 * chosen by the submessage id and, for Galileo, decodes week and time fields from the raw bits.
 * buildOutput then asks every entry for its record; producing a record marks the entry as output,
 * so the next message for that key starts a new collection. The satellites and lastOutput maps are
 * shared by both paths without locking.
 */
package com.baidu.location.support;

import android.annotation.TargetApi;
import android.location.GnssNavigationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@TargetApi(24)
public class GnssNavigation {
    /**
     * Maps keys such as "G5" or "CO12" to that satellite's collection; addMessage adds an entry on
     * the first message for a key.
     */
    public HashMap<String, SatelliteEphemeris> satellites;
    /**
     * Holds the first record line seen for each key; buildOutput adds a key once and does not
     * replace it afterwards.
     */
    public HashMap<String, String> lastOutput;

    // Reference date: year, month, day, hour, minute, second
    public static final double REFERENCE_DATE[] = new double[]{1999, 8, 22, 0, 0, 0};

    /**
     * Returns the shared array itself, so changing its elements changes every later conversion;
     * dateToGpsTime turns it into 10825 days, that is 935280000 seconds after 1970-01-01.
     */
    public static double[] getReferenceDate() {
        return REFERENCE_DATE;
    }

    /**
     * Splits a time into whole seconds and a fractional remainder; a new instance is zero.
     */
    public class GpsTime {
        public int seconds;
        public double fraction;

        public GpsTime() {
            seconds = 0;
            fraction = 0;
        }
    }

    public GnssNavigation() {
        satellites = new HashMap<>();
        lastOutput = new HashMap<>();
    }

    public static class GnssInstanceHolder {

        /**
         * Created when the holder class is first loaded, which the outer getInstance triggers.
         */
        public static GnssNavigation INSTANCE = new GnssNavigation();

        public static GnssNavigation getInstance() {
            return INSTANCE;
        }

    }

    public static GnssNavigation getInstance() {
        return GnssNavigation.GnssInstanceHolder.getInstance();
    }

    /**
     * BeiDou D1 and D2 get different prefixes, so the two streams of one satellite fill separate
     * entries; for example GPS L1 C/A from svid 7 goes to key "G7".
     */
    public void addMessage(GnssNavigationMessage message, long navigationMessageTime) {
        int svid = message.getSvid();
        int type = message.getType();

        String prefix;
        switch (type) {
            case GnssNavigationMessage.TYPE_GPS_L1CA:
                prefix = "G";
                break;
            case GnssNavigationMessage.TYPE_GLO_L1CA:
                prefix = "R";
                break;
            case GnssNavigationMessage.TYPE_GAL_I:
                prefix = "E";
                break;
            case GnssNavigationMessage.TYPE_BDS_D1:
                prefix = "CO";
                break;
            case GnssNavigationMessage.TYPE_BDS_D2:
                prefix = "CT";
                break;
            default:
                prefix = "none";
        }

        String key = prefix + svid;
        if (key.contains("none")) {
            return;
        }

        if (satellites == null) {
            return;
        }

        if (!satellites.containsKey(key)) {
            SatelliteEphemeris satelliteEphemeris = new SatelliteEphemeris(svid, type);
            satellites.put(key, satelliteEphemeris);
        }
        SatelliteEphemeris.update(satellites.get(key), message, navigationMessageTime);
    }

    /**
     * Builds the output lines "key|record" of all complete satellites, except GPS L1 C/A and GLONASS L1 C/A.
     * A line is left out when its first 100 characters equal those of the line first stored for its key.
     *
     * @return the output lines
     */
    public ArrayList<String> buildOutput() {
        ArrayList<String> output = new ArrayList<>();

        Iterator<Map.Entry<String, SatelliteEphemeris>> iterator = satellites.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, SatelliteEphemeris> pair = iterator.next();
            String key = pair.getKey();
            SatelliteEphemeris item = pair.getValue();

            // getRecord marks a complete entry as output, even for the GPS and GLONASS entries
            // that the type test below keeps out of the result.
            String line = SatelliteEphemeris.getRecord(item);
            if (line == null || line.length() == 0) {
                continue;
            }


            int messageType = SatelliteEphemeris.getMessageType(item);
            if (messageType != GnssNavigationMessage.TYPE_GPS_L1CA &&
                    messageType != GnssNavigationMessage.TYPE_GLO_L1CA) {

                // Output only if changed from the stored line; the first line of a key is stored and output
                boolean shouldUpdate = true;
                if (lastOutput.containsKey(key)) {
                    String lastLine = lastOutput.get(key);
                    // The first 100 characters begin with the seconds value and then the first
                    // subframe bytes; an equal prefix means the line is not output.
                    if (line.substring(0, 100).equals(lastLine.substring(0, 100))) {
                        shouldUpdate = false;
                    }
                } else {
                    lastOutput.put(key, line);
                }

                if (shouldUpdate) {
                    String outputLine = key + "|" + line;
                    output.add(outputLine);
                }
            }
        }

        return output;
    }

    /**
     * Collection state for one satellite and message type: slots holding comma-joined byte values
     * or "None", flags for completeness and output, and, for Galileo, decoded week and times. Its
     * cycle is reset, fill slots through addMessageData, produce one record, then reset on the
     * next message.
     */
    public class SatelliteEphemeris {
        public int svid; // satellite id
        public int week; // week number
        /**
         * toe, toc and transmitTime are set only by the Galileo decoding; toe keeps the raw field
         * value, while toc and transmitTime are the raw value times 60.
         */
        public double toe;
        public double toc;
        public double transmitTime;
        /**
         * The time written at the start of a record; within this class only adjustWeek replaces
         * it, so non-Galileo records start with 0.
         */
        public GpsTime gpsTime;
        public int extendedWeek;
        public ArrayList<String> subframes; // subframe data, comma separated bytes or "None"
        public boolean complete;
        public boolean outputted;

        // Indexes of the received BeiDou subframes, in order of arrival
        public ArrayList<Integer> receivedIndexes;

        public int type;

        /**
         * The time passed with the last stored message, and 0 after a reset, so a message time
         * above 1200 triggers one more reset; that reset only refills slots that are already
         * empty.
         */
        public long lastMessageTime;

        // Submessage offset parsed from BeiDou D2 data
        public int submessageId;

        public SatelliteEphemeris(int svid, int type) {
            // The type field still holds its default 0 here, which matches no handled type, so the
            // slot list starts empty; the first addMessageData call resets again and creates the
            // slots.
            this.reset(svid, type);
            this.week = 0;
            this.toe = 0;
            this.toc = 0;
            this.transmitTime = 0;
            this.submessageId = 0;
            this.extendedWeek = 0;
            this.gpsTime = new GpsTime();
        }

        public static void update(SatelliteEphemeris satelliteEphemeris, GnssNavigationMessage message, long navigationMessageTime) {
            satelliteEphemeris.addMessageData(message, navigationMessageTime);
        }

        public static int getMessageType(SatelliteEphemeris satelliteEphemeris) {
            return satelliteEphemeris.type;
        }

        public static String getRecord(SatelliteEphemeris satelliteEphemeris) {
            return satelliteEphemeris.toRecordString();
        }


        /**
         * Set completion status to {@code true} if all subframe data are not {@code None}.
         * Otherwise set the completion status to {@code false}.
         */
        public final void checkComplete() {
            // An empty list, as left by the constructor, never counts as complete.
            if (subframes.size() == 0) {
                complete = false;
                return;
            }
            for (int i = 0; i < subframes.size(); i += 1) {
                String data = subframes.get(i);
                // Stored slots contain only digits, commas and minus signs, so only slots that
                // were never filled contain "None".
                if (data.contains("None")) {
                    complete = false;
                    return;
                }
            }
            complete = true;
            return;
        }

        /**
         * Parse submessage offset (Submessage ID) from bit string
         */
        public final void parseSubmessageOffset(String subframe) {
            // Bits 42 to 45 of the toBitString output form a 4-bit offset of 0 to 15;
            // addMessageData keeps 1 to 10 as slots 0 to 9.
            submessageId = Integer.parseInt(subframe.substring(42, 46), 2);
        }

        /**
         * Join the data bits of a page and parse week, toe, toc or transmit time by its 6-bit word type
         */
        public final void parseSubframe(String subframeBitString) {
            char syn = subframeBitString.charAt(0);
            char tlm = subframeBitString.charAt(120);
            String dataBuffer = null;
            // Bit 0 and bit 120 must differ; either order yields a 128-bit buffer (16 + 112 or 112
            // + 16 bits). The first order reads up to position 233, so it needs at least 30 bytes.
            // Equal flags leave every field unchanged.
            if (syn == '1' && tlm == '0') {
                dataBuffer = subframeBitString.substring(2, 18) + subframeBitString.substring(122, 234);
            } else if (syn == '0' && tlm == '1') {
                dataBuffer = subframeBitString.substring(2, 114) + subframeBitString.substring(122, 138);
            } else {
                return;
            }
            // The first 6 data bits choose what to parse: 0 gives week and toe, 1 gives toc, 4
            // gives transmit time, and other values change nothing.
            int subframeId = Integer.parseInt(dataBuffer.substring(0, 6), 2);
            if (subframeId == 0x00) {
                parseWeekAndToe(dataBuffer);
            } else if (subframeId == 0x01) {
                parseToc(dataBuffer);
            } else if (subframeId == 0x04) {
                parseTransmitTime(dataBuffer);
            }

        }

        /**
         * Converts a date to GPS time
         */
        public final GpsTime dateToGpsTime(double[] mjd) {
            // The day of the year on which each month starts in a non-leap year; leap days are
            // added in the formula below.
            int MDAY[] = new int[]{
                    1, 32, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335
            };
            GpsTime gps = new GpsTime();

            int sec = (int) Math.floor(mjd[5]);
            int min = (int) mjd[4];
            int hor = (int) mjd[3];
            int day = (int) mjd[2];
            int mon = (int) mjd[1];
            int yrs = (int) mjd[0];
            int days;
            // A year outside 1970 to 2099, or a month outside 1 to 12, returns zero time.
            if (yrs < 1970 || 2099 < yrs || mon < 1 || 12 < mon) return gps;
            // Counts days since 1970-01-01: (yrs - 1969) / 4 is the number of leap years before
            // yrs, and one more day is added from March of a leap year. For 1999-08-22: 29*365 + 7
            // + 213 + 22 - 2 = 10825 days.
            days = (yrs - 1970) * 365 + ((yrs - 1969) / 4) + MDAY[mon - 1] + day - 2 + (((yrs % 4) == 0 && mon >= 3) ? 1 : 0);
            gps.seconds = days * 86400 + hor * 3600 + min * 60 + sec;
            gps.fraction = mjd[5] - sec;
            return gps;
        }

        /**
         * Convert week and TOW (seconds) to GPS time relative to the reference date
         */
        public final GpsTime toGpsTime(int week, double tow) {
            // Each call rebuilds the base from the reference date. For example, week 1 with tow
            // 3600.5 gives 935280000 + 604800 + 3600 = 935888400 seconds and a fraction of 0.5.
            GpsTime time = dateToGpsTime(getReferenceDate());
            // A tow beyond plus or minus 1e9 becomes 0 before the int cast.
            if (tow < -1e9 || 1e9 < tow) tow = 0.0;
            int intTOW = (int) tow;
            time.seconds += week * 86400 * 7 + intTOW;
            time.fraction = tow - intTOW;
            return time;
        }

        // Adjust the week number when toe and toc are more than half a week apart
        public final void adjustWeek() {
            // Both times use the same week, so dt is toc minus toe. For example, toc 600000 and
            // toe 60 give a dt of 599940, which is above half a week, so week drops by one.
            GpsTime toeGpsTime = toGpsTime(week, toe);
            GpsTime tocGpsTime = toGpsTime(week, toc);
            double dt = (double) tocGpsTime.seconds - (double) toeGpsTime.seconds + tocGpsTime.fraction - toeGpsTime.fraction;
            if (dt > 302400.0) { // 302400 = 86400 * 3.5
                week--;
            } else if (dt < -302400.0) {
                week++;
            }
            // The result becomes the seconds value at the start of the Galileo record.
            gpsTime = toGpsTime(week, transmitTime);
            extendedWeek = week + 1024;
        }


        /**
         * Stores the data of a navigation message as a subframe, resetting the collected subframes
         * when the message belongs to another satellite or type, or the previous data is stale or already output.
         */
        public final void addMessageData(GnssNavigationMessage message, long navigationMessageTime) {
            int messageType = message.getType();
            int messageSvid = message.getSvid();
            int messageSubmessageId = message.getSubmessageId();
            byte[] bytes = message.getData();

            // Through addMessage the type and svid always match the key, so there a reset comes
            // from a gap over 1200, an already produced record or an empty list.
            if ((navigationMessageTime - this.lastMessageTime > 1200L) ||
                    this.outputted ||
                    this.subframes.size() == 0 ||
                    messageType != this.type ||
                    messageSvid != this.svid) {
                this.reset(messageSvid, messageType);
            }

            if (messageType == GnssNavigationMessage.TYPE_BDS_D2 || messageType == GnssNavigationMessage.TYPE_BDS_D1) {
                // BeiDou slots must arrive as 0, 1, 2, and so on, with no repeat or gap, checked
                // against the indexes stored before this message. For D1, if submessage 2 arrives
                // first, the list becomes [1]; the next message sees 1 at position 0 and resets.
                if (!isInSequence()) {
                    this.reset(messageSvid, messageType);
                }
            }

            if (this.subframes.size() == 0) {
                return;
            }

            // GPS, GLONASS and BeiDou D1 use the submessage id minus 1 and Galileo uses the id
            // itself. BeiDou D2 accepts only submessage 1 and takes its slot from the offset
            // stored in the data.
            int subframeIndex = messageSubmessageId - 1;
            if (messageType == GnssNavigationMessage.TYPE_GAL_I) {
                subframeIndex = messageSubmessageId;
            } else if (messageType == GnssNavigationMessage.TYPE_BDS_D2) {
                if (messageSubmessageId != 1) {
                    return;
                }
                String newSubframe = this.toBitString(message);
                this.parseSubmessageOffset(newSubframe);
                subframeIndex = submessageId - 1;
            }

            // Slots outside the type's count are dropped, such as D2 offsets 0 and 11 to 15.
            if (subframeIndex < 0 || subframeIndex >= subframes.size()) {
                return;
            }

            // Bytes are stored as signed decimals joined by commas; for example, bytes 0x01 and
            // 0xFF become "1,-1".
            StringBuilder subframeDataString = new StringBuilder();

            boolean first = true;

            for (byte b : bytes) {
                if (first) {
                    first = false;
                } else {
                    subframeDataString.append(',');
                }
                subframeDataString.append(b);
            }

            String sub = subframeDataString.toString();
            // A slot that is received again is overwritten with the newer data.
            subframes.set(subframeIndex, sub);

            if (messageType == GnssNavigationMessage.TYPE_BDS_D1 || messageType == GnssNavigationMessage.TYPE_BDS_D2) {
                receivedIndexes.add(subframeIndex);
            }

            if (this.type == GnssNavigationMessage.TYPE_GAL_I) {
                // Galileo pages are decoded from all 8 bits of every byte, unlike the D2 offset.
                String raw = this.toRawBitString(message);
                this.parseSubframe(raw);
            }

            this.checkComplete();

            // Set only after a slot is stored, so a message dropped by an early return does not
            // refresh the gap check.
            this.lastMessageTime = navigationMessageTime;
        }

        /**
         * Clears both lists in place, adds one "None" per slot and clears the flags; week, the
         * times and gpsTime are kept.
         */
        public final void reset(int svid, int type) {
            // The subframe count follows the type held before this reset
            int count = 0;
            if (this.type == GnssNavigationMessage.TYPE_GPS_L1CA ||
                    this.type == GnssNavigationMessage.TYPE_GLO_L1CA) {
                count = GPS_GLONASS_PARSING_SIZE;
            } else if (this.type == GnssNavigationMessage.TYPE_GAL_I) {
                count = GALILEO_PARSING_SIZE;
            } else if (this.type == GnssNavigationMessage.TYPE_BDS_D1) {
                count = BEIDOU_D1_PARSING_SIZE;
            } else if (this.type == GnssNavigationMessage.TYPE_BDS_D2) {
                count = BEIDOU_D2_PARSING_SIZE;
            }

            if (subframes != null) {
                subframes.clear();
            } else {
                subframes = new ArrayList<>();
            }

            if (receivedIndexes != null) {
                receivedIndexes.clear();
            } else {
                receivedIndexes = new ArrayList<>();
            }

            for (int i = 0; i < count; i++) {
                subframes.add("None");
            }
            this.svid = svid;
            this.type = type;
            this.outputted = false;
            this.complete = false;
            this.lastMessageTime = 0l;
        }

        /**
         * Convert navigation message data to a bit string, dropping the two leading bits of every fourth byte.
         */
        public final String toBitString(GnssNavigationMessage message) {
            StringBuilder buffer = new StringBuilder();
            byte[] dataBytes = message.getData();

            for (int i = 0, dataBytesLength = dataBytes.length; i < dataBytesLength; i++) {
                // The mask turns a negative byte into 0 to 255, and the format pads to 8 digits;
                // for example, -1 becomes 11111111 and 5 becomes 00000101.
                int eightBits = dataBytes[i] & 255;
                String b = String.format("%8s", Integer.toBinaryString(eightBits)).replace(' ', '0');
                // Bytes at index 0, 4, 8 and so on keep only their low 6 bits, so each 4-byte
                // group gives 6 + 8 + 8 + 8 = 30 bits.
                if ((i % 4) == 0) {
                    b = b.substring(2, 8);
                }
                buffer.append(b);
            }
            return buffer.toString();
        }


        /**
         * Uses the same 8-bit conversion without dropping bits, so n bytes give 8n characters.
         */
        public final String toRawBitString(GnssNavigationMessage message) {
            StringBuilder buffer = new StringBuilder();
            byte[] dataBytes = message.getData();

            for (int i = 0, dataBytesLength = dataBytes.length; i < dataBytesLength; i++) {
                int eightBits = dataBytes[i] & 255;
                String b = String.format("%8s", Integer.toBinaryString(eightBits)).replace(' ', '0');
                buffer.append(b);
            }
            return buffer.toString();
        }

        public final void parseToc(String subframeBitString) {
            // Reads bits 16 to 29 of the 128-bit buffer as a 14-bit count and multiplies it by 60.
            toc = 60.0 * Long.parseLong(subframeBitString.substring(16, 30), 2);
        }

        public final void parseTransmitTime(String subframeBitString) {
            // Reads bits 54 to 67 and multiplies them by 60, like toc.
            transmitTime = 60L * Long.parseLong(subframeBitString.substring(54, 68), 2);
        }

        public final void parseWeekAndToe(String subframeBitString) {
            // Week is 12 bits (96 to 107) and toe is 20 bits (108 to 127), kept unscaled.
            week = Integer.parseInt(subframeBitString.substring(96, 108), 2);
            toe = Long.parseLong(subframeBitString.substring(108, 128), 2);
        }

        /**
         * An empty list counts as in sequence, so the first BeiDou message after a reset is never
         * rejected for order.
         */
        public final boolean isInSequence() {
            if (receivedIndexes == null) {
                return false;
            }

            for (int i = 0; i < receivedIndexes.size(); i++) {
                // The Integer is unboxed against the int i, so values are compared, not
                // references.
                if (receivedIndexes.get(i) != i) {
                    return false;
                }
            }
            return true;
        }

        public final String toRecordString() {
            StringBuilder recordBuilder = new StringBuilder();

            // An incomplete or already output satellite gives an empty string, which buildOutput skips.
            if (!this.complete || this.outputted) {
                return recordBuilder.toString();
            }

            if (this.type == GnssNavigationMessage.TYPE_GAL_I) {
                // Galileo records first correct the week and recompute gpsTime from transmitTime;
                // other types keep the gpsTime they already hold.
                adjustWeek();
            }

            //seconds
            recordBuilder.append(gpsTime.seconds);
            recordBuilder.append('|');
            boolean first = true;
            // Joins all slots with commas, so slot boundaries are not visible; for example, slots
            // "1,2" and "3" give "0|1,2,3".
            for (int i = 0; i < subframes.size(); i++) {
                if (first) {
                    first = false;
                } else {
                    recordBuilder.append(',');
                }
                recordBuilder.append(subframes.get(i));
            }
            // Later calls now return an empty string, and the next addMessageData resets the
            // slots.
            this.outputted = true;
            return recordBuilder.toString();
        }
    }

    /**
     * Slot counts per message type, read by reset.
     */
    private static final int GPS_GLONASS_PARSING_SIZE = 5;
    private static final int GALILEO_PARSING_SIZE = 6;
    private static final int BEIDOU_D1_PARSING_SIZE = 3;
    private static final int BEIDOU_D2_PARSING_SIZE = 10;
}
