package com.alvonor.pdfmerge.model;

/**
 * One PDF of the main list: its file name, path, size in bytes and modification time. Entries are
 * compared by identity (no equals override): the lists find, select and remove the very objects
 * they hold.
 */
public class Pdf_Modal {
    String pdf_name;
    String path;
    long pdf_size;
    long date;

    public Pdf_Modal() {
    }

    public Pdf_Modal(Pdf_Modal pdf_modal) {
        this.pdf_name = pdf_modal.pdf_name;
        this.path = pdf_modal.path;
        this.pdf_size = pdf_modal.pdf_size;
        this.date = pdf_modal.date;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getPdf_size() {
        return pdf_size;
    }

    public void setPdf_size(long pdf_size) {
        this.pdf_size = pdf_size;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
