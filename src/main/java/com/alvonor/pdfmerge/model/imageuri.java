/*
 * Holds a Uri, a name and a size, and converts them to and from a Parcel. CREATOR rebuilds each
 * entry through the Parcel constructor, which must read the fields in the order writeToParcel
 * writes them: Uri, then String, then long.
 */
package com.alvonor.pdfmerge.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked PDF: its content Uri, display name and size in bytes. Parcelable, so a list of them
 * can be handed to PdfMerge in an Intent.
 */
public class imageuri implements Parcelable {
    Uri uri;
    String name;
    long size;

    public imageuri(Uri uri, String name, long size) {
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    /**
     * The copy shares the same Uri object; Uri is immutable, so the copy still changes
     * independently in every field.
     */
    public imageuri(imageuri image) {
        this.uri = image.uri;
        this.name = image.name;
        this.size = image.size;
    }

    protected imageuri(Parcel in) {
        // The Uri class loader lets readParcelable find Uri's own CREATOR.
        uri = in.readParcelable(Uri.class.getClassLoader());
        name = in.readString();
        size = in.readLong();
    }

    public static final Creator<imageuri> CREATOR = new Creator<imageuri>() {
        @Override
        public imageuri createFromParcel(Parcel in) {
            return new imageuri(in);
        }

        @Override
        public imageuri[] newArray(int size) {
            return new imageuri[size];
        }
    };

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes would shift every read in the Parcel constructor.
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeLong(size);
    }
}
