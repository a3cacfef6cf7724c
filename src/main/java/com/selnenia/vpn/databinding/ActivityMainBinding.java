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
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final ImageView btnConnect;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final LineChart graphInView;

  @NonNull
  public final LineChart graphOutView;

  @NonNull
  public final CircleProgressView speedGauge;

  @NonNull
  public final TextView VERSION;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final DataGraph vpnGraph;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout graphView;

  @NonNull
  public final ImageView btnDisconnect;

  @NonNull
  public final IncludeAdsMenuBinding adsMenu;

  @NonNull
  public final IncludeGraphViewBinding serviceView;

  @NonNull
  public final IncludeJoinViewBinding sidePanel;

  @NonNull
  public final IncludeLogsBinding trafficPanel;

  @NonNull
  public final IncludeMenuBinding menu;

  @NonNull
  public final IncludeNetworkSpinBinding selectedNetwork;

  @NonNull
  public final IncludeServerSpinBinding selectedServer;

  @NonNull
  public final LinearLayout joinView;

  @NonNull
  public final LinearLayout logsView;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final LottieAnimationView connectingAnimation;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout menuView;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputEditText usernameField;

  @NonNull
  public final ConstraintLayout consentView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout serverList;

  public ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout optionsLayout, @NonNull FrameLayout bannerContainer,
      @NonNull LinearLayout adsContainer, @NonNull ConstraintLayout bannerLayout,
      @NonNull ImageView btnRetry, @NonNull ImageView btnConnect,
      @NonNull TextView downloadText, @NonNull TextView uploadText, @NonNull LineChart graphInView,
      @NonNull LineChart graphOutView, @NonNull CircleProgressView speedGauge,
      @NonNull TextView VERSION, @NonNull CoordinatorLayout contentView,
      @NonNull DataGraph vpnGraph, @NonNull TextView duration, @NonNull LinearLayout graphView,
      @NonNull ImageView btnDisconnect, @NonNull IncludeAdsMenuBinding adsMenu,
      @NonNull IncludeGraphViewBinding serviceView,
      @NonNull IncludeJoinViewBinding sidePanel, @NonNull IncludeLogsBinding trafficPanel,
      @NonNull IncludeMenuBinding menu,
      @NonNull IncludeNetworkSpinBinding selectedNetwork,
      @NonNull IncludeServerSpinBinding selectedServer, @NonNull LinearLayout joinView,
      @NonNull LinearLayout logsView, @NonNull ImageView btnStop,
      @NonNull LottieAnimationView connectingAnimation, @NonNull TextView statusText,
      @NonNull TextView timeText, @NonNull LinearLayout menuView,
      @NonNull TextInputEditText passwordField, @NonNull TextInputEditText usernameField,
      @NonNull ConstraintLayout consentView, @NonNull TextView hintText,
      @NonNull LinearLayout serverList) {
    this.rootView = rootView;
    this.optionsLayout = optionsLayout;
    this.bannerContainer = bannerContainer;
    this.adsContainer = adsContainer;
    this.bannerLayout = bannerLayout;
    this.btnRetry = btnRetry;
    this.btnConnect = btnConnect;
    this.downloadText = downloadText;
    this.uploadText = uploadText;
    this.graphInView = graphInView;
    this.graphOutView = graphOutView;
    this.speedGauge = speedGauge;
    this.VERSION = VERSION;
    this.contentView = contentView;
    this.vpnGraph = vpnGraph;
    this.duration = duration;
    this.graphView = graphView;
    this.btnDisconnect = btnDisconnect;
    this.adsMenu = adsMenu;
    this.serviceView = serviceView;
    this.sidePanel = sidePanel;
    this.trafficPanel = trafficPanel;
    this.menu = menu;
    this.selectedNetwork = selectedNetwork;
    this.selectedServer = selectedServer;
    this.joinView = joinView;
    this.logsView = logsView;
    this.btnStop = btnStop;
    this.connectingAnimation = connectingAnimation;
    this.statusText = statusText;
    this.timeText = timeText;
    this.menuView = menuView;
    this.passwordField = passwordField;
    this.usernameField = usernameField;
    this.consentView = consentView;
    this.hintText = hintText;
    this.serverList = serverList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the same object as the contentView field, since bind() takes both from the
    // root view.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so layout_*
    // attributes on the XML root are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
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
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this block leaves id pointing at
    // the first view that was not found, so the error names that view. Reordering the lookups
    // changes which id is reported when several are missing.
    missingId: {
      id = R.id.accountLinearLayout;
      // The search is by id among this root's descendants. The result is cast to the declared
      // type, so a view with a matching id but another class fails with a ClassCastException, not
      // the missing-id error.
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.adViewContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.adsMenu;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.imageLogsView;
      ImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      ImageView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.bytes_in;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.bytes_out;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.chartIn;
      LineChart graphInView = ViewBindings.findChildViewById(rootView, id);
      if (graphInView == null) {
        break missingId;
      }

      id = R.id.chartOut;
      LineChart graphOutView = ViewBindings.findChildViewById(rootView, id);
      if (graphOutView == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircleProgressView speedGauge = ViewBindings.findChildViewById(rootView, id);
      if (speedGauge == null) {
        break missingId;
      }

      id = R.id.config_version;
      TextView VERSION = ViewBindings.findChildViewById(rootView, id);
      if (VERSION == null) {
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
      CoordinatorLayout contentView = (CoordinatorLayout) rootView;

      id = R.id.dataGraph;
      DataGraph vpnGraph = ViewBindings.findChildViewById(rootView, id);
      if (vpnGraph == null) {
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

      id = R.id.btnAddTime;
      ImageView btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.includeAdsMenu;
      // This matches the root of an <include>, so the id must be set on the include tag or on the
      // included layout's root. The nested binding then resolves that layout's own children.
      View adsMenu = ViewBindings.findChildViewById(rootView, id);
      if (adsMenu == null) {
        break missingId;
      }
      // A nested binding is created right after its view is found. Any failure it throws comes out
      // before the remaining lookups in this method run.
      IncludeAdsMenuBinding binding_includeAdsMenu = IncludeAdsMenuBinding.bind(adsMenu);

      id = R.id.includeGraphView;
      View serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }
      IncludeGraphViewBinding binding_includeGraphView = IncludeGraphViewBinding.bind(serviceView);

      id = R.id.includeJoinView;
      View sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }
      IncludeJoinViewBinding binding_includeJoinView = IncludeJoinViewBinding.bind(sidePanel);

      id = R.id.includeLogs;
      View trafficPanel = ViewBindings.findChildViewById(rootView, id);
      if (trafficPanel == null) {
        break missingId;
      }
      IncludeLogsBinding binding_includeLogs = IncludeLogsBinding.bind(trafficPanel);

      id = R.id.includeMenu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      IncludeMenuBinding binding_includeMenu = IncludeMenuBinding.bind(menu);

      id = R.id.includeNetworkSpin;
      View selectedNetwork = ViewBindings.findChildViewById(rootView, id);
      if (selectedNetwork == null) {
        break missingId;
      }
      IncludeNetworkSpinBinding binding_includeNetworkSpin = IncludeNetworkSpinBinding.bind(selectedNetwork);

      id = R.id.includeServerSpin;
      View selectedServer = ViewBindings.findChildViewById(rootView, id);
      if (selectedServer == null) {
        break missingId;
      }
      IncludeServerSpinBinding binding_includeServerSpin = IncludeServerSpinBinding.bind(selectedServer);

      id = R.id.joinView;
      LinearLayout joinView = ViewBindings.findChildViewById(rootView, id);
      if (joinView == null) {
        break missingId;
      }

      id = R.id.layoutLogs;
      LinearLayout logsView = ViewBindings.findChildViewById(rootView, id);
      if (logsView == null) {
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
      ImageView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.spinnerLottie;
      LottieAnimationView connectingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (connectingAnimation == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.viewMenu;
      LinearLayout menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.x_password;
      TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.x_username;
      TextInputEditText usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.serverList;
      LinearLayout serverList = ViewBindings.findChildViewById(rootView, id);
      if (serverList == null) {
        break missingId;
      }

      // Each argument lines up with a constructor parameter by position. Adding a view means
      // changing the field, the constructor and this call together.
      return new ActivityMainBinding((CoordinatorLayout) rootView, optionsLayout, bannerContainer,
          adsContainer, bannerLayout, btnRetry, btnConnect, downloadText, uploadText, graphInView, graphOutView,
          speedGauge, VERSION, contentView, vpnGraph, duration, graphView,
          btnDisconnect, binding_includeAdsMenu, binding_includeGraphView, binding_includeJoinView,
          binding_includeLogs, binding_includeMenu, binding_includeNetworkSpin,
          binding_includeServerSpin, joinView, logsView, btnStop, connectingAnimation, statusText,
          timeText, menuView, passwordField, usernameField, constraintLayout, hintText, serverList);
    }
    // id still holds the id that returned null. getResourceName gives the full "package:id/name"
    // form for it, which is joined into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never need a null check. A layout edit that
    // removes or renames a required id shows up the first time the screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
