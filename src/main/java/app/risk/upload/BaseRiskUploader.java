package app.risk.upload;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An uploader of single maps to the risk server path getReportName(); subclasses decide in upload()
 * whether a map goes out now. A disabled uploader refuses every map.
 */
public abstract class BaseRiskUploader {
    protected long lastUploadTime = 0L;
    private boolean enabled = true;

    public abstract String getReportName();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void upload(Map<String, Object> mapRequest, Function1<? super String, Unit> onSuccess, Function1<? super String, Unit> onFail) {
        if (!enabled) {
            onFail.invoke("disabled: " + getReportName());
            return;
        }
        new RiskUploadClient().request(getReportName(), mapRequest, response -> {
            lastUploadTime = System.currentTimeMillis();
            onSuccess.invoke(response);
            return Unit.INSTANCE;
        }, error -> {
            onFail.invoke(error);
            return Unit.INSTANCE;
        });
    }
}
