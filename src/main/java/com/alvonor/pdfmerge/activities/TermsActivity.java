/*
 * The two links open their URLs through AppConstant.openUrl and change no state; only the accept
 * button saves anything.
 */
package com.alvonor.pdfmerge.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.databinding.ActivityTermsBinding;
import com.alvonor.pdfmerge.utility.AppConstant;
import com.alvonor.pdfmerge.utility.AppPref;

/**
 * Shown by SplashActivity until the terms are accepted. Accepting stores the flag and opens
 * MainActivity in place of this screen.
 */
public class TermsActivity extends AppCompatActivity {

    ActivityTermsBinding termsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        termsBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        termsBinding.privacyPolicy.setOnClickListener(view -> AppConstant.openUrl(TermsActivity.this, AppConstant.PRIVACY_POLICY_URL));
        termsBinding.termsOfService.setOnClickListener(view -> AppConstant.openUrl(TermsActivity.this, AppConstant.TERMS_OF_SERVICE_URL));
        termsBinding.btnAccept.setOnClickListener(view -> {
            // The flag is saved before MainActivity starts, and finish removes this screen so Back
            // does not return to it.
            AppPref.setIsTermsAccept(TermsActivity.this, true);
            startActivity(new Intent(TermsActivity.this, MainActivity.class));
            finish();
        });
    }
}
