package com.zb.sdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zb.sdk.ExpressViewFactory;
import com.zb.sdk.api.ZbExpressViewNative;

import java.util.ArrayList;

/**
 * An SDK page as a fragment for the app. The content style (ExpressContentStyle) picks the page;
 * pages are created by class name. The red-packet group (20) shows the express view of that type.
 */
public class ZbFragment {

    /** Argument: the page type (the first entry of the list handed to getZbFragment, or 1). */
    public static final String KEY_TYPE = "kb";
    /** Argument: the content style. */
    public static final String KEY_STYLE = "kf";

    public Fragment fragment;

    public ZbFragment() {
    }

    public ZbFragment(int nameId, ArrayList<Integer> list) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, list != null && !list.isEmpty() ? list.get(0) : 1);
        args.putInt(KEY_STYLE, nameId);
        args.putIntegerArrayList("list", list);
        fragment = createFragment(nameId, args);
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * The page class for a content style, or null for the express-view style.
     */
    public static String pageClass(int style) {
        switch (style) {
            case 20:
                return null;
            case 40:
                return "com.zb.sdk.GuessFragment";
            case 50:
                return "com.zb.sdk.MainFragment";
            case 60:
                return "com.zb.sdk.ShortVideoFragment";
            default:
                return "com.zb.sdk.HomeFragment";
        }
    }

    public static Fragment createFragment(int style, Bundle args) {
        HostFragment fragment = new HostFragment();
        Bundle arguments = args == null ? new Bundle() : new Bundle(args);
        arguments.putInt(KEY_STYLE, style);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Forwards its lifecycle to the page (FragmentDelegate) or the express view of its style.
     */
    public static class HostFragment extends Fragment {

        public FragmentDelegate delegate;
        public ZbExpressViewNative expressView;

        public int getStyle() {
            return getArguments() == null ? 0 : getArguments().getInt(KEY_STYLE, 0);
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            String page = pageClass(getStyle());
            if (delegate == null && page != null) {
                try {
                    delegate = (FragmentDelegate) Class.forName(page).newInstance();
                } catch (Throwable ignored) {
                }
            }
            if (delegate != null) {
                delegate.setContext(context);
                delegate.setActivity(getActivity(), getArguments());
                delegate.setFragment(this);
                delegate.onAttach(context);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (delegate != null) {
                return delegate.onCreateView(inflater, container, savedInstanceState);
            }
            if (pageClass(getStyle()) == null) {
                expressView = ExpressViewFactory.createExpressView(getContext(), getStyle(),
                        getArguments() == null ? null : getArguments().getIntegerArrayList("list"));
                if (expressView != null) {
                    return expressView.getView();
                }
            }
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (delegate != null) {
                delegate.onViewCreate(view, savedInstanceState);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (delegate != null) {
                // A resumed page is shown: a pager resumes only its current page, and a page
                // hosted on its own has no pager to tell it.
                if (isMenuVisible() && !isHidden()) {
                    delegate.setMenuVisibility(true);
                }
                delegate.onResume();
            }
            if (expressView != null) {
                expressView.resume();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (delegate != null) {
                delegate.onPause();
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            if (delegate != null) {
                delegate.onStop();
            }
            if (expressView != null) {
                expressView.stop();
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (delegate != null) {
                delegate.onDestroyView();
            }
            if (expressView != null) {
                expressView.destroy();
                expressView = null;
            }
        }

        @Override
        public void onDetach() {
            super.onDetach();
            if (delegate != null) {
                delegate.onDetach();
            }
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (delegate != null) {
                delegate.setUserVisibleHint(isVisibleToUser);
            }
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (delegate != null) {
                delegate.onHiddenChanged(hidden);
            }
        }

        @Override
        public void setMenuVisibility(boolean menuVisible) {
            super.setMenuVisibility(menuVisible);
            if (delegate != null) {
                delegate.setMenuVisibility(menuVisible);
            }
        }
    }
}
