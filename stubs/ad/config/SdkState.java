package ad.config;

/**
 * Stand-in for the FireFly SDK's state from the server (-1 when the SDK is switched off).
 */
public class SdkState {
    public int status;
}
