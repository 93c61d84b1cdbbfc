/*
 * Defines the single binding-resource id constant _all, fixed at zero.
 */
package com.alvonor.pdfmerge;

public class BR {
  public static final int _all = 0;
}
