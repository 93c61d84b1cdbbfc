package com.alvonor.pdfmerge.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.databinding.AlertDialogBinding;
import com.alvonor.pdfmerge.model.Pdf_Modal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared constants and helpers: the app's PDF folder, temporary files, sizes, opening and sharing
 * PDFs, links, and the rating dialogs.
 */
public class AppConstant {

    public static final int REQUEST_FILE_FROM_DEVICE = 101;

    // Placeholder addresses: the real privacy policy and terms of service addresses are not known.
    public static final String PRIVACY_POLICY_URL = "https://example.com/privacy-policy";
    public static final String TERMS_OF_SERVICE_URL = "https://example.com/terms-of-service";

    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * The app's own PDF folder, files/PDFMerge, made when missing. The FileProvider paths cover
     * it.
     */
    public static String getLocalFileDir(Context context) {
        File dir = new File(context.getFilesDir(), "PDFMerge");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Deletes the app's temporary files, the files in the cache folder.
     */
    public static void DeleteTempFile(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A size in bytes as a person reads it, for example "512 B", "1.5 KB" or "2.3 MB".
     */
    public static String getSize(long size) {
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024.0);
        } else {
            return String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024.0));
        }
    }

    /**
     * Opens the PDF in a viewer app, with read access to the Uri; a toast tells the user when no
     * app can show PDFs.
     */
    public static void openPDF(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.app_no_pdf_viewer, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the given PDFs together through the FileProvider, in one chooser.
     */
    public static void shareMultiplePDF(Activity activity, List<Pdf_Modal> pdfList) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Pdf_Modal pdf : pdfList) {
            uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(pdf.getPath())));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("application/pdf");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_share_pdf)));
    }

    /**
     * Shares a text with the app's store link.
     */
    public static void shareapp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_share_text) + " " + PLAY_STORE_URL + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_share_app)));
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Sets the item's title in the app's menu text style.
     */
    public static void applyFontToMenuItem(MenuItem item, Context context) {
        SpannableString title = new SpannableString(item.getTitle());
        title.setSpan(new TypefaceSpan("sans-serif"), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(title);
    }

    /**
     * Asks the user to rate the app. "Rate" opens the store page and asks no more; "Later" asks
     * again after the next new PDF (MainActivity.onBackPressed reads the flag).
     */
    public static void showDialogRate(Activity activity) {
        showRateDialog(activity, activity.getString(R.string.app_rate_message));
    }

    /**
     * The same choices as showDialogRate, with the given message.
     */
    public static void showRattingDialogAction(Activity activity, String message) {
        showRateDialog(activity, message);
    }

    private static void showRateDialog(Activity activity, String message) {
        AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.alert_dialog, null, false);
        Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.tvMessage.setText(message);
        binding.btnRate.setOnClickListener(view -> {
            AppPref.setIsRateusAction(activity, false);
            dialog.dismiss();
            rateApp(activity);
        });
        binding.btnLater.setOnClickListener(view -> {
            AppPref.setIsRateusAction(activity, true);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Opens the app's page in the store app, or on the web when no store app is there.
     */
    private static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL + packageName)));
        }
    }
}
