package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.selnenia.vpn.R;
import com.selnenia.vpn.view.charting.charts.LineChart;
import com.selnenia.vpn.view.graph.DataGraph;
import com.selnenia.vpn.view.progress.CircleProgressView;

/**
 * Binds the views of R.layout.main. The root must be a CoordinatorLayout, and every field is
 * non-null because bind() throws instead of returning a binding with parts missing.
 */
public final class MainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout accountLinearLayout;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout adsMenu;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final LottieAnimationView btnAddTime;

  @NonNull
  public final ImageView btnConnect;

  @NonNull
  public final TextView bytesIn;

  @NonNull
  public final TextView bytesOut;

  @NonNull
  public final LineChart chartIn;

  @NonNull
  public final LineChart chartOut;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final TextView configVersion;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DataGraph dataGraph;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout graphView;

  @NonNull
  public final ImageView imageLogsView;

  @NonNull
  public final IncludeAdsMenuBinding includeAdsMenu;

  @NonNull
  public final IncludeGraphViewBinding includeGraphView;

  @NonNull
  public final IncludeJoinViewBinding includeJoinView;

  @NonNull
  public final IncludeLogsBinding includeLogs;

  @NonNull
  public final IncludeMenuBinding includeMenu;

  @NonNull
  public final IncludeNetworkSpinBinding includeNetworkSpin;

  @NonNull
  public final IncludeServerSpinBinding includeServerSpin;

  @NonNull
  public final LinearLayout joinView;

  @NonNull
  public final LinearLayout layoutLogs;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LottieAnimationView spinnerLottie;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final LinearLayout viewMenu;

  @NonNull
  public final TextInputEditText xPassword;

  @NonNull
  public final TextInputEditText xUsername;

  public MainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout accountLinearLayout, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout adsMenu, @NonNull ConstraintLayout bannerLayout,
      @NonNull LottieAnimationView btnAddTime, @NonNull ImageView btnConnect,
      @NonNull TextView bytesIn, @NonNull TextView bytesOut, @NonNull LineChart chartIn,
      @NonNull LineChart chartOut, @NonNull CircleProgressView circleProgress,
      @NonNull TextView configVersion, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DataGraph dataGraph, @NonNull TextView duration, @NonNull LinearLayout graphView,
      @NonNull ImageView imageLogsView, @NonNull IncludeAdsMenuBinding includeAdsMenu,
      @NonNull IncludeGraphViewBinding includeGraphView,
      @NonNull IncludeJoinViewBinding includeJoinView, @NonNull IncludeLogsBinding includeLogs,
      @NonNull IncludeMenuBinding includeMenu,
      @NonNull IncludeNetworkSpinBinding includeNetworkSpin,
      @NonNull IncludeServerSpinBinding includeServerSpin, @NonNull LinearLayout joinView,
      @NonNull LinearLayout layoutLogs, @NonNull ImageView menu,
      @NonNull LottieAnimationView spinnerLottie, @NonNull TextView status,
      @NonNull TextView tvTimeRemaining, @NonNull LinearLayout viewMenu,
      @NonNull TextInputEditText xPassword, @NonNull TextInputEditText xUsername) {
    this.rootView = rootView;
    this.accountLinearLayout = accountLinearLayout;
    this.adViewContainer = adViewContainer;
    this.adsMenu = adsMenu;
    this.bannerLayout = bannerLayout;
    this.btnAddTime = btnAddTime;
    this.btnConnect = btnConnect;
    this.bytesIn = bytesIn;
    this.bytesOut = bytesOut;
    this.chartIn = chartIn;
    this.chartOut = chartOut;
    this.circleProgress = circleProgress;
    this.configVersion = configVersion;
    this.coordinatorLayout = coordinatorLayout;
    this.dataGraph = dataGraph;
    this.duration = duration;
    this.graphView = graphView;
    this.imageLogsView = imageLogsView;
    this.includeAdsMenu = includeAdsMenu;
    this.includeGraphView = includeGraphView;
    this.includeJoinView = includeJoinView;
    this.includeLogs = includeLogs;
    this.includeMenu = includeMenu;
    this.includeNetworkSpin = includeNetworkSpin;
    this.includeServerSpin = includeServerSpin;
    this.joinView = joinView;
    this.layoutLogs = layoutLogs;
    this.menu = menu;
    this.spinnerLottie = spinnerLottie;
    this.status = status;
    this.tvTimeRemaining = tvTimeRemaining;
    this.viewMenu = viewMenu;
    this.xPassword = xPassword;
    this.xUsername = xUsername;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the same object as the coordinatorLayout field, since bind() takes both from the
    // root view.
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so layout_*
    // attributes on the XML root are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. This means a non-null parent
    // is required whenever attachToParent is true, or addView fails on null.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views added to a parent are still found, because bind() searches only under the inflated
    // root.
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this block leaves id pointing at
    // the first view that was not found, so the error names that view. Reordering the lookups
    // changes which id is reported when several are missing.
    missingId: {
      id = R.id.accountLinearLayout;
      // The search is by id among this root's descendants. The result is cast to the declared
      // type, so a view with a matching id but another class fails with a ClassCastException, not
      // the missing-id error.
      LinearLayout accountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLinearLayout == null) {
        break missingId;
      }

      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.adsMenu;
      LinearLayout adsMenu = ViewBindings.findChildViewById(rootView, id);
      if (adsMenu == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btnAddTime;
      LottieAnimationView btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      ImageView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.bytes_in;
      TextView bytesIn = ViewBindings.findChildViewById(rootView, id);
      if (bytesIn == null) {
        break missingId;
      }

      id = R.id.bytes_out;
      TextView bytesOut = ViewBindings.findChildViewById(rootView, id);
      if (bytesOut == null) {
        break missingId;
      }

      id = R.id.chartIn;
      LineChart chartIn = ViewBindings.findChildViewById(rootView, id);
      if (chartIn == null) {
        break missingId;
      }

      id = R.id.chartOut;
      LineChart chartOut = ViewBindings.findChildViewById(rootView, id);
      if (chartOut == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.config_version;
      TextView configVersion = ViewBindings.findChildViewById(rootView, id);
      if (configVersion == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      // This reuses the root rather than looking up an id, so it cannot be missing. If the root is
      // some other class, this cast throws, but only once every earlier lookup has succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dataGraph;
      DataGraph dataGraph = ViewBindings.findChildViewById(rootView, id);
      if (dataGraph == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.graphView;
      LinearLayout graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.imageLogsView;
      ImageView imageLogsView = ViewBindings.findChildViewById(rootView, id);
      if (imageLogsView == null) {
        break missingId;
      }

      id = R.id.includeAdsMenu;
      // This matches the root of an <include>, so the id must be set on the include tag or on the
      // included layout's root. The nested binding then resolves that layout's own children.
      View includeAdsMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeAdsMenu == null) {
        break missingId;
      }
      // A nested binding is created right after its view is found. Any failure it throws comes out
      // before the remaining lookups in this method run.
      IncludeAdsMenuBinding binding_includeAdsMenu = IncludeAdsMenuBinding.bind(includeAdsMenu);

      id = R.id.includeGraphView;
      View includeGraphView = ViewBindings.findChildViewById(rootView, id);
      if (includeGraphView == null) {
        break missingId;
      }
      IncludeGraphViewBinding binding_includeGraphView = IncludeGraphViewBinding.bind(includeGraphView);

      id = R.id.includeJoinView;
      View includeJoinView = ViewBindings.findChildViewById(rootView, id);
      if (includeJoinView == null) {
        break missingId;
      }
      IncludeJoinViewBinding binding_includeJoinView = IncludeJoinViewBinding.bind(includeJoinView);

      id = R.id.includeLogs;
      View includeLogs = ViewBindings.findChildViewById(rootView, id);
      if (includeLogs == null) {
        break missingId;
      }
      IncludeLogsBinding binding_includeLogs = IncludeLogsBinding.bind(includeLogs);

      id = R.id.includeMenu;
      View includeMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeMenu == null) {
        break missingId;
      }
      IncludeMenuBinding binding_includeMenu = IncludeMenuBinding.bind(includeMenu);

      id = R.id.includeNetworkSpin;
      View includeNetworkSpin = ViewBindings.findChildViewById(rootView, id);
      if (includeNetworkSpin == null) {
        break missingId;
      }
      IncludeNetworkSpinBinding binding_includeNetworkSpin = IncludeNetworkSpinBinding.bind(includeNetworkSpin);

      id = R.id.includeServerSpin;
      View includeServerSpin = ViewBindings.findChildViewById(rootView, id);
      if (includeServerSpin == null) {
        break missingId;
      }
      IncludeServerSpinBinding binding_includeServerSpin = IncludeServerSpinBinding.bind(includeServerSpin);

      id = R.id.joinView;
      LinearLayout joinView = ViewBindings.findChildViewById(rootView, id);
      if (joinView == null) {
        break missingId;
      }

      id = R.id.layoutLogs;
      LinearLayout layoutLogs = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogs == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.spinnerLottie;
      LottieAnimationView spinnerLottie = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLottie == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.viewMenu;
      LinearLayout viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      id = R.id.x_password;
      TextInputEditText xPassword = ViewBindings.findChildViewById(rootView, id);
      if (xPassword == null) {
        break missingId;
      }

      id = R.id.x_username;
      TextInputEditText xUsername = ViewBindings.findChildViewById(rootView, id);
      if (xUsername == null) {
        break missingId;
      }

      // Each argument lines up with a constructor parameter by position. Adding a view means
      // changing the field, the constructor and this call together.
      return new MainBinding((CoordinatorLayout) rootView, accountLinearLayout, adViewContainer,
          adsMenu, bannerLayout, btnAddTime, btnConnect, bytesIn, bytesOut, chartIn, chartOut,
          circleProgress, configVersion, coordinatorLayout, dataGraph, duration, graphView,
          imageLogsView, binding_includeAdsMenu, binding_includeGraphView, binding_includeJoinView,
          binding_includeLogs, binding_includeMenu, binding_includeNetworkSpin,
          binding_includeServerSpin, joinView, layoutLogs, menu, spinnerLottie, status,
          tvTimeRemaining, viewMenu, xPassword, xUsername);
    }
    // id still holds the id that returned null. getResourceName gives the full "package:id/name"
    // form for it, which is joined into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never need a null check. A layout edit that
    // removes or renames a required id shows up the first time the screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
