/*
 * Wraps the views of layout_notification_weather in typed fields. The inflate overloads create the
 * layout and pass its root to bind. bind looks up two counters, the go-earn text and the weather
 * icon under a RelativeLayout root. Lookups run in a fixed order and stop at the first missing id,
 * which is reported by resource name in a NullPointerException.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class LayoutNotificationWeatherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView currentCoin;

  @NonNull
  public final TextView currentGold;

  @NonNull
  public final TextView goEarn;

  @NonNull
  public final ImageView weatherIcon;

  public LayoutNotificationWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentCoin, @NonNull TextView currentGold, @NonNull TextView goEarn,
      @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.currentCoin = currentCoin;
    this.currentGold = currentGold;
    this.goEarn = goEarn;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that fit parent without attaching it;
    // addView attaches it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_notification_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationWeatherBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if the third lookup fails, the error names go_earn and
    // the weather icon is never looked up.
    missingId: {
      id = R.id.current_coin;
      TextView currentCoin = ViewBindings.findChildViewById(rootView, id);
      if (currentCoin == null) {
        break missingId;
      }

      id = R.id.current_gold;
      TextView currentGold = ViewBindings.findChildViewById(rootView, id);
      if (currentGold == null) {
        break missingId;
      }

      id = R.id.go_earn;
      TextView goEarn = ViewBindings.findChildViewById(rootView, id);
      if (goEarn == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      return new LayoutNotificationWeatherBinding((RelativeLayout) rootView, currentCoin,
          currentGold, goEarn, weatherIcon);
    }
    // The resource name of the id left by the break is appended to the StringFog text to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                  "").concat(missingId));
  }
}
