package sdk.core.internal.lifecycle;

/**
 * Stand-in for the FireFly SDK's lifecycle hook of its tracker: asks for a flush, or tells it is idle.
 */
public interface ThrottleListener {
    void requestFlush();

    void onIdle();
}
