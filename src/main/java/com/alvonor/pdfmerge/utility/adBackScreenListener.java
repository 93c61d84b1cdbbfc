/*
 * Single no-argument callback, BackScreen, with no result.
 */
package com.alvonor.pdfmerge.utility;

public interface adBackScreenListener {
    public void BackScreen( );
}
