package com.alvonor.pdfmerge.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * A picked image: its Uri and display name. A list of them travels to SelectImageActivity as a
 * Serializable extra; a Uri is not Serializable, so it is kept as its string form.
 */
public class JImage implements Serializable {
    private static final long serialVersionUID = 1L;

    String imageUri;
    String name;

    public JImage(Uri imageUri, String name) {
        this.imageUri = imageUri.toString();
        this.name = name;
    }

    public JImage(JImage jImage) {
        this.imageUri = jImage.imageUri;
        this.name = jImage.name;
    }

    public Uri getImageUri() {
        return Uri.parse(imageUri);
    }
}
