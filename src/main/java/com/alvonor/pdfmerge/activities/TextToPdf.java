/*
 * Rich-text editor screen that turns what the user writes, or a small imported text file, into an
 * A4 PDF. Text import runs on an RxJava I/O thread and hands HTML-escaped lines back to the editor
 * on the main thread. Saving asks for a name and prints the editor's WebView content through
 * PdfPrint into the app's local file folder. It then passes through MainActivity.BackPressedAd
 * before returning the file's name, path and size to the caller as the activity result, and a
 * toolbar set up in setEditor maps each button to one editor command.
 */
package com.alvonor.pdfmerge.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.databinding.ActivityTextToPdfBinding;
import com.alvonor.pdfmerge.databinding.SaveDialogBinding;
import com.alvonor.pdfmerge.utility.AdConstants;
import com.alvonor.pdfmerge.utility.AppConstant;
import com.alvonor.pdfmerge.utility.BetterActivityResult;
import com.alvonor.pdfmerge.utility.adBackScreenListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class TextToPdf extends AppCompatActivity {

    ActivityTextToPdfBinding binding;
    private final int OPEN_TEXT = 0x401;
    /**
     * Created as a field so it exists before onCreate; each launch call supplies its own result
     * callback, as the import button does.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    private ProgressDialog progressDialog;
    private static final String TAG = "activity";
    private final CompositeDisposable disposables = new CompositeDisposable();
    Dialog saveDialog;
    /**
     * Folder the PDF is written to, taken from AppConstant.getLocalFileDir at save time.
     */
    File dir;
    String defaultDialogMessage = "Please wait ...";
    ProgressDialog dialog;
    /**
     * Saved PDF name with ".pdf" added, set by createWebPrintJob and read when the result intent
     * is built.
     */
    String fileName = null;
    /**
     * Filled by the import worker thread and read on the main thread once the worker's result
     * arrives.
     */
    StringBuilder stringBuilder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TextToPdf.this, R.layout.activity_text_to_pdf);
        AdConstants.loadBannerAd(TextToPdf.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Initializes the PdfBox-Android resource loader with the application context.
        PDFBoxResourceLoader.init(getApplicationContext());
        init();
    }

    private void init() {
        binding.back.setOnClickListener(view -> finish());

        // Opens the system picker for a plain-text document. The chosen file is read only when the
        // picker returns RESULT_OK with data and the size check passes.
        binding.importTextFile.setOnClickListener(v -> {
            final String[] types = {"text/*"};
            final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("text/plain");
            activityLauncher.launch(Intent.createChooser(intent, "Pick Text-file"), (ActivityResult result) -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // The size is checked before any reading, so a file over the limit never
                        // reaches readTextFile.
                        if (getTxtMetaData(data.getData()))
                        {
                            readTextFile(data);
                        }else {
                            Toast.makeText(TextToPdf.this, "File size not select more than 200 Kb.", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });
        });
        binding.editor.setPlaceholder("Start Writing here...");
        binding.editor.setPadding(10, 10, 10, 10);
        // The preview is updated with the editor's text on each change.
        binding.editor.setOnTextChangeListener(text -> binding.preview.setText(text));
        // The save dialog is built again on each tap. It cannot be dismissed by back or an outside
        // touch, so only Cancel or a finished save closes it.
        binding.saveBtn.setOnClickListener(v -> {
            binding.editor.setFocusable(false);

            SaveDialogBinding saveDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(TextToPdf.this), R.layout.save_dialog, null, false);
            saveDialog = new Dialog(TextToPdf.this, R.style.dialogTheme);
            saveDialog.setContentView(saveDialogBinding.getRoot());
            saveDialog.setCancelable(false);
            Window window = saveDialog.getWindow();
            if (window != null) {
                // Full width, wrap-content height and centered, with a transparent background so
                // the layout's own background shows.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                saveDialog.getWindow().setGravity(Gravity.CENTER);
                saveDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            saveDialog.show();
            saveDialogBinding.btnCancel.setOnClickListener(v1 -> saveDialog.dismiss());
            saveDialogBinding.btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is trimmed, so "  notes " becomes "notes" and is saved as
                    // "notes.pdf". A blank name only shows an error, and the dialog stays open.
                    String fileName = saveDialogBinding.savePdfName.getText().toString().trim();
                    if (fileName.length() == 0) {
                        saveDialogBinding.savePdfName.setError("File name should not be empty!");
                    } else {
                        createWebPrintJob(binding.editor, fileName);
                    }
                }
            });
        });

        setEditor();
    }

    /**
     * Returns true only when the provider reports a size for the first row and that size is at
     * most 209715 bytes. For example, a size of 150000 passes, while 209716 and 300000 fail.
     */
    public boolean getTxtMetaData(Uri uri){

        String size = null;
        // A null projection asks the provider for all of its columns.
        Cursor returnCursor =
                getContentResolver().query(uri, null, null, null, null, null);
        if (returnCursor != null) {
            try {
                if (returnCursor.moveToFirst()) {

                    // OpenableColumns.SIZE comes back as a string and is parsed below with
                    // Long.parseLong.
                    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                    if (!returnCursor.isNull(sizeIndex)) {
                        size = returnCursor.getString(sizeIndex);
                    } else {
                        size = "Unknown";
                    }
                }
            } finally {
                returnCursor.close();
            }
        }
        // A size that is not known (no cursor, an empty cursor or "Unknown") is refused too.
        return size != null && !"Unknown".equals(size) && Long.parseLong(size) <= 209715; // size limit in bytes
    }

    /**
     * Reads the picked file off the main thread and puts it into the editor as HTML. The editor is
     * cleared first, so a failed read leaves it empty rather than holding the old text.
     */
    void readTextFile(Intent results) {
        stringBuilder = new StringBuilder();
        binding.editor.setHtml("");
        disposables.add(Observable.fromCallable(() -> {
                    try {
                        // The progress dialog is a UI object, so the worker posts its creation to
                        // the main thread.
                        runOnUiThread(this::showProgressDialog);
                        Uri uri = results.getData();
                        String extension = "";
                        ContentResolver cR = getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        // The extension comes from the MIME type the resolver reports; for
                        // example, "text/plain" gives "txt". Only "txt" files are read. For any
                        // other type the builder stays empty, and the editor is left cleared while
                        // the call still returns true.
                        extension = mime.getExtensionFromMimeType(cR.getType(uri));
                        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
                        // FileReader decodes the bytes with the platform default charset.
                        BufferedReader reader = new BufferedReader(new FileReader(parcelFileDescriptor.getFileDescriptor()));
                        if ("txt".equals(extension)) {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                 // The text is set as HTML, so each line is escaped to show any
                                 // markup as written, and ends with a line break.
                                 stringBuilder.append(TextUtils.htmlEncode(line)).append("<br>");
                            }
                        }
                        reader.close();
                        parcelFileDescriptor.close();
                        return true;
                    } catch (Exception e) {
                        runOnUiThread(() -> {
                            dismissProgressDialog();
                            Toast.makeText(TextToPdf.this, "Something went wrong with file formats", Toast.LENGTH_SHORT).show();
                        });
                        e.printStackTrace();
                        return false;
                    }
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean isSuccess) -> {
                    // Runs on the main thread because of observeOn, so the editor can be updated
                    // here.
                    if (isSuccess)
                      binding.editor.setHtml(stringBuilder.toString());
                    dismissProgressDialog();
                }));

    }

    /**
     * Prints the given WebView's content to dir/fileName.pdf on A4 at 600 dpi with no margins; for
     * example, a fileName of "notes" writes "notes.pdf" in the local file folder. The callback
     * passed to print closes both dialogs and sets SplashActivity.isRated. It then lets
     * MainActivity.BackPressedAd decide when BackScreen runs.
     */
    private void createWebPrintJob(WebView printWebView, final String fileName) {
        showProgressDialog();
        try {
            // The job name is the app name followed by "Document".
            String jobName = getString(R.string.app_name) + "Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();
            PdfPrint print = new PdfPrint(attributes);
            dir = new File(AppConstant.getLocalFileDir(TextToPdf.this));
            // The parameter shadows the field, so the field is reached through TextToPdf.this to
            // store the name with its extension.
            TextToPdf.this.fileName = fileName + ".pdf";
            File fileToSave = new File(dir, this.fileName);
            print.print(printWebView.createPrintDocumentAdapter(jobName), dir, this.fileName,
                    () -> {
                        saveDialog.dismiss();
                        dismissProgressDialog();
                        SplashActivity.isRated = true;
                        MainActivity.BackPressedAd(TextToPdf.this, new adBackScreenListener() {
                            @Override
                            public void BackScreen() {
                                // The starting intent is reused as the result, carrying the PDF's
                                // name, absolute path and length in bytes. File.length is read at
                                // this point and is 0 if the file does not exist.
                                Intent intent = getIntent();
                                intent.putExtra("name", TextToPdf.this.fileName);
                                intent.putExtra("path", fileToSave.getAbsolutePath());
                                intent.putExtra("size", fileToSave.length());
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        });
                    });
        } catch (Exception e) {
            // If setup throws, the screen closes with no result set.
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Creates a new dialog on each call and stores it in dialog, so dismissProgressDialog closes
     * only the most recent one.
     */
    private void showProgressDialog() {
        dialog = new ProgressDialog(TextToPdf.this);
        dialog.setMessage(defaultDialogMessage);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Does nothing when no dialog was created or it is already closed. An exception from dismiss
     * is printed, not thrown.
     */
    private void dismissProgressDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Wires each toolbar button to a single editor command. The six heading buttons pass levels 1
     * to 6, while the two color buttons and the link button open dialogs instead.
     */
    private void setEditor() {

        binding.actionUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editor.undo();
            }
        });

        binding.actionRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editor.redo();
            }
        });

        binding.actionHeading1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                binding.editor.setHeading(1);
            }
        });

        binding.actionHeading2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setHeading(2);
            }
        });

        binding.actionHeading3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setHeading(3);
            }
        });

        binding.actionHeading4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setHeading(4);
            }
        });

        binding.actionHeading5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setHeading(5);
            }
        });

        binding.actionHeading6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setHeading(6);
            }
        });

        binding.actionBold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setBold();
            }
        });

        binding.actionItalic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setItalic();
            }
        });

        binding.actionUnderline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setUnderline();
            }
        });
        binding.actionTxtColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                colorPickerDialog(true);
            }
        });
        binding.actionBgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                colorPickerDialog(false);
            }
        });
        binding.actionSubscript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setSubscript();
            }
        });
        binding.actionSuperscript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setSuperscript();
            }
        });
        binding.actionStrikethrough.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setStrikeThrough();
            }
        });
        binding.actionIndent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setIndent();
            }
        });
        binding.actionOutdent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setOutdent();
            }
        });
        binding.actionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setAlignLeft();
            }
        });
        binding.actionCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setAlignCenter();
            }
        });
        binding.actionRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setAlignRight();
            }
        });
        binding.actionQuotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setBlockquote();
            }
        });
        binding.actionBullet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setBullets();
            }
        });
        binding.actionNumberList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setNumbers();
            }
        });
        binding.actionLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertLinkDialog();
            }
        });
    }

    /**
     * true picks the text color on a circle wheel, and false picks the text background on a flower
     * wheel. The color is applied only when YES is pressed.
     */
    private void colorPickerDialog(boolean isTextColor) {
        ColorPickerView.WHEEL_TYPE isType = isTextColor ? ColorPickerView.WHEEL_TYPE.CIRCLE : ColorPickerView.WHEEL_TYPE.FLOWER;
        ColorPickerDialogBuilder
                .with(TextToPdf.this)
                .setTitle("Choose Color")
                .wheelType(isType)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    // Selecting a color on the wheel does nothing by itself; only the positive
                    // button applies it.
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("YES", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                        if (isTextColor) {
                            binding.editor.setTextColor(selectedColor);
                        } else {
                            binding.editor.setTextBackgroundColor(selectedColor);
                        }

                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }

    /**
     * Asks for a title and a link in two stacked fields. YES passes the link first and the title
     * second to insertLink, with whatever text was typed, empty fields included; NO just cancels.
     */
    public void insertLinkDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add a Link");

        LinearLayout view = new LinearLayout(this);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(20, 0, 20, 0);

        final EditText title = new EditText(this);
        title.setHint("Title");
        view.addView(title);

        final EditText link = new EditText(this);
        link.setHint("Link");
        view.addView(link);

        builder.setView(view);

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.editor.insertLink(link.getText().toString(), title.getText().toString());
            }
        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Back closes the screen without setting a result, so the caller sees RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An import still running is cancelled, so it never touches this screen's views again.
        disposables.clear();
    }

}
