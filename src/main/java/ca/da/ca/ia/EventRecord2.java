package ca.da.ca.ia;

/**
 * A pack of events ready to send: the bytes of its body, the status of its last send, and whether
 * it holds a launch (the first showing of a screen after it was created).
 */
public class EventRecord2 {
    public final byte[] data;
    public final boolean launch;
    public int statusCode;

    public EventRecord2(byte[] data, boolean launch) {
        this.data = data;
        this.launch = launch;
    }

    public boolean hasLaunchPack() {
        return launch;
    }
}
