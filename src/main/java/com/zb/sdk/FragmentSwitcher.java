/*
 * Manages a fixed list of fragments inside one container view. The constructor adds every fragment
 * to the container in the hidden state. showFragment then shows one index and hides all the
 * others. Each add, show or hide runs as its own transaction, committed with state loss allowed.
 */
package com.zb.sdk;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zb.sdk.plugin.djx.fragment.SdkDjXTriggerFragment;

import java.util.ArrayList;

public class FragmentSwitcher {

    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    public View container;
    public int currentIndex;

    public FragmentSwitcher(FragmentManager fm, View container) {
        this.fragmentManager = fm;
        this.container = container;
        fragments = new ArrayList<Fragment>();
        fragments.add(new SdkDjXTriggerFragment());
        // Runs after the list is filled, so every fragment is attached to the container before any
        // show or hide is applied.
        addAllFragments();
    }

    public void showFirst() {
        hideFragment(0);
    }

    public final void addAllFragments() {
        for (Fragment fragment : fragments) {
            fragmentManager.beginTransaction()
                    .add(container.getId(), fragment)
                    .hide(fragment)
                    .commitAllowingStateLoss();
        }
    }

    public final void hideFragment(int index) {
        // An index at or past the end is ignored; a negative index makes get throw.
        if (index < fragments.size()) {
            Fragment fragment = fragments.get(index);
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    public final void showFragment(int index) {
        // Uses one transaction per fragment. An index outside the range hides every fragment, and
        // currentIndex still records that index.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
        currentIndex = index;
    }

    public void showDefault() {
        showFragment(0);
    }
}
