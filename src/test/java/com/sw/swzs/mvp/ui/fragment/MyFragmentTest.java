package com.sw.swzs.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sw.common.utils.GsonUtils;
import com.sw.swzs.databinding.FragmentMyBinding;
import com.sw.swzs.mvp.ui.activity.WebViewActivity;
import com.sw.swzs.net.bean.FunctionBean;
import com.sw.swzs.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;

import kotlin.LazyKt;

/**
 * The "my" page's tool grid. The page's own binding lookup is hidden, so it is handed its bound layout;
 * ActivityUtils' resume callback is registered under a hidden key, so the test sets the current page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private static FunctionBean tools(String json) {
        return GsonUtils.fromJsonToClass("{\"myToolList\":" + json + "}", FunctionBean.class);
    }

    @Test
    public void aTapOnTheRefreshedToolGridOpensTheToolShownThere() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReflectionHelpers.setField(ActivityUtils.INSTANCE, "currentActivityRef", new WeakReference<>(host));
        MyFragment my = MyFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(my, null).setMaxLifecycle(my, Lifecycle.State.CREATED).commitNow();
        ReflectionHelpers.setField(my, "binding$delegate", LazyKt.lazyOf(FragmentMyBinding.inflate(LayoutInflater.from(host))));
        String idle = "{\"functionKey\":\"idle\",\"forwardFunction\":0}";
        String web = "{\"functionKey\":\"web\",\"name\":\"Help\",\"forwardFunction\":2,\"functionParam\":\"https://help\"}";
        ReflectionHelpers.callInstanceMethod(my, "setupToolGrid", ClassParameter.from(FunctionBean.class, tools("[" + idle + "]")));
        ReflectionHelpers.callInstanceMethod(my, "setupToolGrid", ClassParameter.from(FunctionBean.class, tools("[" + web + "," + idle + "]")));

        BaseQuickAdapter<?, ?> grid = ReflectionHelpers.getField(my, "myAdapter");
        ReflectionHelpers.<OnItemClickListener>getField(grid, "onItemClickListener").onItemClick(grid, host.getWindow().getDecorView(), 0);

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }
}
