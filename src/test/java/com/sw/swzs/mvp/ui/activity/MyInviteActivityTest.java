package com.sw.swzs.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;

import com.sw.common.utils.ClickRepeat;
import com.sw.swzs.adapter.MyInviteAdapter;
import com.sw.swzs.databinding.ActivityMyInviteBinding;
import com.sw.swzs.net.bean.MyInviteBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import kotlin.LazyKt;
import sun.misc.Unsafe;

/**
 * The apprentice search on MyInviteActivity. The page's constructor cannot run here (its base parses a
 * hidden, so empty, status-bar colour), so the real page is allocated without it and given its bound layout.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInviteActivityTest {

    @Test
    public void clearingTheSearchShowsTheWholeListAgain() throws Exception {
        Unsafe unsafe = ReflectionHelpers.getStaticField(Unsafe.class, "theUnsafe");
        MyInviteActivity page = (MyInviteActivity) unsafe.allocateInstance(MyInviteActivity.class);
        ActivityMyInviteBinding binding = ActivityMyInviteBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ReflectionHelpers.setField(page, "binding$delegate", LazyKt.lazyOf(binding));
        MyInviteBean bean = new MyInviteBean();
        bean.setAprtList(new ArrayList<>());
        for (long id : new long[] {11, 22, 33}) {
            MyInviteBean.AprtListDTO apprentice = new MyInviteBean.AprtListDTO();
            apprentice.setWxUserId(id);
            bean.getAprtList().add(apprentice);
        }
        ReflectionHelpers.setField(page, "bean", bean);
        ReflectionHelpers.callInstanceMethod(page, "updateContent");
        ReflectionHelpers.callInstanceMethod(page, "initListener");
        ClickRepeat search = (ClickRepeat) shadowOf(binding.tvSearch).getOnClickListener();
        MyInviteAdapter adapter = ReflectionHelpers.getField(page, "adapter");

        binding.edSearch.setText("22");
        search.onSingleClick(binding.tvSearch);
        assertEquals(22L, adapter.getData().get(0).getWxUserId());
        assertEquals(1, adapter.getData().size());

        binding.edSearch.setText("");
        search.onSingleClick(binding.tvSearch);
        assertEquals(3, adapter.getData().size());
    }
}
