package com.hh.csh5.h5;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hh.csh5.h5.databinding.SplashBinding;
import com.hh.csh5.h5.utils.DomainGetHelper;

/**
 * 启动页: looks for a domain that answers, then opens the web screen on it. When none answers,
 * DomainGetHelper's own dialog and toast take over.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashBinding binding = new SplashBinding();
        binding.rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.splash, null);
        setContentView(binding.getRoot());
        DomainGetHelper domainGetHelper = new DomainGetHelper(this);
        domainGetHelper.setOnResultCallback(result -> {
            if (result) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
        domainGetHelper.start();
    }
}
