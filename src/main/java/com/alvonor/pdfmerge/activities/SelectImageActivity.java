/*
 * Collects a list of images, lets the user reorder or remove them in a three-column grid, and
 * writes them as one PDF in the app's local folder. Images come from the launch intent's "images"
 * extra or from the add menu, which opens the document picker and appends to the same list the
 * grid shows. The save button opens a bottom dialog for quality, greyscale and file name;
 * converting runs a MyThread job on a background thread that decodes, optionally greys and rotates
 * each image, adds one page per image and posts progress to a second dialog. The job's stop flag
 * is shared with the progress dialog's cancel button and the back handler, which end the page loop
 * early.
 */
package com.alvonor.pdfmerge.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.adapter.ImageAdapter;
import com.alvonor.pdfmerge.databinding.ActivitySelectImageBinding;
import com.alvonor.pdfmerge.databinding.DialogBottomBinding;
import com.alvonor.pdfmerge.databinding.ProgressDialogBinding;
import com.alvonor.pdfmerge.iterfaces.ItemClickListener;
import com.alvonor.pdfmerge.model.JImage;
import com.alvonor.pdfmerge.model.imageuri;
import com.alvonor.pdfmerge.other.SwipeAndDragHelper;
import com.alvonor.pdfmerge.utility.AdConstants;
import com.alvonor.pdfmerge.utility.AppConstant;
import com.alvonor.pdfmerge.utility.AppPref;
import com.alvonor.pdfmerge.utility.BetterActivityResult;
import com.alvonor.pdfmerge.utility.adBackScreenListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SelectImageActivity extends AppCompatActivity {

    ActivitySelectImageBinding selectImageBinding;

    /**
     * Image list used by the grid adapter, the picker handler and the PDF job; after setAdapter it
     * is changed in place and followed by adapter notifications instead of being reassigned.
     */
    ArrayList<JImage> JImageUriList;
    ImageAdapter imageAdapter;
    imageuri imageModel;
    ArrayList<imageuri> imageModelList;
    /**
     * Bitmap of the page the job is writing; reassigned on every pass of the page loop.
     */
    Bitmap greyBmp;
    /**
     * Most recent PDF job; the progress dialog's cancel button and onBackPressed both clear its
     * stop flag through this reference.
     */
    MyThread myThread;

    final int progress = 0;
    String imageType = "pdf";
    /**
     * Compression quality given to Bitmap.compress, expected in 0 to 100; the dialog's seek bar
     * writes it and each page's JPEG encoding reads it.
     */
    int quality = 80;
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    /**
     * Tints the dialog's colour swatch and fills the background behind images when imageType is
     * "jpg".
     */
    int bgColor = Color.parseColor("#f1f1f1");
    DialogBottomBinding bottomBinding;
    /**
     * Built once in onCreate and reused for every conversion; the worker drives its progress
     * views.
     */
    Dialog progressDialog;
    ProgressDialogBinding progressDialogBinding;
    boolean isChanged = false;
    boolean isPDF = false;


    /**
     * Created as a field so the result callback is registered while the activity is constructed,
     * before it starts; the add menu launches the picker through it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectImageBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_image);
        // PDFBox needs its resource loader initialised with the application context before the job
        // creates any PDDocument.
        PDFBoxResourceLoader.init(getApplicationContext());
        setUpToolbar();
        // init must come before setAdapter, because init may replace JImageUriList and the adapter
        // is built from whatever list the field holds at that moment.
        init();
        setAdapter();
        // Only installs the save button listener; no file is written here.
        savePdf();
        setBackButton();
        // The progress dialog is centred, full width and transparent-backed; its cancel button is
        // wired per job in createPDF.
        progressDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(SelectImageActivity.this), R.layout.progress_dialog,  null, false);
        progressDialog = new Dialog(this, R.style.dialogTheme);
        progressDialog.setContentView(progressDialogBinding.getRoot());
        Window window = progressDialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        AdConstants.loadBannerAd(SelectImageActivity.this, selectImageBinding.frmMainBannerView, selectImageBinding.frmShimmer, selectImageBinding.bannerView);
    }

    public void setBackButton() {
        selectImageBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setUpToolbar() {
        setSupportActionBar(selectImageBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        selectImageBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void setAdapter() {
        // Three columns per row.
        selectImageBinding.rvData.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter(this, JImageUriList, new ItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Tapping an item's control removes it; removing by position and then notifying
                // keeps the grid's animation in step with the list.
                JImageUriList.remove(pos);
                imageAdapter.notifyItemRemoved(pos);
            }
        });
        // Drag and swipe gestures on the grid go through this callback built on the adapter; the
        // adapter also receives the helper so it can start drags itself.
        ItemTouchHelper.Callback callback = new SwipeAndDragHelper(imageAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        imageAdapter.setTouchHelper(itemTouchHelper);
        selectImageBinding.rvData.setAdapter(imageAdapter);
        itemTouchHelper.attachToRecyclerView(selectImageBinding.rvData);
        imageAdapter.notifyDataSetChanged();
    }

    private void init() {
        JImageUriList = new ArrayList<JImage>();
        imageModelList = new ArrayList<imageuri>();
        // Each link of the chain is checked, so a launch with no extras or no "images" key leaves
        // the empty list in place.
        if (getIntent() != null && getIntent().getExtras() != null &&  getIntent().getExtras().get("images")!= null) {
            JImageUriList = (ArrayList<JImage>) getIntent().getExtras().get("images");
        }
    }

    public void savePdf() {
        selectImageBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forces PDF mode; the JPG branch of getBitmapFromUri is reached only when
                // imageType is "jpg".
                imageType = "pdf";
                // An empty list shows a toast instead of opening the dialog.
                if (JImageUriList.size() > 0) {
                    openConvertDialog();
                } else {
                    Toast.makeText(SelectImageActivity.this, "Select image", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void openConvertDialog() {
        // A fresh binding on each open; the field is replaced so the job reads the greyscale
        // checkbox of the dialog that started it.
        bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(SelectImageActivity.this), R.layout.dialog_bottom,  null, false);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(bottomBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        bottomBinding.ivColor.setColorFilter(bgColor);

        bottomBinding.txtType.setText(getResources().getString(R.string.pdf));
        // Colour choice is hidden in PDF mode while quality and file name stay visible.
        bottomBinding.rlColor.setVisibility(View.GONE);
        bottomBinding.txtQuality.setVisibility(View.VISIBLE);
        bottomBinding.seekBar.setVisibility(View.VISIBLE);
        bottomBinding.llPDFName.setVisibility(View.VISIBLE);
        bottomBinding.passwordPdf.setChecked(false);
        // The password section starts hidden because the switch was just set to unchecked, and it
        // follows the switch after that.
        bottomBinding.passwordView.setVisibility(bottomBinding.passwordPdf.isChecked() ? View.VISIBLE : View.GONE);
        bottomBinding.passwordPdf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                bottomBinding.passwordView.setVisibility(b ? View.VISIBLE : View.GONE);

            }
        });

        bottomBinding.txtQuality.setText(String.format("%s %d", getResources().getString(R.string.quality), quality));
        // The seek bar starts at the last chosen quality, so a value picked earlier carries over
        // to the next open.
        bottomBinding.seekBar.setProgress(quality);

        bottomBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // quality is updated on every move, so the value at the moment Convert is pressed
                // is the one used.
                quality = seekBar.getProgress();
                bottomBinding.txtQuality.setText(String.format("%s %d", getResources().getString(R.string.quality), quality));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        bottomBinding.btnConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (JImageUriList.size() > 0) {
                    try {
                        // A blank or spaces-only name is refused; the name itself is passed on
                        // untrimmed, so "report " becomes "report .pdf".
                        if(TextUtils.isEmpty(bottomBinding.etText.getText().toString().trim())) {
                            Toast.makeText(SelectImageActivity.this, "PDf Name Required", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The progress dialog is shown before the job starts so the job's first UI
                        // update has a visible target.
                        progressDialog.show();
                        createPDF(bottomBinding.etText.getText().toString());
                    } catch (Exception e) {
                        // Only failures while starting the job land here; errors inside the job
                        // are handled in MyThread.run.
                        if(progressDialog!= null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                       e.printStackTrace();

                    }
                } else {
                    Toast.makeText(SelectImageActivity.this, "Select image", Toast.LENGTH_SHORT).show();
                   // Closes both dialogs when the list was emptied while the dialog was open.
                   dialog.dismiss();
                   if(progressDialog!= null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
            }
        });
        bottomBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the options dialog and, if it is showing, the progress dialog.
                dialog.dismiss();
                if(progressDialog!= null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });

    }

    private void createPDF(String pdfName) throws Exception {

        // One new job per call; myThread is replaced, so the cancel and back handlers always act
        // on the latest job.
        myThread = new MyThread(pdfName);
        Thread newPdf = new Thread(myThread);
        progressDialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page loop runs while the flag is true, so passing false ends it before the
                // next page; the steps after the loop still run with the pages built so far.
                myThread.setStop(false);
                progressDialog.dismiss();
            }
        });
        newPdf.start();
    }


    /**
     * Rotates a decoded bitmap to match the EXIF orientation tag of the image at uri; 90, 180 and
     * 270 rotate through Glide's TransformationUtils, and every other tag value, including flips,
     * returns the input bitmap.
     */
    private Bitmap getBitmap(Bitmap bitmap, Uri uri) {
        ExifInterface ei = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                InputStream inputStream = null;
                try {
                    inputStream = getContentResolver().openInputStream(uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // From Android N the EXIF data is read from a content stream; older versions read
                // it from the URI's file path.
                ei = new ExifInterface(inputStream);
                inputStream.close();
            } else {
                ei = new ExifInterface(uri.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the tag cannot be read, the bitmap is returned unchanged.
        int orientation = ei == null ? ExifInterface.ORIENTATION_UNDEFINED : ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);
        Bitmap rotatedBitmap = null;
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = TransformationUtils.rotateImage(bitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = TransformationUtils.rotateImage(bitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = TransformationUtils.rotateImage(bitmap, 270);
                break;

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                rotatedBitmap = bitmap;
        }
        return rotatedBitmap;
    }

    /**
     * Returns a new bitmap of the same size and config where each pixel's red, green and blue are
     * replaced by one weighted grey value; alpha is copied unchanged.
     */
    private Bitmap grayScaleImage(Bitmap src) {
        int width, height;
        height = src.getHeight();
        width = src.getWidth();

        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());

        // Luminance-weighted grey value per pixel, alpha kept
        for (int i = 0; i < width; ++i) {
            for (int j = 0; j < height; ++j) {
                int pixel = src.getPixel(i, j);
                int alpha = Color.alpha(pixel);
                double blue = Color.blue(pixel);
                double green = Color.green(pixel);
                double red = Color.red(pixel);
                blue = (0.114 * blue);
                green = (0.587 * green);
                red = (0.299 * red);
                // The weights sum to 1, so the grey value stays within 0 to 255; for red 200,
                // green 100, blue 50 it is 59.8 + 58.7 + 5.7 = 124.2, truncated to 124.
                int c1 = (int) (red + green + blue);
                dest.setPixel(i, j, Color.argb(alpha, c1, c1, c1));
            }
        }
        return dest;
    }


    /**
     * Decodes the image at a power-of-two reduction, halving while both halved dimensions stay at
     * least 512, so that neither side falls below 512 unless the source was already smaller.
     */
    private Bitmap getSampledBitmapFromUri(Uri uri) throws IOException {
        int w = 512;
        int h = 512;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        ParcelFileDescriptor boundsDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileInputStream fis = new FileInputStream(boundsDescriptor.getFileDescriptor());
        BitmapFactory.decodeStream(fis, null, options);
        fis.close();
        boundsDescriptor.close();

        int wsample = options.outWidth;
        int hsample = options.outHeight;
        int sample = 1;
        // For a 4000x3000 source: 2000x1500 passes, sample 2; 1000x750 passes, sample 4; 500 is
        // below 512, so the loop stops and the image decodes at about 1000x750.
        while (wsample / 2 >= w && hsample / 2 >= h) {
            sample = sample * 2;
            wsample /= 2;
            hsample /= 2;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A second descriptor is opened because the first stream was consumed and closed by the
        // bounds pass.
        opts.inSampleSize = sample;
        ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(uri, "r");
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, opts);
        descriptor.close();
        return bitmap;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_image_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add) {
            Intent intent = new Intent();
            // Any image type, several at once, through the document picker so each item comes back
            // as a content URI.
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            activityLauncher.launch(Intent.createChooser(intent, "Select Picture"), result -> {
                Intent resultIntent = result.getData();
                // A cancelled picker returns no data intent, and nothing is added.
                if (resultIntent != null) {
                    openSelectedImage(resultIntent);
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    private void openSelectedImage(Intent data) {
        // Several picks arrive as ClipData; a single pick may arrive only through getData, so both
        // are checked.
        if (data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                Uri uri = item.getUri();
                DocumentFile documentFile = DocumentFile.fromSingleUri(this, uri);
                // The display name comes from the document provider; the item is appended at the
                // end of the grid.
                JImageUriList.add(new JImage(uri, documentFile.getName()));
            }
        } else if (data.getData() != null) {
            Uri uri = data.getData();
            DocumentFile documentFile = DocumentFile.fromSingleUri(this, uri);
            JImageUriList.add(new JImage(uri, documentFile.getName()));
        }

        // Refreshes the whole grid because the number of items added varies.
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Starts another run of the current job and, on a separate thread, writes each listed image as
     * a file in the folder saved in AppPref, replacing each list entry with the new file.
     */
    private void convertImage() {
        Thread newPdf = new Thread(myThread);
        newPdf.start();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (AppPref.getSavedUri(SelectImageActivity.this) != null) {
                        // The saved folder is stored as a tree URI string; with nothing saved, no
                        // files are written.
                        DocumentFile documentFile = DocumentFile.fromTreeUri(SelectImageActivity.this, Uri.parse(AppPref.getSavedUri(SelectImageActivity.this)));
                        for (int i = 0; i < JImageUriList.size(); i++) {
                            // The file name uses the current time in milliseconds and imageType as
                            // its extension.
                            DocumentFile pdf = documentFile.createFile("image/*", "IMG_" + System.currentTimeMillis() + "." + imageType);
                            Bitmap bitmap = getBitmapFromUri(JImageUriList.get(i).getImageUri());

                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(format, quality, byteArrayOutputStream);
                            OutputStream outputStream = getContentResolver().openOutputStream(pdf.getUri());
                            outputStream.write(byteArrayOutputStream.toByteArray());
                            outputStream.flush();
                            outputStream.close();
                            // The list entry is replaced in place, so the list afterwards points
                            // to the written copies instead of the picked sources.
                            JImageUriList.set(i, new JImage(pdf.getUri(), pdf.getName()));

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Decodes the full image, rotates it by its EXIF angle and, in "jpg" mode, places it over a
     * solid bgColor canvas so transparent pixels get that colour.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        Bitmap image = BitmapFactory.decodeFileDescriptor(getContentResolver().openFileDescriptor(uri, "r").getFileDescriptor());
        int rotateImage = getPhotoOrientation(uri);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateImage);
        // A 0-degree matrix still produces a copy through createBitmap; the filter flag smooths
        // rotated pixels.
        Bitmap rotatedBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);


        if (imageType.equals("jpg")) {
            Bitmap coloredPhoto = Bitmap.createBitmap(rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), rotatedBitmap.getConfig());
            coloredPhoto.eraseColor(Color.WHITE);
            Canvas canvas = new Canvas(coloredPhoto);

            // bgColor is fully opaque, so it covers the white fill made by eraseColor.
            canvas.drawColor(bgColor);
            canvas.drawBitmap(rotatedBitmap, 0f, 0f, null);
            return coloredPhoto;
        } else {
            return rotatedBitmap;
        }

    }

    /**
     * Maps the EXIF orientation tag to degrees: 90, 180 or 270, and 0 for any other tag or when
     * reading fails.
     */
    private int getPhotoOrientation(final Uri selectedImage) {
        int rotation = 0;
        InputStream imageStream = null;
        try {
            ExifInterface exif = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    imageStream = getContentResolver().openInputStream(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                exif = new ExifInterface(imageStream);
            } else {
                exif = new ExifInterface(selectedImage.getPath());
            }

            // A missing tag defaults to normal, which falls through the switch and leaves rotation
            // at 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }

    @Override
    public void onBackPressed() {
        // The activity's normal back handling runs first, then any running job is told to stop
        // before its next page.
        super.onBackPressed();
        if(myThread != null) {
            myThread.setStop(false);
        }
    }

    /**
     * Page-building job for one PDF; run executes on a background thread and posts all view
     * updates to the UI thread.
     */
    class MyThread implements Runnable {
        String pdfName = "";
        /**
         * True while pages may be added; volatile so a write from the UI thread is seen by the
         * loop on the worker thread.
         */
        private volatile Boolean stop = true;

        public MyThread(String pdfName) {
            this.pdfName = pdfName;
        }

        public Boolean getStop() {
            return stop;
        }

        public void setStop(Boolean stop) {
            this.stop = stop;
        }

        @Override
        public void run() {


            // The PDF goes to the app's local file folder under the name typed in the dialog plus
            // ".pdf".
            File dir = new File(AppConstant.getLocalFileDir(SelectImageActivity.this));
            try {
                File finalFile = new File(dir, pdfName + ".pdf");
                PDDocument document = new PDDocument();
                // One progress step per image.
                progressDialogBinding.progress.setMax(JImageUriList.size());
                // Total captured before the loop so the "n/total" label shows a fixed count.
                int size = JImageUriList.size();
                // The loop checks both the list size and the stop flag before each page, so a
                // cancel takes effect between pages.
                for (int i = 0; i < JImageUriList.size() && stop; i++) {
                    Thread.sleep(200);

                    final int index = i;
                    // Progress views are updated on the UI thread; index is a final copy because
                    // the lambda cannot capture the loop variable.
                    runOnUiThread(() -> {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        progressDialogBinding.progress.setProgress(index + 1);
                        progressDialogBinding.txtpersontage.setX((index + 1) + 1);
                        progressDialogBinding.txtpersontage.setText("" + (index + 1));
                        progressDialogBinding.txtCount.setText(String.format("%d/%d", index + 1, size));
                    });
                    // Each page starts from a downsampled decode, so large photos become pages of
                    // roughly 512 to 1024 pixels per side.
                    Bitmap bitmap = getSampledBitmapFromUri(JImageUriList.get(i).getImageUri());
                    // The greyscale choice is read from the current dialog's checkbox for every
                    // page.
                    if (bottomBinding.greyScale.isChecked()) {
                        greyBmp = grayScaleImage(bitmap);
                    } else {
                        greyBmp = bitmap;
                    }

                    // Rotation comes after greying and reads the EXIF tag of the same source URI,
                    // so the page is upright in either mode.
                    greyBmp = getBitmap(greyBmp, JImageUriList.get(i).getImageUri());

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Pages are always JPEG-encoded at the chosen quality, whatever format field
                    // says.
                    greyBmp.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                    float width = greyBmp.getWidth();
                    float height = greyBmp.getHeight();
                    // The page is as many points wide and high as the bitmap has pixels, so a
                    // 1000x750 bitmap gives a 1000x750-point page.
                    PDPage page = new PDPage(new PDRectangle(width, height));
                    document.addPage(page);
                    PDImageXObject image = PDImageXObject.createFromByteArray(document, byteArrayOutputStream.toByteArray(), null);
                    PDPageContentStream contentStream = new PDPageContentStream(document, page);
                    // Drawn at the origin at its own size, the image fills the page exactly.
                    contentStream.drawImage(image, 0, 0);
                    contentStream.close();
                }
                    // Saves whatever pages were added, including a partial set after a cancel.
                    document.save(finalFile.getAbsolutePath());
                    document.close();
                SplashActivity.isRated = true;
                runOnUiThread(() -> {
                    // An ad is offered first; only when its callback fires is the result intent
                    // filled with the file's name, path and size and returned with RESULT_OK.
                    MainActivity.BackPressedAd(SelectImageActivity.this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            Intent intent = getIntent();
                            intent.putExtra("file_name", finalFile.getName());
                            intent.putExtra("file_path", finalFile.getPath());
                            intent.putExtra("file_size", finalFile.length());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });

                });

            } catch (Exception e) {

                e.printStackTrace();
                // On any failure the loop flag is cleared and a message says so. The code then
                // goes on to the block below like a normal finish.
                stop = false;
                runOnUiThread(() -> Toast.makeText(SelectImageActivity.this, "PDF could not be created", Toast.LENGTH_SHORT).show());
            }
            // Runs after both success and failure: it sets isChanged and isPDF and then calls
            // onBackPressed, which also clears the stop flag.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isChanged=true;
                    isPDF=true;
                    onBackPressed();

                }
            });
        }
    }
}
