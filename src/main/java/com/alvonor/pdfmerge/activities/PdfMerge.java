/*
 * Shows a reorderable list of PDF documents passed in by the launching screen, lets the user add
 * more through the system document picker, remove several at once via a long-press selection mode,
 * and merge them into one new file. pdfModalList is shared by the adapter, the picker handler, the
 * delete action and the merge task, so each change to it is followed by an adapter refresh. The
 * merge runs on an IO thread through RxJava and hands a boolean back to the main thread. On
 * success the output file's name, path and size are returned as the activity result after an ad
 * step, and temp files are deleted.
 */
package com.alvonor.pdfmerge.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.adapter.PdfListAdapter;
import com.alvonor.pdfmerge.databinding.ActivityPdfMergeBinding;
import com.alvonor.pdfmerge.databinding.DeleteDialogBinding;
import com.alvonor.pdfmerge.databinding.SaveDialogBinding;
import com.alvonor.pdfmerge.iterfaces.ImageClickListener;
import com.alvonor.pdfmerge.iterfaces.OnStartDragListener;
import com.alvonor.pdfmerge.model.imageuri;
import com.alvonor.pdfmerge.other.SwipeAndDragHelper;
import com.alvonor.pdfmerge.utility.AdConstants;
import com.alvonor.pdfmerge.utility.AppConstant;
import com.alvonor.pdfmerge.utility.BetterActivityResult;
import com.alvonor.pdfmerge.utility.adBackScreenListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Implements OnStartDragListener so list rows can ask this screen to begin a drag.
 */
public class PdfMerge extends AppCompatActivity implements OnStartDragListener {

    ActivityPdfMergeBinding mergeBinding;
    private Animation fab_clock, fab_anticlock;
    boolean isOpen = false;

    private static final String TAG = "PDF merge";
     ProgressDialog progressDialog;
    Dialog dialog;
     /**
      * Its order is the page order of the merged output; initview replaces this empty list with
      * the one from the launching intent.
      */
     ArrayList<imageuri> pdfModalList = new ArrayList<>();
     PdfListAdapter pdfListAdapter;
    ItemTouchHelper touchHelper;
    /**
     * Items picked in selection mode; the adapter receives this same list to mark selected rows,
     * and it is emptied whenever the action mode ends.
     */
    ArrayList<imageuri> selectMultipleFile = new ArrayList<>();

    /**
     * True from a long press until the action mode is destroyed; while set, a tap toggles
     * selection instead of opening the PDF.
     */
    boolean isMultiSelect = false;
    /**
     * Holds the merge subscription so onDestroy can cancel it.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    DeleteDialogBinding deleteDialogBinding;
    SaveDialogBinding saveDialogBinding;
    ActionMode actionMode;
    File f1;
    /**
     * Set just before the merge starts and read again by the success callback to build the result
     * extras.
     */
    File mergefilename;
    /**
     * Created while the activity is constructed, ahead of onCreate, so the picker can be launched
     * from any later click.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_merge);

        // Must follow setContentView, because setRecyclerView uses mergeBinding.rvData.
        initview();

        // PdfBox-Android needs its resources loaded before PDFMergerUtility can be used.
        PDFBoxResourceLoader.init(getApplicationContext());

        fab_clock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fb_clock);
        fab_anticlock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fb_anticlock);

        mergeBinding.back.setOnClickListener(view -> finish());
        AdConstants.loadBannerAd(this, mergeBinding.frmMainBannerView, mergeBinding.frmShimmer, mergeBinding.bannerView);
        mergeBinding.btnAdd.setOnClickListener(view ->
        {
            // The picker may return several documents; allowing multiple selection is why
            // openSelectedActivity checks ClipData as well as getData.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            // When the picker is cancelled, the result has no data intent and nothing is added.
            activityLauncher.launch(Intent.createChooser(intent, "Select PDF files"), result -> {

                Intent resultIntent = result.getData();
                if (resultIntent != null) {
                    openSelectedActivity(resultIntent);
                }
            });
        });
        mergeBinding.btnMerge.setOnClickListener(view -> {

            // A fresh save dialog and binding are built on every click, so no name or error text
            // carries over from an earlier attempt.
            saveDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(PdfMerge.this), R.layout.save_dialog, null, false);

            dialog = new Dialog(PdfMerge.this, R.style.dialogTheme);
            dialog.setContentView(saveDialogBinding.getRoot());
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            saveDialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());

            saveDialogBinding.btnSave.setOnClickListener(v -> {

                // Merging needs at least two documents; with zero or one, only the selectFile
                // toast is shown and the dialog stays open.
                if (pdfModalList.size() > 1) {

                    // Trimmed, so a name of only spaces counts as empty and gets the error instead
                    // of a merge.
                    String filename = saveDialogBinding.savePdfName.getText().toString().trim();

                    if (0 == filename.length()) {
                        saveDialogBinding.savePdfName.setError("File name should not be empty !");
                    } else {

                        showProgressDialog();

                        String outputDir = AppConstant.getLocalFileDir(PdfMerge.this);

                        // For example, the name "report" gives outputDir + "/report.pdf"; the same
                        // name again points at the same path.
                        mergefilename = new File(outputDir + "/" + filename + ".pdf");


                        // The callable runs on the IO scheduler and its boolean is delivered on
                        // the main thread, where dialogs and toasts may be touched.
                        disposable.add(Observable.fromCallable(() ->
                                {

                                    boolean isMerge;
                                    try {
                                        PDFMergerUtility PDFmerger = new PDFMergerUtility();
                                        PDFmerger.setDestinationFileName(mergefilename.getAbsolutePath());
                                        f1 = new File(mergefilename.getAbsolutePath());

                                        PDFmerger.mergeDocuments(null);

                                        for (int i = 0; i < pdfModalList.size(); i++) {

                                            try {
                                                // Each source is opened through the content resolver
                                                // in list order, so dragging rows changes the page
                                                // order of the result.
                                                PDFmerger.addSource(getInputStreamByUri(this, pdfModalList.get(i).getUri()));
                                            } catch (Exception ex) {
                                                // A failure while adding one source shows a toast
                                                // and closes the screen from the UI thread; the loop
                                                // itself continues.
                                                runOnUiThread(() ->
                                                {
                                                    Toast.makeText(getApplicationContext(), "Some PDF in Your list is Currupted..!!", Toast.LENGTH_SHORT).show();
                                                    finish();
                                                });
                                            }

                                        }

                                        // Writes all added sources into the destination file;
                                        // isMerge becomes true only if neither this nor setup
                                        // threw.
                                        PDFmerger.mergeDocuments(null);
                                        isMerge = true;

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        isMerge = false;
                                    }

                                    return isMerge;


                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                subscribe(isMerged ->
                                {


                                    // Both dialogs close whether the merge succeeded or not.
                                    dismissProgressDialog();

                                    dialog.dismiss();
                                    // A failed merge is reported here, and the list stays so the
                                    // user can change it and try again.
                                    if (!isMerged) {
                                        Toast.makeText(PdfMerge.this, "Some PDF in Your list is Currupted..!!", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    SplashActivity.isRated = true;
                                    // The result is only delivered once the listener's BackScreen
                                    // runs, so setResult and finish wait for this step.
                                    MainActivity.BackPressedAd(PdfMerge.this, new adBackScreenListener() {
                                        @Override
                                        public void BackScreen() {
                                            // Reuses the launching intent as the result; pdf_size
                                            // is the merged file's length in bytes at this moment.
                                            Intent intent = getIntent();
                                            intent.putExtra("pdf_name", mergefilename.getName());
                                            intent.putExtra("path", mergefilename.getPath());
                                            intent.putExtra("pdf_size", mergefilename.length());
                                            setResult(RESULT_OK, intent);
                                            // Temp files are removed before finish, ahead of the
                                            // deletion that onDestroy repeats.
                                            DeleteTemp();
                                            finish();
                                        }
                                    });


                                }));

                    }
                } else {
                    Toast.makeText(PdfMerge.this, R.string.selectFile, Toast.LENGTH_SHORT).show();
                }

            });
            dialog.show();

        });


    }

    private void initview() {
        // The launching intent must carry an "images" parcelable list; the adapter and every later
        // add, remove or merge work on that list.
        pdfModalList = getIntent().getExtras().getParcelableArrayList("images");
        setRecyclerView();
    }

    public void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mergeBinding.rvData.setLayoutManager(linearLayoutManager);
        // The adapter gets both the full list and the selection list, and reports taps and long
        // presses by position.
        pdfListAdapter = new PdfListAdapter(this, pdfModalList, selectMultipleFile, new ImageClickListener() {
            @Override
            public void onFullView(int position) {
                if (isMultiSelect) {
                    multiSelectList(pdfModalList.get(position));
                } else {
                    AppConstant.openPDF(PdfMerge.this, pdfModalList.get(position).getUri());
                }
            }

            @Override
            public void onLongPress(int position, View view) {
                // startActionMode runs onCreateActionMode, which stores actionMode;
                // multiSelectList then uses it to set the title, so this order is needed.
                isMultiSelect = true;

                startActionMode(callback);

                multiSelectList(pdfModalList.get(position));

            }

            @Override
            public void onClick(int position, View view) {

            }
        });
        // The swipe and drag helper wraps the adapter; the touch helper is given to the adapter so
        // rows can start drags, then attached to the list.
        SwipeAndDragHelper swipeAndDragHelper = new SwipeAndDragHelper(pdfListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeAndDragHelper);
        pdfListAdapter.setTouchHelper(itemTouchHelper);

        mergeBinding.rvData.setAdapter(pdfListAdapter);


        itemTouchHelper.attachToRecyclerView(mergeBinding.rvData);

        pdfListAdapter.notifyDataSetChanged();
    }

    //callback for long press Action..
    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            isMultiSelect = true;
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_delete, menu);
            actionMode = mode;

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false tells the framework the menu was not changed here.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only the delete item opens a confirmation; any other item still returns true as
            // handled.
            if (item.getItemId() == R.id.delete_pdf) {

                deleteDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(PdfMerge.this), R.layout.delete_dialog, null, false);
                Dialog dialog = new Dialog(PdfMerge.this);
                dialog.setContentView(deleteDialogBinding.getRoot());

                Window window = dialog.getWindow();
                if (window != null) {
                    // Fixed width of 650 pixels, with height following the content.
                    window.setLayout(650, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                // Declining ends selection mode too, which clears the selection through
                // onDestroyActionMode.
                deleteDialogBinding.btnNo.setOnClickListener(v -> {
                    dialog.dismiss();
                    mode.finish();
                });

                deleteDialogBinding.btnYes.setOnClickListener(v -> {

                    // Removal goes by equality on each selected item, so the original positions of
                    // the rows do not matter.
                    for (int i = 0; i < selectMultipleFile.size(); i++)
                        pdfModalList.remove(selectMultipleFile.get(i));

                    pdfListAdapter.notifyDataSetChanged();
                    selectMultipleFile.clear();

                    dialog.dismiss();
                    // Finishing the mode runs onDestroyActionMode, which resets isMultiSelect.
                    mode.finish();


                });

                dialog.show();
                dialog.setCanceledOnTouchOutside(true);
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Leaving selection mode by any route clears the selection and refreshes rows so
            // highlights disappear.
            isMultiSelect = false;
            selectMultipleFile.clear();

            pdfListAdapter.notifyDataSetChanged();
        }
    };


    private void multiSelectList(imageuri pdf) {

        if (isMultiSelect) {

            // Toggles membership: selecting A, then B, then tapping A again leaves one item, and
            // the title becomes "1 " followed by the selected string.
            if (selectMultipleFile.contains(pdf)) {
                selectMultipleFile.remove(pdf);
            } else
                selectMultipleFile.add(pdf);

            actionMode.setTitle(selectMultipleFile.size() + " " + getResources().getString(R.string.selected));

        }

        // Refreshed even outside selection mode, so rows always mirror the current state.
        pdfListAdapter.notifyDataSetChanged();
    }

    /**
     * Dismisses only when a dialog exists and is showing; an exception while dismissing is
     * printed, not thrown.
     */
    private void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showProgressDialog() {
        // A new dialog is made on each call and replaces the previous reference.
        progressDialog = new ProgressDialog(this);

        try {

            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);

            try {
                progressDialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openSelectedActivity(Intent data) {
        // Multiple picks arrive as ClipData and a single pick as getData; ClipData is checked
        // first.
        if (data.getClipData() != null) {

            ClipData clipData = data.getClipData();

            for (int i = 0; i < clipData.getItemCount(); i++) {

                Uri uri = clipData.getItemAt(i).getUri();

                // Read and write access is persisted, so the URI stays readable for the merge and
                // beyond this activity's lifetime.
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                DocumentFile documentFile = DocumentFile.fromSingleUri(PdfMerge.this, uri);
                // Name and size come from the document provider and are shown in the list.
                pdfModalList.add(new imageuri(uri, documentFile.getName(), documentFile.length()));

            }
        } else if (data.getData() != null) {

            Uri uri = data.getData();

            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            DocumentFile documentFile = DocumentFile.fromSingleUri(PdfMerge.this, uri);
            pdfModalList.add(new imageuri(uri, documentFile.getName(), documentFile.length()));

        }
        // One refresh covers every item added above.
        pdfListAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results sent under AppConstant.REQUEST_FILE_FROM_DEVICE; other request codes and
        // unsuccessful results are ignored.
        if (resultCode == RESULT_OK && requestCode == AppConstant.REQUEST_FILE_FROM_DEVICE)
            openSelectedActivity(data);
    }


    public void DeleteTemp() {
        // During a configuration change such as rotation the activity is recreated, so temp files
        // are kept for the new instance.
        boolean configChange = isChangingConfigurations();
        if (!configChange) {
            AppConstant.DeleteTempFile(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs on every destroy that is not a configuration change, including after the success
        // path already deleted them.
        DeleteTemp();
        // A merge still running is cancelled, so its result never reaches this destroyed screen.
        disposable.clear();

    }

    @Override
    public void onStartDrag(PdfListAdapter.DataHolder holder) {
        touchHelper.startDrag(holder);
    }

    /**
     * Returns null when the stream cannot be opened; the exception is printed and not passed on to
     * the caller.
     */
    public InputStream getInputStreamByUri(Context context, Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputStream;
    }
}
