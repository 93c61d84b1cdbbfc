/*
 * Lets the user type a web address, load it in an embedded WebView, and save the loaded page as an
 * A4 PDF in the app's local file directory. Browse attaches the page clients and turns on
 * JavaScript only after the address passes validation. The Save button appears once load progress
 * reaches 100. It opens a name dialog, and confirming that dialog starts the print job. When
 * printing finishes, the back-screen ad callback returns the file's name, path and size to the
 * caller with RESULT_OK. The fields dir and fileName are written by the print job and read back in
 * its callback.
 */
package com.alvonor.pdfmerge.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.databinding.ActivityWebBinding;
import com.alvonor.pdfmerge.databinding.SaveDialogBinding;
import com.alvonor.pdfmerge.iterfaces.OnPrintFinish;
import com.alvonor.pdfmerge.utility.AdConstants;
import com.alvonor.pdfmerge.utility.AppConstant;
import com.alvonor.pdfmerge.utility.adBackScreenListener;

import java.io.File;

public class WebActivity extends AppCompatActivity {
    ActivityWebBinding webBinding;
    SaveDialogBinding saveDialogBinding;
    /**
     * mUrl keeps the last address that passed validation; url holds whatever was last typed, valid
     * or not.
     */
    String mUrl = "", url;
    ProgressDialog progressDialog;
    String defaultDialogMessage = "Please wait ...";
    /**
     * dir and fileName are assigned just before printing and read inside the finish callback, so
     * they describe the most recent print job.
     */
    File dir;
    String fileName = null;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        webBinding = DataBindingUtil.setContentView(WebActivity.this, R.layout.activity_web);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        // Places the cursor after any text already in the address field.
        webBinding.editUrl.setSelection(webBinding.editUrl.length());
        AdConstants.loadBannerAd(this,webBinding.frmMainBannerView,webBinding.frmShimmer,webBinding.bannerView);
        webBinding.browseBtn.setOnClickListener(v -> {
            url = webBinding.editUrl.getText().toString().trim();
            if (url.isEmpty()) {
                Toast.makeText(WebActivity.this, "Please enter URL", Toast.LENGTH_LONG).show();
            } else if (URLUtil.isValidUrl(url)) {
                mUrl = url;
                webBinding.webview.setWebChromeClient(new MyWebChromeClient());
                webBinding.webview.setWebViewClient(new webClient());
                webBinding.webview.getSettings().setJavaScriptEnabled(true);
                webBinding.webview.loadUrl(mUrl);
            } else {
                Toast.makeText(WebActivity.this, "Enter valid URL", Toast.LENGTH_LONG).show();
            }
        });
        webBinding.btnSave.setOnClickListener(v -> {
            // Each Save tap inflates a fresh binding and Dialog, replacing saveDialogBinding, so
            // the listeners below always act on the dialog currently shown.
            saveDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(WebActivity.this), R.layout.save_dialog, null, false);
            Dialog dialog = new Dialog(WebActivity.this,R.style.dialogTheme);
            dialog.setContentView(saveDialogBinding.getRoot());
            // With cancel disabled, back presses and outside taps do not close the dialog; Cancel
            // dismisses it.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            saveDialogBinding.btnCancel.setOnClickListener(view -> dialog.dismiss());
            saveDialogBinding.btnSave.setOnClickListener(view -> {
                    String enteredPageName = saveDialogBinding.savePdfName.getText().toString().trim();
                    // An empty name shows an inline error and starts no print job, so the dialog
                    // stays open for another try.
                    if (enteredPageName.trim().length() == 0) {
                        saveDialogBinding.savePdfName.setError("File name should not be empty!");
                    } else {
                        createWebPrintJob(webBinding.webview,enteredPageName);
                    }
            });
            dialog.show();
        });
        // Only wires the toolbar back button to finish; it does not close the activity here.
        finishActivity();
    }

    /**
     * Shows the progress dialog, then writes the page to dir/name.pdf at 600 dpi with no margins;
     * for example, the name "notes" becomes "notes.pdf". The progress dialog is dismissed in the
     * finish callback.
     */
    private void createWebPrintJob(WebView loadwebView, String name) {
        showProgressDialog();
        try {
            String jobName = getString(R.string.app_name) + "Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();
            PdfPrint print = new PdfPrint(attributes);
            dir = new File(AppConstant.getLocalFileDir(this));
            fileName = name + ".pdf";
            // Captured for the callback, which reads its path and its length after printing ends.
            File fileToSave = new File(dir, fileName);
            print.print(loadwebView.createPrintDocumentAdapter(jobName), dir, fileName, new OnPrintFinish() {
                @Override
                public void onPrintFinished() {
                    dismissProgressDialog();
                    SplashActivity.isRated = true;
                    MainActivity.BackPressedAd(WebActivity.this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            // Reuses the starting intent as the result carrier, adding p_name,
                            // p_path and p_size before finishing.
                            Intent mIntent = getIntent();
                            mIntent.putExtra("p_name", fileName);
                            mIntent.putExtra("p_path", fileToSave.getAbsolutePath());
                            mIntent.putExtra("p_size", fileToSave.length());
                            setResult(RESULT_OK, mIntent);
                            finish();
                        }
                    });
                }
            });

        } catch (Exception e) {
            // On any exception the activity closes without calling setResult, so the caller
            // receives RESULT_CANCELED.
            finish();
            e.printStackTrace();
        }
    }

    private void dismissProgressDialog() {
        try {
            // The null check covers a dismiss call made before any dialog has been shown.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        // Each call builds a new dialog and replaces the field, so dismissProgressDialog acts only
        // on the latest one.
        progressDialog = new ProgressDialog(this);
        try {
            progressDialog.setMessage(defaultDialogMessage);
            progressDialog.setCancelable(false);
            try {
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            webBinding.progress.setProgress(newProgress * 100);
            // At 100 the bar is hidden and Save is revealed; any lower value keeps the bar visible
            // during loading.
            if (newProgress == 100) {
                webBinding.progress.setVisibility(View.GONE);
                webBinding.btnSave.setVisibility(View.VISIBLE);
            } else {
                webBinding.progress.setVisibility(View.VISIBLE);
            }
        }
    }

    public class webClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView, and returning true means the request is
            // handled here, so navigation stays inside the activity.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            webBinding.progress.setVisibility(View.GONE);
        }
    }

    public void finishActivity() {
        webBinding.back.setOnClickListener(view -> finish());
    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView's history before leaving the activity, hiding the bar
        // that the earlier page load may have left shown.
        if (webBinding.webview.canGoBack()) {
            webBinding.webview.goBack();
            webBinding.progress.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
