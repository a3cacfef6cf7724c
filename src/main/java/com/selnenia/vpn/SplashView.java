package com.selnenia.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.selnenia.vpn.databinding.SplashViewBinding;

/**
 * The splash screen: the system splash, then this view with its start button, which gives way to
 * the app's launcher screen.
 */
public class SplashView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        SplashViewBinding binding = SplashViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.button.setOnClickListener(view -> onSplashViewClick(this, view));
    }

    public static void onSplashViewClick(SplashView splash, View view) {
        Intent launcher = splash.getPackageManager().getLaunchIntentForPackage(splash.getPackageName());
        if (launcher != null) splash.startActivity(launcher);
        splash.finish();
    }
}
