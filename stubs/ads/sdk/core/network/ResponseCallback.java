package ads.sdk.core.network;

/**
 * Stand-in for the FireFly SDK's network callback: the answer, or the error code and message.
 */
public interface ResponseCallback {
    void onSuccess(Object response);

    void onError(int code, String message);
}
