package com.sw.swzs.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.swzs.R;
import com.sw.swzs.module.djlb.adapter.TeamItemAdapter;
import com.sw.swzs.net.bean.AddrBean;
import com.sw.swzs.net.bean.TeamListBean;
import com.sw.swzs.net.bean.UpgradeInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        layout(recyclerView);
        return recyclerView;
    }

    private static void layout(RecyclerView recyclerView) {
        shadowOf(Looper.getMainLooper()).idle();
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(RecyclerView recyclerView, int position, int viewId) {
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    private static UpgradeInfoBean upgrade(int type, String title) {
        UpgradeInfoBean bean = new UpgradeInfoBean();
        bean.type = type;
        bean.setTitle(title);
        bean.setContent("<b>more</b> gold");
        return bean;
    }

    private static AddrBean addr(String address) {
        AddrBean bean = new AddrBean();
        bean.formatted_address = address;
        bean.level = "city";
        return bean;
    }

    private static TeamListBean.TeamAllListDTO member(String nickname, String avatar) {
        TeamListBean.TeamAllListDTO member = new TeamListBean.TeamAllListDTO();
        member.setNickname(nickname);
        member.setAvatar(avatar);
        return member;
    }

    @Test
    public void upgradeInfoShowsEachItemInTheLayoutOfItsTypeAndReportsClicks() {
        UpgradeInfoAdapter adapter = new UpgradeInfoAdapter();
        adapter.initItemTypes();
        adapter.setList(List.of(upgrade(2, "Rights"), upgrade(1, "Double gold")));
        List<String> clicks = new ArrayList<>();
        adapter.addChildClickViewIds(R.id.upgrade_info_icon);
        adapter.setOnItemClickListener((a, view, position) -> clicks.add("item " + position));
        adapter.setOnItemChildClickListener((a, view, position) -> clicks.add("child " + position));
        RecyclerView recyclerView = show(adapter);

        assertEquals(2, recyclerView.getChildCount());
        assertEquals("Rights", text(recyclerView, 0, R.id.tv_title));
        assertEquals("Double gold", text(recyclerView, 1, R.id.upgrade_info_title));
        assertEquals("more gold", text(recyclerView, 1, R.id.upgrade_info_content));

        recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.upgrade_info_icon).performClick();
        assertEquals(List.of("item 0", "child 1"), clicks);
    }

    @Test
    public void addressListLoadsTheNextPageAtTheEndUntilThereIsNoMore() {
        List<AddrBean> data = new ArrayList<>();
        data.add(addr("first"));
        AddrAdapter adapter = new AddrAdapter(data);
        int[] requests = {0};
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requests[0]++;
            data.add(addr("page " + requests[0]));
            if (requests[0] < 2) adapter.getLoadMoreModule().loadMoreComplete();
            else adapter.getLoadMoreModule().loadMoreEnd();
            adapter.notifyDataSetChanged();
        });
        RecyclerView recyclerView = show(adapter);
        for (int i = 0; i < 4; i++) layout(recyclerView);

        assertEquals(2, requests[0]);
        assertEquals("page 2", text(recyclerView, 2, R.id.tv_addr));
        assertEquals(AddrAdapter.LOAD_MORE_VIEW, recyclerView.findViewHolderForAdapterPosition(3).getItemViewType());
    }

    @Test
    public void addressListShowsTheEmptyViewWhileItHasNoItems() {
        AddrAdapter adapter = new AddrAdapter(new ArrayList<>());
        adapter.setEmptyView(R.layout.empty_liebian_recyview);
        RecyclerView recyclerView = show(adapter);

        assertEquals(1, adapter.getItemCount());
        assertEquals(AddrAdapter.EMPTY_VIEW, recyclerView.findViewHolderForAdapterPosition(0).getItemViewType());
    }

    @Test
    public void aRecycledTeamRowShowsTheDefaultAvatarForAMemberWithoutOne() throws Exception {
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        TeamItemAdapter adapter = new TeamItemAdapter(new ArrayList<>(List.of(member("Ann", png.getPath()), member("Bo", null))));
        RecyclerView recyclerView = show(adapter);
        BaseViewHolder row = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        ImageView avatar = row.itemView.findViewById(R.id.user_avatar_iv);
        Request annsAvatar = new DrawableImageViewTarget(avatar).getRequest();
        for (int i = 0; i < 500 && !annsAvatar.isComplete(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(annsAvatar.isComplete());

        adapter.onBindViewHolder(row, 1);

        assertEquals("Bo", ((TextView) row.itemView.findViewById(R.id.user_name_tv)).getText().toString());
        assertEquals(R.mipmap.ic_setting_avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theTabPagerKeepsThePagesHandedInLater() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabPagerAdapter2 adapter = new TabPagerAdapter2(activity, List.of(new Fragment()));
        adapter.setData(List.of(new Fragment(), new Fragment()));
        assertTrue(adapter.containsItem(adapter.getItemId(1)));
    }

    @Test
    public void theFragmentPagerKeepsThePagesHandedInLater() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        Pager2Adapter adapter = new Pager2Adapter(host, List.of(new Fragment()));
        adapter.setData(List.of(new Fragment(), new Fragment()));
        assertTrue(adapter.containsItem(adapter.getItemId(1)));
    }
}
