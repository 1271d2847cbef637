package com.zb.sdk.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page that ZbFragment's host fragment forwards its lifecycle to.
 */
public interface FragmentDelegate {

    void setActivity(Activity activity, Bundle arguments);

    void setContext(Context context);

    void setFragment(Object fragment);

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onViewCreate(View view, Bundle savedInstanceState);

    void onAttach(Context context);

    void onDetach();

    void onResume();

    void onPause();

    void onStop();

    void onDestroyView();

    void setUserVisibleHint(boolean isVisibleToUser);

    void onHiddenChanged(boolean hidden);

    void setMenuVisibility(boolean menuVisible);
}
