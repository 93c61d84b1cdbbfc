/*
 * On create the screen opens a Play Billing connection, queries the store for one in-app product,
 * and shows its price in txtProPrice. Tapping the buy card launches the billing flow with the
 * loaded SkuDetails. The result comes back to onPurchasesUpdated because this activity is the
 * client's purchases listener. proDetails is the state the callbacks share: the price query sets
 * it, a disconnect clears it, and the click handler reads it.
 */
package com.alvonor.pdfmerge.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.databinding.ActivityProVersionPurchaseBinding;
import com.alvonor.pdfmerge.utility.AppPref;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.List;

/**
 * Sells the pro version, which removes the ads. Only a purchase that the store confirms sets the
 * ad-free flag.
 */
public class ProVersionPurchaseActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Queried as an INAPP product; if the store returns no details for this id, the price reads as
     * unavailable and tapping buy only shows a toast.
     */
    private static final String PRO_PRODUCT_ID = "pro_version";

    ActivityProVersionPurchaseBinding proBinding;
    BillingClient billingClient;
    /**
     * Null until queryPrice succeeds, and null again after a disconnect.
     */
    SkuDetails proDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        proBinding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version_purchase);
        proBinding.backarrow.setOnClickListener(view -> finish());
        // The handler reads billingClient and proDetails only when tapped, so assigning the client
        // further down is enough.
        proBinding.cardBuyPlan.setOnClickListener(view -> {
            if (proDetails != null) {
                billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(proDetails).build());
            } else {
                Toast.makeText(this, R.string.purchase_unavailable, Toast.LENGTH_LONG).show();
            }
        });

        // The billing library requires enablePendingPurchases before build().
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPrice();
                } else {
                    proBinding.txtProPrice.setText(R.string.store_unavailable);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the details sends later taps to the toast; nothing here reconnects, so
                // buying stays off for the life of this activity.
                proDetails = null;
            }
        });
    }

    private void queryPrice() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(PRO_PRODUCT_ID))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, (billingResult, list) -> {
            // Only the first returned details are kept; a failed code or a null or empty list
            // leaves proDetails unchanged.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty()) {
                proDetails = list.get(0);
                proBinding.txtProPrice.setText(proDetails.getPrice());
            } else {
                proBinding.txtProPrice.setText(R.string.store_unavailable);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only completed purchases set the flag; a PENDING one does not, and a cancelled
                // or failed result skips the loop entirely.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    AppPref.setIsAdfree(this, true);
                }
            }
        }
        // The toast appears whenever the flag is still false, so a user cancel or a pending
        // purchase also shows it.
        if (!AppPref.getIsAdfree(this)) {
            Toast.makeText(this, R.string.purchase_unavailable, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the connection opened in onCreate.
        billingClient.endConnection();
    }
}
