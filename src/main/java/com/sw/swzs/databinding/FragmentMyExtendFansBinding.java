/*
 * Binds the fragment_my_extend_fans layout, a LinearLayout holding a RecyclerView, a
 * RadiusTextView and an EditText, to typed final fields. The inflate methods inflate it and call
 * bind, and bind also accepts a root that already exists. bind checks the three ids in order and
 * throws a NullPointerException naming the first one that is absent, so a returned binding has
 * every field set.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusTextView;

public final class FragmentMyExtendFansBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final RadiusTextView searchBtn;

  @NonNull
  public final EditText searchVipEt;

  public FragmentMyExtendFansBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataRv, @NonNull RadiusTextView searchBtn,
      @NonNull EditText searchVipEt) {
    this.rootView = rootView;
    this.dataRv = dataRv;
    this.searchBtn = searchBtn;
    this.searchVipEt = searchVipEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyExtendFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyExtendFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_extend_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyExtendFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // If data_rv is found but search_btn is not, id is left as R.id.search_btn when the block
    // breaks, and that id is what gets reported.
    missingId: {
      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      RadiusTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_vip_et;
      EditText searchVipEt = ViewBindings.findChildViewById(rootView, id);
      if (searchVipEt == null) {
        break missingId;
      }

      return new FragmentMyExtendFansBinding((LinearLayout) rootView, dataRv, searchBtn,
          searchVipEt);
    }
    // Resource name of the missing id, appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
