package sdk.core.internal.buffer;

/**
 * Stand-in for the FireFly SDK's two buffers of one tracking priority: the front holds the events of this run, the
 * back those kept from earlier runs (this stand-in keeps none across runs).
 */
public class BufferPair {
    private final EventBuffer front = new EventBuffer();
    private final EventBuffer back = new EventBuffer();

    public EventBuffer front() {
        return front;
    }

    public EventBuffer back() {
        return back;
    }
}
