/*
 * Shows a vertically paged music quiz and fetches its items one page at a time. onViewCreated sets
 * page to 1, starts the first request, builds the adapter and attaches pageChangeCallback to the
 * pager. Landing on the last item raises page and requests again. Each request's callback appends
 * the items it gets, or shuffles what is already loaded when a later page is empty or fails, and
 * reports through MusicPageListener. The page field is shared by the pager callback, resetAndLoad
 * and the request callbacks.
 */
package com.zb.sdk.plugin.guessmusic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zb.sdk.MusicItem;
import com.zb.sdk.PagedListRequest;
import com.zb.sdk.AdView;
import com.zb.sdk.R;
import com.zb.sdk.ResultCallback2;
import com.zb.sdk.plugin.guessmusic.adapter.ZbMusicAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 猜歌fragment
 */
public class GuessMusicFragment extends Fragment {
    /**
     * onLoadResult(true) follows every non-empty page; false is sent only when the first page
     * comes back empty, or fails while nothing is loaded. onPageSelectedState passes on whether an
     * answer was right.
     */
    public interface MusicPageListener {
        void onLoadResult(boolean hasData);
        void onPageSelectedState(boolean isSelected);
    }

    public View rootView;
    public ViewPager2 viewPager;
    public ZbMusicAdapter adapter;
    public MusicPageListener listener;
    // 当前页码
    public int page;

    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            try {
                //滑动页面回调
                int pageCount = adapter.getItemCount() - 1;
                //重置adapter状态
                if (adapter != null) {
                    adapter.resetSelection();
                    //触发获取更多
                    if (position >= pageCount) {
                        // pageCount is the last index, so with 10 items, landing on position 9
                        // raises page from 1 to 2 and requests the next page.
                        page++;
                        loadMusic();
                    }
                }
            } catch (Exception ignored) {

            }
        }
    };

    public void setListener(MusicPageListener listener) {
        this.listener = listener;
    }

    /**
     * 获取第一页音乐数据
     */
    public void resetAndLoad() {
        page = 1;
        loadMusic();
    }

    /**
     * 获取音乐数据
     */
    public final void loadMusic() {
        PagedListRequest listRequest = new PagedListRequest(page);
        listRequest.setCallback(new ResultCallback2<List<MusicItem>>() {
            @Override
            public void onSuccess(List<MusicItem> items) {
                if (items.size() > 0) {
                    adapter.addItems(items);
                    if (listener != null) {
                        listener.onLoadResult(true);
                    }
                } else {
                    if (page > 1) {
                        //当前页获取的数据为空
                        shuffleMusic();
                    } else {
                        if (listener != null) {
                            listener.onLoadResult(false);
                        }
                    }
                }
            }

            @Override
            public void fail(int errorCode, String msg) {
                // Only a failed first page with nothing shown counts as a load failure; in every
                // other case the loaded items are shuffled and offered again.
                if (page == 1 && adapter.getItemCount() <= 0) {
                    //接口请求失败
                    if (listener != null) {
                        listener.onLoadResult(false);
                    }
                } else {
                    //请求失败，打乱已有数据
                    shuffleMusic();
                }
                // Rolls page back so the failed page is asked for again the next time the end is
                // reached. For example, a failure on page 3 leaves page at 2, and the next scroll
                // to the end raises it to 3 again. A first-page failure drops page to 0, which is
                // clamped back to 1.
                page--;
                if (page <= 1) {
                    //重置页面
                    page = 1;
                }
            }
        });
        listRequest.execute();
    }

    /**
     * 当前页数据打乱后重新添加
     */
    public final void shuffleMusic() {
        // Shuffles the list returned by getItems in place and hands that same list to addItems.
        List<MusicItem> items = adapter.getItems();
        Collections.shuffle(items);
        adapter.addItems(items);
    }

    /**
     * Stops the song of the page on screen.
     */
    public void pauseMusic() {
        if (viewPager != null) {
            // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child. The
            // holder for the visible item is looked up there and is null if that item is not laid
            // out.
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(viewPager.getCurrentItem());
            if (holder instanceof ZbMusicAdapter.ContentHolder && ((ZbMusicAdapter.ContentHolder) holder).videoContainer.getChildCount() > 0) {
                // The first child of videoContainer is treated as the song's AdView, and its
                // player is paused only when one exists.
                AdView song = (AdView) ((ZbMusicAdapter.ContentHolder) holder).videoContainer.getChildAt(0);
                if (song.player != null) {
                    song.player.pause();
                }
            }
        }
    }

    public void autoScrollNext() {
        if (viewPager != null) {
            // The current item is read when the 300 ms delay ends, not when the scroll was
            // requested.
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentPage = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(currentPage + 1, true);
                }
            }, 300);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.zb_guess_music, null, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewPager != null) {
            // Undoes the registration made in onViewCreated, since the callback field stays with
            // the fragment after its view is gone.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = rootView.findViewById(R.id.zb_view_pager);
        //第一页当前页码
        page = 1;
        loadMusic();
        List<MusicItem> items = new ArrayList<>();
        adapter = new ZbMusicAdapter(getContext(), items);
        adapter.setAnswerListener(new ZbMusicAdapter.OnAnswerListener() {
            @Override
            public void onAnswer(int selectedIndex, MusicItem musicItem, boolean isRight) {
                //回答问题
                if (listener != null) {
                    listener.onPageSelectedState(isRight);
                }
            }
        });

        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setAdapter(adapter);
    }
}
