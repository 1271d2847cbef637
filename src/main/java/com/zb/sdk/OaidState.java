package com.zb.sdk;

import java.util.concurrent.CountDownLatch;

/**
 * What the two service callbacks fill in (the id and the tracking limit); the latch opens when both
 * have answered.
 */
public class OaidState {
    public final IdResult result = new IdResult();
    public final CountDownLatch latch = new CountDownLatch(2);
}
