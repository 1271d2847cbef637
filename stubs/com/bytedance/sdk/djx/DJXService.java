// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: a catalogue
// with no dramas: every query succeeds with an empty list.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.ArrayList;
import java.util.List;

class DJXService implements IDJXService {
    @Override
    public void getDramaHistory(int page, int count, IDJXCallback<List<? extends DJXDrama>> callback) {
        callback.onSuccess(new ArrayList<DJXDrama>(), new DJXOthers());
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXCallback<List<? extends DJXDrama>> callback) {
        callback.onSuccess(new ArrayList<DJXDrama>(), new DJXOthers());
    }

    @Override
    public void requestDramaCategoryList(IDJXCallback<List<String>> callback) {
        callback.onSuccess(new ArrayList<String>(), new DJXOthers());
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, int order, IDJXCallback<List<? extends DJXDrama>> callback) {
        callback.onSuccess(new ArrayList<DJXDrama>(), new DJXOthers());
    }
}
