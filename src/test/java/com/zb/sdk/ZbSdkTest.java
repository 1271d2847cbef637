package com.zb.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.zb.sdk.activity.ZbADActivity;
import com.zb.sdk.proto.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZbSdkTest {

    @Test
    public void initWithoutConfigFailsWithConfigError() {
        final List<Integer> codes = new ArrayList<>();
        ZbSdk.init(RuntimeEnvironment.getApplication(), null, new Callback() {
            @Override
            public void fail(int code, String message) {
                codes.add(code);
            }

            @Override
            public void success() {
                codes.add(0);
            }
        });
        assertEquals(1, codes.size());
        assertEquals(ErrorCodes.configError.code, (int) codes.get(0));
    }

    @Test
    public void hostActivityShowsThePageZbSdkManagerRoutesTo() {
        ZbADActivity activity = Robolectric.buildActivity(ZbADActivity.class).setup().get();
        assertTrue(activity.delegate instanceof BlankRelativeActivity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof android.widget.RelativeLayout);
    }

    @Test
    public void hostWithoutPageFinishes() {
        DelegateActivity activity = Robolectric.buildActivity(DelegateActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
