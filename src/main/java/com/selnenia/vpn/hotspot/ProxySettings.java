package com.selnenia.vpn.hotspot;

import android.animation.Animator;
import android.os.Bundle;
import android.view.ViewAnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.selnenia.vpn.ProxyManager;
import com.selnenia.vpn.R;
import com.selnenia.vpn.databinding.ProxySettingsBinding;
import com.selnenia.vpn.proxy.HideViewListener;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** Shows the address and port that the devices on the hotspot set as their HTTP proxy. */
public class ProxySettings extends AppCompatActivity {
    public ProxySettingsBinding container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = ProxySettingsBinding.inflate(getLayoutInflater());
        setContentView(container.rootView);
        container.textAddress.setText(getString(R.string.proxy_address, address()));
        container.textPort.setText(getString(R.string.proxy_port, ProxyManager.getInstance().port));
        container.closeBtn.setOnClickListener(view -> close(this));
    }

    /** Shrinks the panel to a point at its top centre; HideViewListener then hides it and finishes. */
    public static void close(ProxySettings proxySettings) {
        // Circular reveal that shrinks the container view to a point at its top centre
        int x = proxySettings.container.view.getWidth() / 2;
        int y = 0;
        // For a 400x800 view the circle centres at (200, 0) and starts with radius 800.
        float startRadius = Math.max(proxySettings.container.view.getWidth(), proxySettings.container.view.getHeight());
        float endRadius = 0f;
        Animator anim = ViewAnimationUtils.createCircularReveal(proxySettings.container.view,
                x, y, startRadius, endRadius);
        anim.addListener(new HideViewListener(proxySettings));
        // The duration is in milliseconds, so the reveal lasts one second.
        anim.setDuration(1000);
        anim.start();
    }

    /** This device's IPv4 address on the hotspot's (or any local) network, else the loopback one. */
    public static String address() {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
        }
        return "127.0.0.1";
    }
}
