/*
 * Declares an empty public class carrying no fields, methods or behaviour.
 */
package com.alvonor.pdfmerge;

public class DataBindingTriggerClass { }
