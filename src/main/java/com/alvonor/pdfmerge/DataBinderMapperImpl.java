/*
 * Translates Android layout resource ids and layout tag strings into generated binding objects for
 * this package's twenty-one layouts. A resource id is first turned into a small local id through a
 * static sparse table. A switch on that local id then checks the root view's tag string before
 * building the matching binding class. getLayoutId works in the other direction, from tag string
 * back to resource id, using a separate map of the same tag strings, and convertBrIdToString
 * resolves binding-resource ids to names. All tables are filled in static initializers and only
 * read afterwards, so calls share no mutable instance state.
 */
package com.alvonor.pdfmerge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.databinding.ActivityMainBindingImpl;
import com.alvonor.pdfmerge.databinding.ActivityPdfMergeBindingImpl;
import com.alvonor.pdfmerge.databinding.ActivityProVersionPurchaseBindingImpl;
import com.alvonor.pdfmerge.databinding.ActivitySelectImageBindingImpl;
import com.alvonor.pdfmerge.databinding.ActivitySplashBindingImpl;
import com.alvonor.pdfmerge.databinding.ActivityTermsBindingImpl;
import com.alvonor.pdfmerge.databinding.ActivityTextToPdfBindingImpl;
import com.alvonor.pdfmerge.databinding.ActivityWebBindingImpl;
import com.alvonor.pdfmerge.databinding.AlertDialogBindingImpl;
import com.alvonor.pdfmerge.databinding.DeleteDialogBindingImpl;
import com.alvonor.pdfmerge.databinding.DialogBootomsheetBindingImpl;
import com.alvonor.pdfmerge.databinding.DialogBottomBindingImpl;
import com.alvonor.pdfmerge.databinding.DialogSortBindingImpl;
import com.alvonor.pdfmerge.databinding.FragmentTextToPdfBindingImpl;
import com.alvonor.pdfmerge.databinding.ItemMergeLayoutBindingImpl;
import com.alvonor.pdfmerge.databinding.ItemPdfBindingImpl;
import com.alvonor.pdfmerge.databinding.ItemSelectImageBindingImpl;
import com.alvonor.pdfmerge.databinding.ItemStyleBindingImpl;
import com.alvonor.pdfmerge.databinding.ProgressDialogBindingImpl;
import com.alvonor.pdfmerge.databinding.RenameDialogBindingImpl;
import com.alvonor.pdfmerge.databinding.SaveDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An unknown layout id or tag gives null or zero rather than an exception, while a known layout
 * whose view has a missing or mismatched tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 21 and must stay positive, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPDFMERGE = 2;

  private static final int LAYOUT_ACTIVITYPROVERSIONPURCHASE = 3;

  private static final int LAYOUT_ACTIVITYSELECTIMAGE = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYTERMS = 6;

  private static final int LAYOUT_ACTIVITYTEXTTOPDF = 7;

  private static final int LAYOUT_ACTIVITYWEB = 8;

  private static final int LAYOUT_ALERTDIALOG = 9;

  private static final int LAYOUT_DELETEDIALOG = 10;

  private static final int LAYOUT_DIALOGBOOTOMSHEET = 11;

  private static final int LAYOUT_DIALOGBOTTOM = 12;

  private static final int LAYOUT_DIALOGSORT = 13;

  private static final int LAYOUT_FRAGMENTTEXTTOPDF = 14;

  private static final int LAYOUT_ITEMMERGELAYOUT = 15;

  private static final int LAYOUT_ITEMPDF = 16;

  private static final int LAYOUT_ITEMSELECTIMAGE = 17;

  private static final int LAYOUT_ITEMSTYLE = 18;

  private static final int LAYOUT_PROGRESSDIALOG = 19;

  private static final int LAYOUT_RENAMEDIALOG = 20;

  private static final int LAYOUT_SAVEDIALOG = 21;

  /**
   * Maps each R.layout resource id to its local id and is sized for its 21 entries. A new layout
   * needs a constant, a put here, a switch case and a tag entry in InnerLayoutIdLookup, or
   * getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_merge, LAYOUT_ACTIVITYPDFMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version_purchase, LAYOUT_ACTIVITYPROVERSIONPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image, LAYOUT_ACTIVITYSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_to_pdf, LAYOUT_ACTIVITYTEXTTOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bootomsheet, LAYOUT_DIALOGBOOTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_to_pdf, LAYOUT_FRAGMENTTEXTTOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merge_layout, LAYOUT_ITEMMERGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf, LAYOUT_ITEMPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_image, LAYOUT_ITEMSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style, LAYOUT_ITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rename_dialog, LAYOUT_RENAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_dialog, LAYOUT_SAVEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not in the table come back as the default 0, so the whole switch is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required before any matching; a view without one raises a RuntimeException
      // instead of producing a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id in the table has a case here, and each case either returns a binding or
      // throws, so for a known layout control never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal sits on the left of equals, so any tag that is not an equal String,
          // including a non-String object, fails the test and reaches the exception below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFMERGE: {
          if ("layout/activity_pdf_merge_0".equals(tag)) {
            return new ActivityPdfMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSIONPURCHASE: {
          if ("layout/activity_pro_version_purchase_0".equals(tag)) {
            return new ActivityProVersionPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGE: {
          if ("layout/activity_select_image_0".equals(tag)) {
            return new ActivitySelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTTOPDF: {
          if ("layout/activity_text_to_pdf_0".equals(tag)) {
            return new ActivityTextToPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_to_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOG: {
          if ("layout/alert_dialog_0".equals(tag)) {
            return new AlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDIALOG: {
          if ("layout/delete_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOTOMSHEET: {
          if ("layout/dialog_bootomsheet_0".equals(tag)) {
            return new DialogBootomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bootomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new DialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORT: {
          if ("layout/dialog_sort_0".equals(tag)) {
            return new DialogSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTTOPDF: {
          if ("layout/fragment_text_to_pdf_0".equals(tag)) {
            return new FragmentTextToPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_to_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERGELAYOUT: {
          if ("layout/item_merge_layout_0".equals(tag)) {
            return new ItemMergeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merge_layout is invalid. Received: " + tag);
        }
        // Example: a call with R.layout.item_pdf finds local id 16 and lands here. The tag
        // "layout/item_pdf_0" returns a new ItemPdfBindingImpl, while "layout/item_pdf_1" throws
        // IllegalArgumentException naming item_pdf and the received tag.
        case  LAYOUT_ITEMPDF: {
          if ("layout/item_pdf_0".equals(tag)) {
            return new ItemPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIMAGE: {
          if ("layout/item_select_image_0".equals(tag)) {
            return new ItemSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLE: {
          if ("layout/item_style_0".equals(tag)) {
            return new ItemStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOG: {
          if ("layout/progress_dialog_0".equals(tag)) {
            return new ProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RENAMEDIALOG: {
          if ("layout/rename_dialog_0".equals(tag)) {
            return new RenameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rename_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDIALOG: {
          if ("layout/save_dialog_0".equals(tag)) {
            return new SaveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout with several root views; it validates the input but builds no binding for
   * any layout listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a null tag throws as in the
    // single-view variant.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw returns null, whether or not the layout id is known.
    return null;
  }

  /**
   * Reverses the tag check above, mapping a tag such as "layout/save_dialog_0" to
   * R.layout.save_dialog. It returns the R resource id, not the local 1 to 21 id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched; no null key is ever stored.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which becomes 0 here rather than being unboxed and
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is stored, so 0 yields "_all" and any other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a fresh mapper from the androidx data-binding
   * base adapters library, the only dependency declared here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class under Java class initialization, its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches the value of BR._all, keeping the name and the constant in step.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id map, initialized on first use by getLayoutId. Its keys must equal
   * the string literals in getDataBinder exactly, or a tag accepted there would map back to 0
   * here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 21 rounds up to a 32-slot table with a resize threshold of 24 at the
     * default 0.75 load factor, so the 21 puts below never resize it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key matches a tag tested in getDataBinder, and each value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP also uses as a key.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf_merge_0", R.layout.activity_pdf_merge);
      sKeys.put("layout/activity_pro_version_purchase_0", R.layout.activity_pro_version_purchase);
      sKeys.put("layout/activity_select_image_0", R.layout.activity_select_image);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_text_to_pdf_0", R.layout.activity_text_to_pdf);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/alert_dialog_0", R.layout.alert_dialog);
      sKeys.put("layout/delete_dialog_0", R.layout.delete_dialog);
      sKeys.put("layout/dialog_bootomsheet_0", R.layout.dialog_bootomsheet);
      sKeys.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
      sKeys.put("layout/dialog_sort_0", R.layout.dialog_sort);
      sKeys.put("layout/fragment_text_to_pdf_0", R.layout.fragment_text_to_pdf);
      sKeys.put("layout/item_merge_layout_0", R.layout.item_merge_layout);
      sKeys.put("layout/item_pdf_0", R.layout.item_pdf);
      sKeys.put("layout/item_select_image_0", R.layout.item_select_image);
      sKeys.put("layout/item_style_0", R.layout.item_style);
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
      sKeys.put("layout/rename_dialog_0", R.layout.rename_dialog);
      sKeys.put("layout/save_dialog_0", R.layout.save_dialog);
    }
  }
}
