// Stand-in for the Qumeng ad SDK (com.qumeng.advlib), which no registry serves: the SDK's settings.
package com.qumeng.advlib.core;

import android.content.Context;

public class QMConfig {
    public Context context;
    public QMCustomControl customControl;

    public static class Builder {
        private QMCustomControl customControl;

        public Builder customControl(QMCustomControl control) {
            customControl = control;
            return this;
        }

        public QMConfig build(Context context) {
            QMConfig config = new QMConfig();
            config.context = context;
            config.customControl = customControl;
            return config;
        }
    }
}
