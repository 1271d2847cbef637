/*
 * Empty abstract fragment base; subclasses get only what BaseMainFragment provides.
 */
package com.sw.swzs.mvp.ui.base;

import com.sw.swzs.base.BaseMainFragment;

public abstract class RNFragment extends BaseMainFragment {
}
