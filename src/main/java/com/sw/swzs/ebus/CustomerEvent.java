/*
 * Wraps a non-null list of CustomerBean objects as an EventBusMessage payload.
 */
package com.sw.swzs.ebus;

import androidx.annotation.NonNull;

import com.sw.common.bean.eventbus.EventBusMessage;
import com.sw.swzs.net.bean.CustomerBean;

import java.util.List;

/**
 *   客服消息
 */
public class CustomerEvent extends EventBusMessage {
    public CustomerEvent(@NonNull List<CustomerBean> message) {
        super(message);
    }

}
