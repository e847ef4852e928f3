/*
 * Turns an inflated view into its generated binding object for seventeen privacy dialog layouts. A
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number.
 * The view's tag is then checked against the expected string for that layout, and only then is the
 * matching BindingImpl built. getLayoutId goes the other way, from tag string to layout resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString resolves binding property ids through
 * InnerBrLookup. Every table is static, filled once in a static initializer and afterwards only
 * read.
 */
package com.dramero.privacy_dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.databinding.DialogPrivacy11BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy12BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy13BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy15BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy1BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy2BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy3BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy4BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy5BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy6BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy7BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy8BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy9BindingImpl;
import com.dramero.privacy_dialog.databinding.HPrivacyOkBindingImpl;
import com.dramero.privacy_dialog.databinding.HPrivacyOkStrictBindingImpl;
import com.dramero.privacy_dialog.databinding.PrivacyOkBindingImpl;
import com.dramero.privacy_dialog.databinding.PrivacyOkStrictBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both getDataBinder methods return null for layouts not listed here, so callers must handle null
 * instead of expecting an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as found; a layout given 0 here would never bind.
   */
  private static final int LAYOUT_DIALOGPRIVACY1 = 1;

  private static final int LAYOUT_DIALOGPRIVACY11 = 2;

  private static final int LAYOUT_DIALOGPRIVACY12 = 3;

  private static final int LAYOUT_DIALOGPRIVACY13 = 4;

  private static final int LAYOUT_DIALOGPRIVACY15 = 5;

  private static final int LAYOUT_DIALOGPRIVACY2 = 6;

  private static final int LAYOUT_DIALOGPRIVACY3 = 7;

  private static final int LAYOUT_DIALOGPRIVACY4 = 8;

  private static final int LAYOUT_DIALOGPRIVACY5 = 9;

  private static final int LAYOUT_DIALOGPRIVACY6 = 10;

  private static final int LAYOUT_DIALOGPRIVACY7 = 11;

  private static final int LAYOUT_DIALOGPRIVACY8 = 12;

  private static final int LAYOUT_DIALOGPRIVACY9 = 13;

  private static final int LAYOUT_HPRIVACYOK = 14;

  private static final int LAYOUT_HPRIVACYOKSTRICT = 15;

  private static final int LAYOUT_PRIVACYOK = 16;

  private static final int LAYOUT_PRIVACYOKSTRICT = 17;

  /**
   * Maps each layout resource id to its local number. The capacity of 17 matches the entries put
   * below, and a layout added without an entry here makes getDataBinder return null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // The R$layout fields are assigned in a static block, so they are not compile-time constants
    // and cannot be case labels; they are translated here into the constant LAYOUT_ values that
    // the switch can use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_1, LAYOUT_DIALOGPRIVACY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_11, LAYOUT_DIALOGPRIVACY11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_12, LAYOUT_DIALOGPRIVACY12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_13, LAYOUT_DIALOGPRIVACY13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_15, LAYOUT_DIALOGPRIVACY15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_2, LAYOUT_DIALOGPRIVACY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_3, LAYOUT_DIALOGPRIVACY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_4, LAYOUT_DIALOGPRIVACY4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_5, LAYOUT_DIALOGPRIVACY5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_6, LAYOUT_DIALOGPRIVACY6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_7, LAYOUT_DIALOGPRIVACY7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_8, LAYOUT_DIALOGPRIVACY8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialog_privacy_9, LAYOUT_DIALOGPRIVACY9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.h_privacy_ok, LAYOUT_HPRIVACYOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.h_privacy_ok_strict, LAYOUT_HPRIVACYOKSTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.privacy_ok, LAYOUT_PRIVACYOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.privacy_ok_strict, LAYOUT_PRIVACYOKSTRICT);
  }

  /**
   * Example: with layoutId equal to R$layout.privacy_ok the lookup yields 16, the tag must equal
   * "layout/privacy_ok_0", and a PrivacyOkBindingImpl is returned. Any other tag throws
   * IllegalArgumentException and a null tag throws RuntimeException. An id missing from the table
   * yields 0, and the method then returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found in the table, so untagged views of other
      // layouts still pass through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPRIVACY1: {
          // Calling equals on the literal means a non-String tag simply fails the match and
          // reaches the throw instead of causing a cast error.
          if ("layout/dialog_privacy_1_0".equals(tag)) {
            return new DialogPrivacy1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY11: {
          if ("layout/dialog_privacy_11_0".equals(tag)) {
            return new DialogPrivacy11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_11 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY12: {
          if ("layout/dialog_privacy_12_0".equals(tag)) {
            return new DialogPrivacy12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_12 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY13: {
          if ("layout/dialog_privacy_13_0".equals(tag)) {
            return new DialogPrivacy13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_13 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY15: {
          if ("layout/dialog_privacy_15_0".equals(tag)) {
            return new DialogPrivacy15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_15 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY2: {
          if ("layout/dialog_privacy_2_0".equals(tag)) {
            return new DialogPrivacy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY3: {
          if ("layout/dialog_privacy_3_0".equals(tag)) {
            return new DialogPrivacy3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY4: {
          if ("layout/dialog_privacy_4_0".equals(tag)) {
            return new DialogPrivacy4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY5: {
          if ("layout/dialog_privacy_5_0".equals(tag)) {
            return new DialogPrivacy5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY6: {
          if ("layout/dialog_privacy_6_0".equals(tag)) {
            return new DialogPrivacy6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY7: {
          if ("layout/dialog_privacy_7_0".equals(tag)) {
            return new DialogPrivacy7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_7 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY8: {
          if ("layout/dialog_privacy_8_0".equals(tag)) {
            return new DialogPrivacy8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY9: {
          if ("layout/dialog_privacy_9_0".equals(tag)) {
            return new DialogPrivacy9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_9 is invalid. Received: " + tag);
        }
        case  LAYOUT_HPRIVACYOK: {
          if ("layout/h_privacy_ok_0".equals(tag)) {
            return new HPrivacyOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_privacy_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_HPRIVACYOKSTRICT: {
          if ("layout/h_privacy_ok_strict_0".equals(tag)) {
            return new HPrivacyOkStrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h_privacy_ok_strict is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYOK: {
          if ("layout/privacy_ok_0".equals(tag)) {
            return new PrivacyOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYOKSTRICT: {
          if ("layout/privacy_ok_strict_0".equals(tag)) {
            return new PrivacyOkStrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_ok_strict is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from the table, since each of the 17 local
    // numbers has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null, and only views[0] supplies the tag.
   * Because the switch has no cases, a known layout whose first view is tagged still returns null,
   * while a null tag on that view still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a tag such as "layout/dialog_privacy_2_0" to R$layout.dialog_privacy_2; a null or
   * unknown tag gives 0 as the not-found result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing, since HashMap.get returns null for a tag that is not a
    // key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 is known, giving "_all"; SparseArray.get returns null for any other id, and
   * that null is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding one new base adapters mapper, given as this mapper's only
   * dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables live in nested classes, so each is built only when it is first used through normal
   * class initialization, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Each key is exactly the tag string that getDataBinder accepts for that layout, so these
   * entries and the tag checks above must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/dialog_privacy_1_0", R$layout.dialog_privacy_1);
      sKeys.put("layout/dialog_privacy_11_0", R$layout.dialog_privacy_11);
      sKeys.put("layout/dialog_privacy_12_0", R$layout.dialog_privacy_12);
      sKeys.put("layout/dialog_privacy_13_0", R$layout.dialog_privacy_13);
      sKeys.put("layout/dialog_privacy_15_0", R$layout.dialog_privacy_15);
      sKeys.put("layout/dialog_privacy_2_0", R$layout.dialog_privacy_2);
      sKeys.put("layout/dialog_privacy_3_0", R$layout.dialog_privacy_3);
      sKeys.put("layout/dialog_privacy_4_0", R$layout.dialog_privacy_4);
      sKeys.put("layout/dialog_privacy_5_0", R$layout.dialog_privacy_5);
      sKeys.put("layout/dialog_privacy_6_0", R$layout.dialog_privacy_6);
      sKeys.put("layout/dialog_privacy_7_0", R$layout.dialog_privacy_7);
      sKeys.put("layout/dialog_privacy_8_0", R$layout.dialog_privacy_8);
      sKeys.put("layout/dialog_privacy_9_0", R$layout.dialog_privacy_9);
      sKeys.put("layout/h_privacy_ok_0", R$layout.h_privacy_ok);
      sKeys.put("layout/h_privacy_ok_strict_0", R$layout.h_privacy_ok_strict);
      sKeys.put("layout/privacy_ok_0", R$layout.privacy_ok);
      sKeys.put("layout/privacy_ok_strict_0", R$layout.privacy_ok_strict);
    }
  }
}
