/*
 * Lists the PDFs kept in the app's local folder as a two-column grid and lets the user open,
 * rename, share, delete, sort and search them, and start the tools that make new PDFs. The full
 * list lives in pdfModalList; while a query is active (isFilter) the adapter's getList() holds
 * only the matching rows, so each handler picks its item from one list or the other by isFilter
 * before acting. Each tool is started through activityLauncher, and its result (a name and a path)
 * becomes a new Pdf_Modal at the head of the list. A long press starts an action mode that gathers
 * rows in selectedPdfList for bulk delete or share. Static members load and show a full-screen ad
 * on back navigation, counting presses in AdConstants.adCount.
 */
package com.alvonor.pdfmerge.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.alvonor.pdfmerge.utility.MyApp;
import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.adapter.PdfMergeListAdapter;
import com.alvonor.pdfmerge.databinding.ActivityMainBinding;
import com.alvonor.pdfmerge.databinding.DeleteDialogBinding;
import com.alvonor.pdfmerge.databinding.DialogBootomsheetBinding;
import com.alvonor.pdfmerge.databinding.DialogSortBinding;
import com.alvonor.pdfmerge.databinding.RenameDialogBinding;
import com.alvonor.pdfmerge.iterfaces.ImageClickListener;
import com.alvonor.pdfmerge.model.JImage;
import com.alvonor.pdfmerge.model.Pdf_Modal;
import com.alvonor.pdfmerge.model.imageuri;
import com.alvonor.pdfmerge.utility.AdConstants;
import com.alvonor.pdfmerge.utility.AppConstant;
import com.alvonor.pdfmerge.utility.AppPref;
import com.alvonor.pdfmerge.utility.BetterActivityResult;
import com.alvonor.pdfmerge.utility.adBackScreenListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class MainActivity extends AppCompatActivity {

    /**
     * Binding for activity_main; every view access goes through it, so it must be set before
     * setRecyclerView or isAvailable runs.
     */
    ActivityMainBinding mainBinding;
    private Animation fab_clock, fab_anticlock;
    DialogBootomsheetBinding bottomsheetBinding;
    /**
     * One field shared by every dialog this screen opens (side menu, delete, rename, sort); each
     * opening replaces it, so a listener that calls dialog.dismiss() closes whichever dialog was
     * opened last.
     */
    Dialog dialog;
    /**
     * Built in setRecyclerView from pdfModalList and selectedPdfList; while a search runs, its
     * getList() is the filtered list that positions from its callbacks refer to.
     */
    PdfMergeListAdapter adapter;
    RenameDialogBinding renameDialogBinding;
    DeleteDialogBinding deleteDialogBinding;
    SearchView searchView;
    MenuItem searchMenu, proMenu;
    /**
     * Latest query text; reused to test newly created PDFs against the search and to re-run the
     * filter after a sort.
     */
    String SearchValue = "";
    /**
     * True while the query holds non-blank text; decides whether an adapter position indexes the
     * filtered list or pdfModalList.
     */
    public boolean isFilter = false;
    /**
     * Whether the create menu (rootlayout) is open; SlideButton flips it on each call.
     */
    boolean isOpen = false;
    DialogSortBinding sortBinding;
    /**
     * Full list of files in the app folder; the sorts reorder it and isAvailable checks only its
     * size.
     */
    List<Pdf_Modal> pdfModalList = new ArrayList<>();
    /**
     * Images picked for image-to-PDF; cleared and refilled on every pick before being sent to
     * SelectImageActivity.
     */
    ArrayList<JImage> JImageUriList = new ArrayList<>();

    /**
     * Rows chosen in multi-select mode; shared with the adapter so it can mark them, and cleared
     * when the action mode ends.
     */
    ArrayList<Pdf_Modal> selectedPdfList = new ArrayList<>();
    /**
     * True from a long press until the action mode is destroyed; while set, a tap toggles
     * selection instead of opening the file.
     */
    boolean isMultiSelect = false;
    /**
     * Set in onCreateActionMode; multiSelectList writes the selection count into its title.
     */
    ActionMode actionMode;

    /**
     * Created as a field initializer, so it is registered while the activity is constructed; each
     * launch below passes its own result callback.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    // Currently chosen sort option, -1 when none has been picked yet
    int selected = -1;

    /**
     * Listener from the latest BackPressedAd call; BackScreen calls it once the ad is closed,
     * fails or is skipped. Being static, it is shared across instances.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Loaded interstitial, or null while none is ready; it is cleared as soon as it shows or fails
     * to show, so one loaded ad is shown at most once.
     */
    private static InterstitialAd admob_interstitial;


    /**
     * Builds the screen: binding, toolbar without title, ads, the file grid, then click handlers
     * for the create menu, each creation tool, the side menu and sorting. setRecyclerView runs
     * before the handlers are attached because they read adapter and pdfModalList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(mainBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Static call; returns at once for ad-free users, while the banner below is set up
        // separately through AdConstants.
        LoadAd();
        AdConstants.loadBannerAd(MainActivity.this, mainBinding.frmMainBannerView, mainBinding.frmShimmer, mainBinding.bannerView);
        fab_clock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fb_clock);
        fab_anticlock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fb_anticlock);
        setRecyclerView();


        mainBinding.rvData.setOnClickListener(v -> mainBinding.view.setVisibility(View.GONE));

        // The create button toggles the dim overlay and then the menu through SlideButton, so
        // overlay and menu change together as long as they start in the same state.
        mainBinding.btnCreate.setOnClickListener(view -> {
            AppConstant.hideKeyboard(MainActivity.this);
            if (mainBinding.view.getVisibility() == View.VISIBLE) {
                mainBinding.view.setVisibility(View.GONE);
            } else {
                mainBinding.view.setVisibility(View.VISIBLE);
            }
            SlideButton();

        });
        // A tap on the overlay hides it whichever state it was in; the create menu itself stays as
        // it is.
        mainBinding.view.setOnClickListener(view -> {
            mainBinding.view.setFocusable(false);
            if (mainBinding.view.getVisibility() == View.VISIBLE) {
                mainBinding.view.setVisibility(View.GONE);
            } else {
                mainBinding.view.setVisibility(View.GONE);
            }
        });
        // A tap on the open menu's background closes it again by flipping isOpen.
        mainBinding.rootlayout.setOnClickListener(view -> {
            SlideButton();
        });

        // Text-to-PDF: the result extras "name" and "path" describe the created file, while size
        // and modified time are read from disk at that path.
        mainBinding.textToPdf.setOnClickListener(view -> {
            activityLauncher.launch(new Intent(MainActivity.this, TextToPdf.class), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        try {
                            Pdf_Modal pdf_modal = new Pdf_Modal();
                            String name = data.getStringExtra("name");
                            String path = data.getStringExtra("path");
                            // If "path" is absent, new File(null) throws NullPointerException; the
                            // catch logs it and both lists stay unchanged.
                            long pdf_size = new File(path).length();
                            long date = new File(path).lastModified();
                            pdf_modal.setPdf_name(name);
                            pdf_modal.setPath(path);
                            pdf_modal.setPdf_size(pdf_size);
                            pdf_modal.setDate(date);
                            // During a search the new row joins the shown list only when its name
                            // contains the query; for query "rep", "report.pdf" is added but
                            // "Report.pdf" is not, since contains is case-sensitive.
                            if (isFilter) {
                                if (pdf_modal.getPdf_name().contains(SearchValue)) {
                                    adapter.getList().add(0, pdf_modal);
                                }
                            }
                            pdfModalList.add(0, pdf_modal);
                            if (adapter.getList().contains(pdf_modal)) {
                                adapter.notifyItemInserted(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs for every OK result, even when no data came back, so the empty-state
                    // view matches the list.
                    isAvailable();
                }
            });
            SlideButton();
        });

        // File picker for merging: OPEN_DOCUMENT limited to PDFs with multiple selection; the
        // chosen URIs go to openSelectedActivity, which takes persistable read and write
        // permission on each.
        mainBinding.file.setOnClickListener(view -> {
            Intent i = new Intent("android.intent.action.OPEN_DOCUMENT");
            i.addCategory("android.intent.category.OPENABLE");
            i.setType("application/pdf");
            i.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            activityLauncher.launch(Intent.createChooser(i, "Select PDF files"), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        openSelectedActivity(data);
                    }
                }
            });
            SlideButton();
        });

        // Web-to-PDF returns its file under the extras "p_name" and "p_path", and the row is added
        // the same way as for text-to-PDF.
        mainBinding.webToPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            try {
                                String pdf_name = data.getStringExtra("p_name");
                                String path = data.getStringExtra("p_path");
                                long pdf_size = new File(path).length();
                                long time_stamp = new File(path).lastModified();
                                Pdf_Modal pdf_modal = new Pdf_Modal();
                                pdf_modal.setPdf_name(pdf_name);
                                pdf_modal.setPath(path);
                                pdf_modal.setPdf_size(pdf_size);
                                pdf_modal.setDate(time_stamp);
                                if (isFilter) {
                                    if (pdf_modal.getPdf_name().contains(SearchValue)) {
                                        adapter.getList().add(0, pdf_modal);
                                    }
                                }
                                pdfModalList.add(0, pdf_modal);
                                if (adapter.getList().contains(pdf_modal)) {
                                    adapter.notifyItemInserted(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        isAvailable();
                    }
                });
                SlideButton();
            }
        });

        // Image picker: OPEN_DOCUMENT for any image type with multiple selection; picked URIs go
        // to openSelectedImageActivity.
        mainBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*"); // If you only want images
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                activityLauncher.launch(Intent.createChooser(intent, "Select Picture"), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            openSelectedImageActivity(data);
                        }
                    }
                });
                SlideButton();
            }
        });

        // Each tap builds a fresh bottom-sheet binding and dialog; every option dismisses the
        // sheet after starting its action.
        mainBinding.navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomsheetBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.dialog_bootomsheet, null, false);
                dialog = new Dialog(MainActivity.this);
                dialog.setContentView(bottomsheetBinding.getRoot());
                Window window = dialog.getWindow();
                if (window != null) {
                    // Full width, content height, pinned to the bottom, with a transparent window
                    // background so only the layout draws its own background.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                bottomsheetBinding.rateus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.showDialogRate(MainActivity.this);
                        dialog.dismiss();
                    }
                });
                bottomsheetBinding.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.shareapp(MainActivity.this);
                        dialog.dismiss();
                    }
                });
                bottomsheetBinding.privacy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.openUrl(MainActivity.this, AppConstant.PRIVACY_POLICY_URL);
                        dialog.dismiss();
                    }
                });
                bottomsheetBinding.termsOfService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.openUrl(MainActivity.this, AppConstant.TERMS_OF_SERVICE_URL);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // Lets a touch outside the sheet close it.
                dialog.setCanceledOnTouchOutside(true);
            }
        });

        mainBinding.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSort();
            }
        });
        isAvailable();
    }

    /**
     * Reads each entry of the folder from AppConstant.getLocalFileDir into pdfModalList with name,
     * path, size and modified time, then builds the adapter whose callbacks handle the per-row
     * menu, tap and long press, and finally sorts newest first. The list is not cleared first, so
     * a second call would add the files again.
     */
    public void setRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 2);
        mainBinding.rvData.setLayoutManager(gridLayoutManager);
        // With no item animator, inserts, removals and changes redraw without the default
        // animations.
        mainBinding.rvData.setItemAnimator(null);
        File folder = new File(AppConstant.getLocalFileDir(MainActivity.this));
        File[] files = folder.listFiles();
        // Every entry of the folder is taken, with no check on type or extension.
        for (int i = 0; i < files.length; i++) {
            Pdf_Modal pdf_modal = new Pdf_Modal();
            pdf_modal.setPdf_name(files[i].getName());
            pdf_modal.setPath(files[i].getPath());
            pdf_modal.setPdf_size(files[i].length());
            pdf_modal.setDate(files[i].lastModified());
            pdfModalList.add(pdf_modal);
        }
        isAvailable();
        // The adapter receives both the full list and the selection list, so it can mark selected
        // rows while drawing.
        adapter = new PdfMergeListAdapter(MainActivity.this, pdfModalList, selectedPdfList, new ImageClickListener() {
            @Override
            public void onClick(int position, View view) {
                // Popup menu anchored at the tapped row's view, with the app font applied to each
                // item.
                PopupMenu popup = new PopupMenu(MainActivity.this, view);
                popup.inflate(R.menu.image_menu);
                Menu menu = popup.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);

                    AppConstant.applyFontToMenuItem(item, MainActivity.this);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // position refers to the list that is shown: with full list [A, B, C] and
                        // a search showing only [C], position 0 means C, not A.
                        Pdf_Modal pdf_modal;
                        if (isFilter) {
                            pdf_modal = adapter.getList().get(position);

                        } else {
                            pdf_modal = pdfModalList.get(position);
                        }

                        switch (item.getItemId()) {
                            case R.id.delete:

                                deleteDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.delete_dialog, null, false);
                                dialog = new Dialog(MainActivity.this, R.style.dialogTheme);
                                dialog.setContentView(deleteDialogBinding.getRoot());
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    dialog.getWindow().setGravity(Gravity.CENTER);
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                deleteDialogBinding.btnNo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                deleteDialogBinding.btnYes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // In a search, the row is taken from the shown list by
                                        // position and from the full list by indexOf, and both
                                        // entries are removed only when the full list holds it.
                                        // notifyItemRangeChanged makes the rows after it rebind
                                        // with their new positions.
                                        if (isFilter) {
                                            Pdf_Modal pdf = adapter.getList().get(position);
                                            File file = new File(String.valueOf(pdf.getPath()));
                                            // The file on disk is deleted before the list entries
                                            // are dropped.
                                            file.delete();
                                            int index = pdfModalList.indexOf(pdf);
                                            if (index != -1) {
                                                pdfModalList.remove(index);
                                                adapter.getList().remove(position);
                                                adapter.notifyItemRemoved(position);
                                                adapter.notifyItemRangeChanged(position, adapter.getList().size());
                                                isAvailable();
                                            }

                                        } else {
                                            // Without a search, position and index both point into
                                            // pdfModalList.
                                            Pdf_Modal pdf = pdfModalList.get(position);
                                            File file = new File(String.valueOf(pdf.getPath()));
                                            file.delete();
                                            int index = pdfModalList.indexOf(pdf);
                                            if (index != -1) {
                                                pdfModalList.remove(index);
                                                adapter.notifyItemRemoved(index);
                                                isAvailable();
                                            }
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(true);
                                return true;

                            case R.id.rename:
                                // Rename reads the current name, strips its extension for the edit
                                // field (for example "notes.pdf" becomes "notes") and builds the
                                // old file from the app folder plus that name, so the file is
                                // expected directly in that folder.
                                String file_name;
                                String pdfname;
                                if (isFilter) {
                                    Pdf_Modal pdf_filter = adapter.getList().get(position);
                                    pdfname = pdf_filter.getPdf_name();
                                } else {
                                    Pdf_Modal pdf = pdfModalList.get(position);
                                    pdfname = pdf.getPdf_name();
                                }
                                file_name = FilenameUtils.removeExtension(pdfname);
                                File dir = new File(AppConstant.getLocalFileDir(MainActivity.this));
                                File myfile = new File(dir, pdfname);

                                renameDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.rename_dialog, null, false);
                                dialog = new Dialog(MainActivity.this, R.style.dialogTheme);
                                dialog.setContentView(renameDialogBinding.getRoot());
                                Window window2 = dialog.getWindow();
                                if (window2 != null) {
                                    window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    dialog.getWindow().setGravity(Gravity.CENTER);
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                renameDialogBinding.savePdfName.setText(file_name);

                                renameDialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                // The same object that sits in the lists; the save handler changes
                                // its name and path in place.
                                Pdf_Modal finalPdf_modal = pdf_modal;
                                renameDialogBinding.btnSave.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The input is trimmed and ".pdf" is appended in the same
                                        // folder; "  report " becomes "report.pdf". Checks then
                                        // run in order: empty name, another file with that name,
                                        // failed rename; only a successful rename updates the
                                        // lists and closes the dialog, so the user can correct the
                                        // name and retry. Saving the unchanged name passes the
                                        // second check because renamed equals myfile.
                                        String editString = renameDialogBinding.savePdfName.getText().toString().trim();
                                        File renamed = new File(dir, editString + ".pdf");
                                        if (editString.length() == 0) {
                                            renameDialogBinding.savePdfName.setError("File name should not be empty !");
                                        } else if (!renamed.equals(myfile) && renamed.exists()) {
                                            // Another file already has the name; it is kept.
                                            renameDialogBinding.savePdfName.setError("File name already exists !");
                                        } else if (!myfile.renameTo(renamed)) {
                                            renameDialogBinding.savePdfName.setError("File could not be renamed !");
                                        } else {
                                            // In a search the changed object is written back to
                                            // both lists and the shown row is refreshed by
                                            // position; otherwise it is found in the full list and
                                            // refreshed at that index.
                                            if (isFilter) {

                                                int i = pdfModalList.indexOf(finalPdf_modal);
                                                if (i != -1) {
                                                    finalPdf_modal.setPdf_name(editString + ".pdf");
                                                    // The stored path is the absolute path of the new
                                                    // file in the app folder.
                                                    finalPdf_modal.setPath(new File(dir, editString + ".pdf").getAbsolutePath());
                                                    pdfModalList.set(i, finalPdf_modal);
                                                    adapter.getList().set(position, finalPdf_modal);
                                                    adapter.notifyItemChanged(position);
                                                }

                                            } else {
                                                int i = pdfModalList.indexOf(finalPdf_modal);
                                                if (i != -1) {
                                                    pdfModalList.get(i).setPdf_name(editString + ".pdf");
                                                    pdfModalList.get(i).setPath(new File(dir, editString + ".pdf").getAbsolutePath());
                                                    adapter.notifyItemChanged(i);
                                                }
                                            }
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(true);
                                return true;

                            // Share builds a content URI through FileProvider with the authority
                            // packageName + ".provider", which must match a provider declared for
                            // the app; the chooser intent carries a read grant so the receiving
                            // app can open the stream.
                            case R.id.share:
                                File f = new File(pdf_modal.getPath());
                                Uri contentUri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".provider", f);
                                if (f.exists()) {
                                    Intent sharingIntent = ShareCompat.IntentBuilder.from(MainActivity.this).setType("application/pdf")
                                            .setStream(contentUri)
                                            .setChooserTitle("Share App").createChooserIntent()
                                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(sharingIntent);
                                }
                                return true;

                            default:
                                // Returning false leaves unknown menu items to other handlers.
                                return false;
                        }
                    }
                });
                popup.show();
            }

            // A tap toggles selection while in multi-select mode; otherwise it turns the row's
            // file into a FileProvider content URI and opens it through AppConstant.openPDF.
            @Override
            public void onFullView(int i) {
                if (isMultiSelect) {
                    if (isFilter) {
                        multiSelectList(adapter.getList().get(i));
                    } else {
                        multiSelectList(pdfModalList.get(i));
                    }
                } else {
                    Uri path;
                    if (isFilter) {
                        File file = new File(adapter.getList().get(i).getPath());
                        path = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".provider", file);
                    } else {
                        File file = new File(pdfModalList.get(i).getPath());
                        path = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".provider", file);
                    }
                    AppConstant.openPDF(MainActivity.this, path);
                }
            }

            // A long press enters multi-select mode, starts the action mode and selects the
            // pressed row; startActionMode comes before multiSelectList, which writes the count
            // into actionMode's title.
            @Override
            public void onLongPress(int i, View view) {
                isMultiSelect = true;
                startActionMode(callback);
                if (isFilter) {
                    multiSelectList(adapter.getList().get(i));
                } else {
                    multiSelectList(pdfModalList.get(i));
                }
            }
        });

        // After the adapter is attached, the list is put in its default order, newest first, and
        // redrawn.
        mainBinding.rvData.setAdapter(adapter);
        SortDateDesc();
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the sort dialog, checks the radio button for the saved choice and sorts pdfModalList
     * when another option is picked. The codes are 0 date ascending, 1 date descending, 2 name A
     * to Z, 3 name Z to A, 4 size small to large, 5 size large to small; with -1 no button is
     * checked although the list starts newest first.
     */
    public void setSort() {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sort, null, false);
        dialog = new Dialog(this);
        dialog.setContentView(sortBinding.getRoot());
        Window window1 = dialog.getWindow();
        // The saved option is checked before the change listener is attached, so this does not
        // trigger a sort.
        if (selected == 0) {
            sortBinding.dateAsce.setChecked(true);
        } else if (selected == 1) {
            sortBinding.dateDesc.setChecked(true);
        } else if (selected == 2) {
            sortBinding.nameAToZ.setChecked(true);
        } else if (selected == 3) {
            sortBinding.nameZToA.setChecked(true);
        } else if (selected == 4) {
            sortBinding.sizeLtoH.setChecked(true);
        } else if (selected == 5) {
            sortBinding.sizeHtoL.setChecked(true);
        }
        if (window1 != null) {
            window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        sortBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sortBinding.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The listener fires only on a change, so tapping the option that is already
                // checked leaves the dialog open until close is tapped.
                switch (i) {
                    case R.id.date_asce:
                        selected = 0;
                        SortDateAsce();
                        dialog.dismiss();
                        break;
                    case R.id.date_desc:
                        selected = 1;
                        SortDateDesc();
                        dialog.dismiss();
                        break;
                    case R.id.name_a_to_z:
                        selected = 2;
                        SortDataAtoZ();
                        dialog.dismiss();
                        break;
                    case R.id.name_z_to_a:
                        selected = 3;
                        SortDataZtoA();
                        dialog.dismiss();
                        break;
                    case R.id.sizeLtoH:
                        selected = 4;
                        SortLtoH();
                        dialog.dismiss();
                        break;
                    case R.id.sizeHtoL:
                        selected = 5;
                        SortHtoL();
                        dialog.dismiss();
                        break;
                }
                // During a search the filter runs again, so the shown rows take the new order.
                if (isFilter) {
                    adapter.getFilter().filter(SearchValue);
                }
            }
        });
        dialog.show();
    }

    /**
     * Action-mode callbacks for multi-select: creating the mode stores it, the menu offers delete
     * and share for selectedPdfList, and ending the mode resets the selection.
     */
    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            isMultiSelect = true;
            mode.getMenuInflater().inflate(R.menu.action_menu, menu);
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed when the mode is prepared
            // again.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_delete) {
                // Delete asks for confirmation only when something is selected; with an empty
                // selection the click is reported as unhandled.
                if (selectedPdfList.size() > 0) {
                    deleteDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.delete_dialog, null, false);
                    dialog = new Dialog(MainActivity.this, R.style.dialogTheme);
                    dialog.setContentView(deleteDialogBinding.getRoot());
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    deleteDialogBinding.btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Choosing No also ends the action mode, which drops the selection.
                            dialog.dismiss();
                            mode.finish();
                        }
                    });
                    deleteDialogBinding.btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // indexOf runs on each pass after earlier removals, so every notified
                            // index matches the shown list at that moment. In a search the row
                            // leaves the shown list here; in every case it leaves the full list
                            // and its file is deleted.
                            for (int i = 0; i < selectedPdfList.size(); i++) {
                                int index = adapter.getList().indexOf(selectedPdfList.get(i));
                                if (isFilter) {
                                    if (index != -1) {
                                        adapter.getList().remove(index);
                                    }
                                }
                                pdfModalList.remove(selectedPdfList.get(i));
                                File f = new File(String.valueOf(selectedPdfList.get(i).getPath()));
                                f.delete();
                                if (index != -1) {
                                    adapter.notifyItemRemoved(index);
                                }
                            }
                            // After the loop the selection is cleared, the dialog closed and the
                            // mode finished, whose destroy callback refreshes the whole grid;
                            // isAvailable then shows the empty view if nothing is left.
                            selectedPdfList.clear();
                            dialog.dismiss();
                            mode.finish();
                            isAvailable();
                        }
                    });
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(true);
                } else return false;
            } else if (item.getItemId() == R.id.action_share) {
                if (selectedPdfList.size() > 0) {
                    // The selection is handed over before finish(), because onDestroyActionMode
                    // clears selectedPdfList.
                    AppConstant.shareMultiplePDF(MainActivity.this, selectedPdfList);
                    mode.finish();
                } else return false;
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            isMultiSelect = false;
            selectedPdfList.clear();
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Adds the row to the selection or removes it if already there, then shows the count in the
     * action-mode title; with 3 rows selected the title is "3 " followed by the selected string.
     * Outside multi-select mode it only redraws.
     */
    private void multiSelectList(Pdf_Modal pdfModal) {
        if (isMultiSelect) {
            if (selectedPdfList.contains(pdfModal)) {
                selectedPdfList.remove(pdfModal);
            } else {
                selectedPdfList.add(pdfModal);
            }
            actionMode.setTitle(selectedPdfList.size() + " " + getResources().getString(R.string.selected));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects the picked PDFs as imageuri entries (URI, display name, length), several through
     * ClipData or one through getData, taking persistable permission on each so the URIs stay
     * readable later. The list goes to PdfMerge under "images"; with neither ClipData nor data, an
     * empty list is sent.
     */
    private void openSelectedActivity(Intent data) {
        ArrayList<imageuri> imageList = new ArrayList<>();
        if (data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri fileUri = clipData.getItemAt(i).getUri();
                getContentResolver().takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                DocumentFile pdfFile = DocumentFile.fromSingleUri(this, fileUri);
                imageList.add(new imageuri(fileUri, pdfFile.getName(), pdfFile.length()));
            }
        } else if (data.getData() != null) {
            Uri fileUri = data.getData();
            getContentResolver().takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            DocumentFile pdfFile = DocumentFile.fromSingleUri(this, fileUri);
            imageList.add(new imageuri(fileUri, pdfFile.getName(), pdfFile.length()));
        }
        Intent intent = new Intent(MainActivity.this, PdfMerge.class);
        intent.putParcelableArrayListExtra("images", imageList);
        // PdfMerge returns the merged file under "pdf_name" and "path"; the row is then added as
        // for the other tools.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data1 = result.getData();
                if (data1 != null) {
                    try {
                        String name = data1.getStringExtra("pdf_name");
                        String path = data1.getStringExtra("path");
                        long pdf_size = new File(path).length();
                        long date = new File(path).lastModified();
                        Pdf_Modal pdf_modal1 = new Pdf_Modal();
                        pdf_modal1.setPdf_name(name);
                        pdf_modal1.setPath(path);
                        pdf_modal1.setPdf_size(pdf_size);
                        pdf_modal1.setDate(date);
                        if (isFilter) {
                            if (pdf_modal1.getPdf_name().contains(SearchValue)) {
                                adapter.getList().add(0, pdf_modal1);
                            }
                        }
                        // A newly created PDF always goes to the head of the full list. It is
                        // added to the filtered list only when its name contains the current
                        // query, and the check is case-sensitive. The insert is reported only
                        // when the shown list gained the row.
                        pdfModalList.add(0, pdf_modal1);
                        if (adapter.getList().contains(pdf_modal1)) {
                            adapter.notifyItemInserted(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                isAvailable();
            }
        });
    }

    /**
     * Refills JImageUriList from the picked images and sends it to SelectImageActivity; putExtra
     * takes the Serializable overload because an ArrayList is passed. The result extras
     * "file_name" and "file_path" describe the created PDF.
     */
    private void openSelectedImageActivity(Intent data) {
        if (JImageUriList.size() > 0) {
            JImageUriList.clear();
        }
        if (data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri fileUri = clipData.getItemAt(i).getUri();
                getContentResolver().takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                DocumentFile pdfFile = DocumentFile.fromSingleUri(this, fileUri);
                JImageUriList.add(new JImage(fileUri, pdfFile.getName()));
            }
        } else if (data.getData() != null) {
            Uri fileUri = data.getData();
            DocumentFile singleUri = DocumentFile.fromSingleUri(this, fileUri);
            JImageUriList.add(new JImage(fileUri, singleUri.getName()));
        }
        Intent intent = new Intent(MainActivity.this, SelectImageActivity.class);
        intent.putExtra("images", JImageUriList);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data1 = result.getData();
                if (data1 != null) {
                    String path, filename;
                    try {
                        Pdf_Modal pdf_modal = new Pdf_Modal();
                        filename = data1.getStringExtra("file_name");
                        path = data1.getStringExtra("file_path");
                        long pdf_size = new File(path).length();
                        long time = new File(path).lastModified();
                        pdf_modal.setPdf_name(filename);
                        pdf_modal.setPath(path);
                        pdf_modal.setPdf_size(pdf_size);
                        pdf_modal.setDate(time);
                        if (isFilter) {
                            if (pdf_modal.getPdf_name().contains(SearchValue)) {
                                adapter.getList().add(0, pdf_modal);
                            }
                        }
                        pdfModalList.add(0, pdf_modal);
                        if (adapter.getList().contains(pdf_modal)) {
                            adapter.notifyItemInserted(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                isAvailable();
            }
        });
    }

    /**
     * Shows the grid when the full list has any entry and the empty-state view otherwise; it looks
     * only at pdfModalList, so a search with no matches still shows the grid, just empty.
     */
    private void isAvailable() {
        if (pdfModalList.size() > 0) {
            mainBinding.rvData.setVisibility(View.VISIBLE);
            mainBinding.noData.setVisibility(View.GONE);
        } else {
            mainBinding.rvData.setVisibility(View.GONE);
            mainBinding.noData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Toggles the create menu: closing hides both the overlay and the menu, opening shows only the
     * menu. Each creation action calls it so the menu closes after launch; from isOpen false one
     * call shows the menu and sets isOpen to true.
     */
    public void SlideButton() {
        if (isOpen) {
            mainBinding.view.setVisibility(View.GONE);
            mainBinding.rootlayout.setVisibility(View.GONE);
        } else {
            mainBinding.rootlayout.setVisibility(View.VISIBLE);
        }
        isOpen = !isOpen;
    }

    /**
     * The first back press ever shows the rate dialog and stores that it was shown; a later press
     * shows the rating dialog once when the rate-action flag and SplashActivity.isRated are both
     * set; any other press leaves normally.
     */
    @Override
    public void onBackPressed() {
        if (!AppPref.IsRateUs(this)) {
            AppConstant.showDialogRate(this);
            AppPref.setIsRateus(this, true);
            SplashActivity.isRated = false;
        } else if (AppPref.getIsRateAction(this) && SplashActivity.isRated) {
            SplashActivity.isRated = false;
            AppConstant.showRattingDialogAction(this, "How was your experience with us?");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Newest first: the comparator compares c2's date against c1's. Collections.sort is stable, so
     * entries with equal dates keep their order. Like every sort here it reorders only
     * pdfModalList; during a search setSort re-runs the filter for the shown rows.
     */
    public void SortDateDesc() {
        Collections.sort(pdfModalList, new Comparator<Pdf_Modal>() {
            public int compare(Pdf_Modal c1, Pdf_Modal c2) {
                Long id1 = Long.valueOf(c2.getDate());
                Long id2 = Long.valueOf(c1.getDate());
                return id1.compareTo(id2);

            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Oldest first by modified time in milliseconds.
     */
    public void SortDateAsce() {
        Collections.sort(pdfModalList, new Comparator<Pdf_Modal>() {
            public int compare(Pdf_Modal c1, Pdf_Modal c2) {
                Long id1 = Long.valueOf(c1.getDate());
                Long id2 = Long.valueOf(c2.getDate());
                return id1.compareTo(id2);
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Case-insensitive through lowercasing and trimming; "b.pdf" and "A.pdf" compare as "b.pdf"
     * and "a.pdf", so A.pdf comes first. toLowerCase uses the default locale.
     */
    public void SortDataAtoZ() {
        Collections.sort(pdfModalList, new Comparator<Pdf_Modal>() {
            @Override
            public int compare(Pdf_Modal pdf1, Pdf_Modal pdf2) {
                String name1 = pdf1.getPdf_name().toLowerCase().trim();
                String name2 = pdf2.getPdf_name().toLowerCase().trim();

                return name1.compareTo(name2);
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Same keys as A to Z with the comparison reversed.
     */
    public void SortDataZtoA() {
        Collections.sort(pdfModalList, new Comparator<Pdf_Modal>() {
            @Override
            public int compare(Pdf_Modal pdf1, Pdf_Modal pdf2) {
                String name1 = pdf1.getPdf_name().toLowerCase().trim();
                String name2 = pdf2.getPdf_name().toLowerCase().trim();

                return name2.compareTo(name1);
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Smallest file first by length in bytes.
     */
    public void SortLtoH() {
        Collections.sort(pdfModalList, new Comparator<Pdf_Modal>() {
            public int compare(Pdf_Modal c1, Pdf_Modal c2) {
                Long id1 = Long.valueOf(c1.getPdf_size());
                Long id2 = Long.valueOf(c2.getPdf_size());
                return id1.compareTo(id2);
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Largest file first; c2's size is compared against c1's.
     */
    public void SortHtoL() {
        Collections.sort(pdfModalList, new Comparator<Pdf_Modal>() {
            public int compare(Pdf_Modal c1, Pdf_Modal c2) {
                Long id1 = Long.valueOf(c2.getPdf_size());
                Long id2 = Long.valueOf(c1.getPdf_size());
                return id1.compareTo(id2);
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets up the toolbar search: the view starts expanded, its text, hint and close icon are
     * white, and the pro item is hidden while the search is expanded. Each text change stores the
     * query, sets isFilter only for non-blank text and runs the adapter filter; for "  ", isFilter
     * becomes false but the filter still gets "  ".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setIconified(false);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchMenu = menu.findItem(R.id.menu_search);
        proMenu = menu.findItem(R.id.menu_pro);
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchAutoComplete.setCursorVisible(true);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.white));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.white));
        ImageView searchClose = searchView.findViewById(R.id.search_close_btn);
        searchClose.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        searchMenu.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                proMenu.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                proMenu.setVisible(true);
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                SearchValue = newText;
                isFilter = !TextUtils.isEmpty(newText.trim());
                // The null check covers a text change arriving before setRecyclerView has built
                // the adapter.
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Pro opens the purchase screen with CLEAR_TOP, so an existing instance of it in the task
        // is brought forward.
        if (item.getItemId() == R.id.menu_pro) {
            Intent intent = new Intent(MainActivity.this, ProVersionPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads one interstitial with the application context unless the user is ad-free. Its
     * callbacks clear the stored ad once it shows or fails to show and call BackScreen once it is
     * closed or fails, so the caller's back action runs after the ad; any exception while starting
     * the load is only logged.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree(MyApp.getInstance())) {
                return;
            }
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(MyApp.getInstance(), AdConstants.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The full-screen callback is attached only once the ad has loaded.
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    admob_interstitial = null;
                    super.onAdFailedToLoad(adError);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the stored back action first, then preloads another ad while adCount is below adLimit
     * and none is loaded.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }

        if (AdConstants.adCount < AdConstants.adLimit) {
            if (admob_interstitial == null) LoadAd();
        }
    }

    /**
     * Stores the back action and shows the ad when one is loaded and adCount is even, counting the
     * press either way. From adCount 0 with an ad ready, it shows and the count becomes 1; the
     * next press sees 1, runs BackScreen at once and the count becomes 2. When the ad shows, the
     * back action waits for its callbacks; if show throws, it runs at once.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener adBackScreenListener) {
        mAdBackScreenListener = adBackScreenListener;
        // Show the interstitial only on every second back press
        if (admob_interstitial != null && AdConstants.adCount % 2 == 0) {
            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstants.adCount++;
        } else {
            AdConstants.adCount++;
            BackScreen();
        }
    }
}
