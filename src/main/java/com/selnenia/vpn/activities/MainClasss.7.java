package com.selnenia.vpn.activities;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import androidx.annotation.NonNull;

import com.selnenia.vpn.R;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.view.graph.DataGraph;
import com.selnenia.vpn.vpnstatus.LogStatus;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import net.openvpn.openvpn.PrefUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener{

    private PrefUtil prefs;
    private boolean isConnected = false;

    /**
     * Enabled and visible state follows the live tunnel state from LogStatus, while colours,
     * animation and the timer follow isConnected. The two can briefly disagree.
     */
    private void doUpdateLayout(){
        boolean tunnelActive = LogStatus.isTunnelActive();
        // Server and network pickers are locked while a tunnel is up, so the selection cannot
        // change mid-session.
        selectedServerViewBinding.serverView.setEnabled(!tunnelActive);
        selectedNetworkViewBinding.networkView.setEnabled(!tunnelActive);
        main.vpnGraph.setVisibility(tunnelActive ? View.VISIBLE : View.GONE);

        main.disconnectButton.setEnabled(!tunnelActive);
        main.connectButton.setEnabled(!tunnelActive);

        menuBinding.connectItem.setEnabled(!tunnelActive);
        menuBinding.disconnectItem.setEnabled(!tunnelActive);

        main.serverList.setVisibility(configUtil.isServerListHidden() ? View.GONE : View.VISIBLE);

        if(!isConnected) {
            main.powerButton.setBackgroundResource(R.drawable.stop);
            main.statusBar.setBarColor(Color.RED);
            main.statusText.setTextColor(Color.RED);
            main.connectingAnimation.cancelAnimation();
            main.connectingAnimation.setVisibility(View.GONE);
            main.vpnGraph.setInternetType(DataGraph.TimeLabel.VPN_OFF);
            stopTime();
        }
        else {
            main.powerButton.setBackgroundResource(R.drawable.start);
            main.statusBar.setBarColor(Color.GREEN);
            main.statusText.setTextColor(Color.GREEN);
            main.connectingAnimation.playAnimation();
            main.connectingAnimation.setVisibility(View.VISIBLE);
            main.vpnGraph.setInternetType(DataGraph.TimeLabel.VPN_ON);
            startTime();
        }
        updateSelectedViews();
    }

    /**
     * Defaults are applied before any preference is read, so the proto, ipv6, timeout and
     * compression values are never unset when the intent is built.
     */
    private void do_connect(String profile) {
        init_default_preferences(prefs);
        // The stored username and the one sent are both read from the "sshUser" config value.
        prefs.set_string("n_username", configUtil.getConfigValue("sshUser"));
        String ud = configUtil.getConfigValue("sshUser");
        String pd = configUtil.getConfigValue("sshPass");
        String ipv6_pref = this.prefs.get_string("ipv6");
        this.submitConnectIntent("SampleProfile", this.prefs.get_string("vpn_proto"), ipv6_pref, this.prefs.get_string("conn_timeout"), ud, pd, false, profile, prefs.get_string("compression_mode"), this.get_gui_version("net.openvpn.connect.android"));
    }

    /**
     * Servers without an int "serverType" are skipped rather than failing the whole filter. A null
     * server list gives an empty list, never null.
     */
    private List<JSONObject> filterChipType(int chipType) {
        List<JSONObject> filterServerArray = new ArrayList<>();
        List<JSONObject> serverArray = getAllServerArrays();
        if(serverArray!=null){
            for(JSONObject server : serverArray){
                try {
                    if(server.getInt("serverType") == chipType){
                        filterServerArray.add(server);
                    }
                } catch (JSONException ignored) {
                }
            }
        }
        return filterServerArray;
    }

    /**
     * Loads "networks/icon_<FLAG>.png" from assets. A missing or null FLAG falls back to the
     * default icon, but a missing asset file leaves the image view unchanged.
     */
    private void getPayloadIcon(JSONObject jsonObject, ImageView imageView) {
        try {
            if (jsonObject != null && jsonObject.has("FLAG") && !jsonObject.isNull("FLAG")) {
                 String cs_flag = jsonObject.getString("FLAG");
                    // Get the AssetManager
                    AssetManager assetManager = getAssets();
                    // Open the image file from assets
                    InputStream inputStream = assetManager.open("networks/icon_" + cs_flag + ".png");
                    // Create Drawable from InputStream
                    Drawable drawable = Drawable.createFromStream(inputStream, null);
                    imageView.setImageDrawable(drawable);
                    // Close the InputStream
                    inputStream.close();
            } else {
                imageView.setImageResource(R.drawable.icon);
            }
        } catch (JSONException e) {
            imageView.setImageResource(R.drawable.icon);
        }catch (IOException ignored){
        }
    }

/**
 * Maps Category 0, 1 and 2 to fixed labels and any other number to "Random". Returns null only
 * when Category is missing or not an int, so callers must handle null.
 */
private String getServerType(@NonNull JSONObject currentServer) {
        try {
            if(currentServer.getInt("Category") == 0){
                return "PREMIUM";
            }
            else if(currentServer.getInt("Category") == 1) {
                return "VIP";
            }
            else if(currentServer.getInt("Category") == 2){
                return "PRIVATE";
            }else{
                return "Random";
            }
        }catch (JSONException ignored){

        }
        return null;
    }

    private void hideAdsMenu() {
        // Does nothing when the container is already hidden, so repeated calls do not restart the
        // animation.
        if (main.adsContainer.getVisibility() == View.VISIBLE) {
            // Animate the ads container to collapse
            Animation collapseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.collapse_view);
            collapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding only at animation end lets the collapse play out visibly; setting
                    // GONE earlier would cut it off.
                    main.adsContainer.setVisibility(View.GONE); // Hide the container after animation
                    selectedServerViewBinding.adsHeader.setVisibility(View.VISIBLE);
                    selectedServerViewBinding.adsFooter.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // Apply the collapse animation
            main.adsContainer.startAnimation(collapseAnimation);
        }
    }
}
