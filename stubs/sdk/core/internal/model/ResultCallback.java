package sdk.core.internal.model;

/**
 * Stand-in for the FireFly SDK's result of one tracking send.
 */
public interface ResultCallback {
    void onSuccess();

    void onFailure(String message);
}
