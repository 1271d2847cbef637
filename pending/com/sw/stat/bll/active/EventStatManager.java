package com.sw.stat.bll.active;

import com.sw.stat.api.HZReport;
import com.sw.stat.bean.EventStatBean;

/**
 * 应用事件：把 EventStatBean 交给 HZReport 上报。
 */
public final class EventStatManager {

    public static final EventStatManager instance = new EventStatManager();

    public static EventStatManager getInstance() {
        return instance;
    }

    public void saveEvent(EventStatBean bean) {
        if (bean == null) return;
        HZReport.INSTANCE.postEventStat(bean.eventKey, bean.eventParam);
    }
}
