/*
 * Callback for a two-button dialog: onOk receives a flag.
 */
package com.alvonor.pdfmerge.utility;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean always);
    void onCancel();
}
