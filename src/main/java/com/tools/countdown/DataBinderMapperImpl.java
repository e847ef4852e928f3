/*
 * Decides which binding class to build for an inflated layout of this app. getDataBinder turns a
 * layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before constructing the matching
 * binding. getLayoutId runs the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup; convertBrIdToString answers only for id 0, and collectDependencies hands
 * back two further mappers for layouts outside this table. The four tables must stay in step: each
 * layout needs a constant, a lookup entry, a switch case and a tag entry.
 */
package com.tools.countdown;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.monitorfy.special.R;
import com.tools.countdown.databinding.ActivityAboutUsBindingImpl;
import com.tools.countdown.databinding.ActivityAccountSettingBindingImpl;
import com.tools.countdown.databinding.ActivityAddCameraBindingImpl;
import com.tools.countdown.databinding.ActivityCameraBindingImpl;
import com.tools.countdown.databinding.ActivityCameraBindingLandImpl;
import com.tools.countdown.databinding.ActivityDurationPackageBindingImpl;
import com.tools.countdown.databinding.ActivityFeedbackBindingImpl;
import com.tools.countdown.databinding.ActivityFloatRemarkBindingImpl;
import com.tools.countdown.databinding.ActivityImageAddBindingImpl;
import com.tools.countdown.databinding.ActivityImageDetailsBindingImpl;
import com.tools.countdown.databinding.ActivityMainBindingImpl;
import com.tools.countdown.databinding.ActivityMonitorBindingImpl;
import com.tools.countdown.databinding.ActivityOfflineReasonBindingImpl;
import com.tools.countdown.databinding.ActivitySceneDeviceBindingImpl;
import com.tools.countdown.databinding.ActivitySceneManagerBindingImpl;
import com.tools.countdown.databinding.ActivityTutorialBindingImpl;
import com.tools.countdown.databinding.ActivityVideoCaptureBindingImpl;
import com.tools.countdown.databinding.DialogGuideBindingImpl;
import com.tools.countdown.databinding.DialogInsufficientTimeBindingImpl;
import com.tools.countdown.databinding.DialogMonitorRenameBindingImpl;
import com.tools.countdown.databinding.DialogQrcodeBindingImpl;
import com.tools.countdown.databinding.DialogRequestDeniedBindingImpl;
import com.tools.countdown.databinding.DialogScreenOffBindingImpl;
import com.tools.countdown.databinding.DialogSuggestBindingImpl;
import com.tools.countdown.databinding.DialogTipsBindingImpl;
import com.tools.countdown.databinding.FragmentCameraBindingImpl;
import com.tools.countdown.databinding.FragmentDeviceBindingImpl;
import com.tools.countdown.databinding.FragmentImageBindingImpl;
import com.tools.countdown.databinding.FragmentMonitorBindingImpl;
import com.tools.countdown.databinding.FragmentUserBindingImpl;
import com.tools.countdown.databinding.IncludeCommonTitleBindingImpl;
import com.tools.countdown.databinding.IncludeCommonTitleWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layout ids and root tags to their binding classes, in the form of the privacy
 * dialog module's mapper, which it names as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 31 in the alphabetical order of the layout names. 0 is left out
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as "not
   * one of ours".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 2;

  private static final int LAYOUT_ACTIVITYADDCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCAMERA = 4;

  private static final int LAYOUT_ACTIVITYDURATIONPACKAGE = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFLOATREMARK = 7;

  private static final int LAYOUT_ACTIVITYIMAGEADD = 8;

  private static final int LAYOUT_ACTIVITYIMAGEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMONITOR = 11;

  private static final int LAYOUT_ACTIVITYOFFLINEREASON = 12;

  private static final int LAYOUT_ACTIVITYSCENEDEVICE = 13;

  private static final int LAYOUT_ACTIVITYSCENEMANAGER = 14;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 15;

  private static final int LAYOUT_ACTIVITYVIDEOCAPTURE = 16;

  private static final int LAYOUT_DIALOGGUIDE = 17;

  private static final int LAYOUT_DIALOGINSUFFICIENTTIME = 18;

  private static final int LAYOUT_DIALOGMONITORRENAME = 19;

  private static final int LAYOUT_DIALOGQRCODE = 20;

  private static final int LAYOUT_DIALOGREQUESTDENIED = 21;

  private static final int LAYOUT_DIALOGSCREENOFF = 22;

  private static final int LAYOUT_DIALOGSUGGEST = 23;

  private static final int LAYOUT_DIALOGTIPS = 24;

  private static final int LAYOUT_FRAGMENTCAMERA = 25;

  private static final int LAYOUT_FRAGMENTDEVICE = 26;

  private static final int LAYOUT_FRAGMENTIMAGE = 27;

  private static final int LAYOUT_FRAGMENTMONITOR = 28;

  private static final int LAYOUT_FRAGMENTUSER = 29;

  private static final int LAYOUT_INCLUDECOMMONTITLE = 30;

  /**
   * The highest local id, 31, equals the number of layouts handled and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_INCLUDECOMMONTITLEWHITE = 31;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the table is filled once
   * when the class loads and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // There is one entry per layout, so each resource id maps to exactly one local id.
    // activity_camera also gets a single entry even though it has a portrait and a landscape
    // variant; the variant is told apart later by its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_camera, LAYOUT_ACTIVITYADDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duration_package, LAYOUT_ACTIVITYDURATIONPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_remark, LAYOUT_ACTIVITYFLOATREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_add, LAYOUT_ACTIVITYIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_details, LAYOUT_ACTIVITYIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_reason, LAYOUT_ACTIVITYOFFLINEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_device, LAYOUT_ACTIVITYSCENEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_manager, LAYOUT_ACTIVITYSCENEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_capture, LAYOUT_ACTIVITYVIDEOCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insufficient_time, LAYOUT_DIALOGINSUFFICIENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monitor_rename, LAYOUT_DIALOGMONITORRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qrcode, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_denied, LAYOUT_DIALOGREQUESTDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_off, LAYOUT_DIALOGSCREENOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_suggest, LAYOUT_DIALOGSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor, LAYOUT_FRAGMENTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title, LAYOUT_INCLUDECOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title_white, LAYOUT_INCLUDECOMMONTITLEWHITE);
  }

  /**
   * Builds the binding for a single-root layout. For R.layout.activity_about_us, the lookup gives
   * 1, the root tag must read "layout/activity_about_us_0", and an ActivityAboutUsBindingImpl over
   * that view is returned. A layout id outside the table returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0 here, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this mapper; 0 means layoutId was never put in the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views of other layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals. A tag that is not a String, or a String for some
      // other layout, falls through to that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag actually found; for example, a
          // dialog_tips root passed with the activity_about_us id ends here.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          if ("layout/activity_account_setting_0".equals(tag)) {
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCAMERA: {
          if ("layout/activity_add_camera_0".equals(tag)) {
            return new ActivityAddCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_camera is invalid. Received: " + tag);
        }
        // activity_camera is the only layout with two variants. A tag under layout/ builds
        // ActivityCameraBindingImpl, so the class you get depends on which resource file was
        // inflated.
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // The landscape resource, picked in landscape orientation, carries the layout-land/ tag
          // and gets its own binding class.
          if ("layout-land/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDURATIONPACKAGE: {
          if ("layout/activity_duration_package_0".equals(tag)) {
            return new ActivityDurationPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duration_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOATREMARK: {
          if ("layout/activity_float_remark_0".equals(tag)) {
            return new ActivityFloatRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_float_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEADD: {
          if ("layout/activity_image_add_0".equals(tag)) {
            return new ActivityImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAILS: {
          if ("layout/activity_image_details_0".equals(tag)) {
            return new ActivityImageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITOR: {
          if ("layout/activity_monitor_0".equals(tag)) {
            return new ActivityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEREASON: {
          if ("layout/activity_offline_reason_0".equals(tag)) {
            return new ActivityOfflineReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENEDEVICE: {
          if ("layout/activity_scene_device_0".equals(tag)) {
            return new ActivitySceneDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENEMANAGER: {
          if ("layout/activity_scene_manager_0".equals(tag)) {
            return new ActivitySceneManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCAPTURE: {
          if ("layout/activity_video_capture_0".equals(tag)) {
            return new ActivityVideoCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSUFFICIENTTIME: {
          if ("layout/dialog_insufficient_time_0".equals(tag)) {
            return new DialogInsufficientTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insufficient_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONITORRENAME: {
          if ("layout/dialog_monitor_rename_0".equals(tag)) {
            return new DialogMonitorRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monitor_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQRCODE: {
          if ("layout/dialog_qrcode_0".equals(tag)) {
            return new DialogQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTDENIED: {
          if ("layout/dialog_request_denied_0".equals(tag)) {
            return new DialogRequestDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENOFF: {
          if ("layout/dialog_screen_off_0".equals(tag)) {
            return new DialogScreenOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screen_off is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUGGEST: {
          if ("layout/dialog_suggest_0".equals(tag)) {
            return new DialogSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITOR: {
          if ("layout/fragment_monitor_0".equals(tag)) {
            return new FragmentMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        // include_common_title_white is embedded in other layouts.
        // ActivityOfflineReasonBindingImpl and ActivitySceneDeviceBindingImpl list it in their
        // sIncludes, and the included root is expected to carry the
        // "layout/include_common_title_white_0" tag checked in the case below.
        case  LAYOUT_INCLUDECOMMONTITLE: {
          if ("layout/include_common_title_0".equals(tag)) {
            return new IncludeCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMMONTITLEWHITE: {
          if ("layout/include_common_title_white_0".equals(tag)) {
            return new IncludeCommonTitleWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_title_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local id from
    // 1 to 31 has a case that either returns or throws. Null tells the caller this mapper cannot
    // bind the layout, which leaves it to other mappers such as those from collectDependencies.
    return null;
  }

  /**
   * Overload for layouts whose content has several root views; this mapper returns null for every
   * views array and layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by turning a root tag string into its layout resource
   * id. Both "layout/activity_camera_0" and "layout-land/activity_camera_0" give
   * R.layout.activity_camera, which is why InnerLayoutIdLookup holds 32 entries for 31 layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unrecognised tag gets below.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so a tag missing from the map returns 0 instead
    // of throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all"; any other id gets null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns two further mappers, in this order, for layouts outside this table: the data binding
   * library's base adapters mapper and the privacy dialog module's mapper. A new list and new
   * mapper instances are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramero.privacy_dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialized on its first use, which is the first call to
   * convertBrIdToString, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 stands for all bindable variables at once and is reported under the name "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Filled on the first call to getLayoutId. Keys are the exact tag strings compared in
   * getDataBinder and values are R.layout ids. A new layout needs its tag both here and in its
   * switch case, or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_add_camera_0", R.layout.activity_add_camera);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      // This second key for the same layout is the landscape tag, matching the second check in the
      // activity_camera case.
      sKeys.put("layout-land/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_duration_package_0", R.layout.activity_duration_package);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_float_remark_0", R.layout.activity_float_remark);
      sKeys.put("layout/activity_image_add_0", R.layout.activity_image_add);
      sKeys.put("layout/activity_image_details_0", R.layout.activity_image_details);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_monitor_0", R.layout.activity_monitor);
      sKeys.put("layout/activity_offline_reason_0", R.layout.activity_offline_reason);
      sKeys.put("layout/activity_scene_device_0", R.layout.activity_scene_device);
      sKeys.put("layout/activity_scene_manager_0", R.layout.activity_scene_manager);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_video_capture_0", R.layout.activity_video_capture);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_insufficient_time_0", R.layout.dialog_insufficient_time);
      sKeys.put("layout/dialog_monitor_rename_0", R.layout.dialog_monitor_rename);
      sKeys.put("layout/dialog_qrcode_0", R.layout.dialog_qrcode);
      sKeys.put("layout/dialog_request_denied_0", R.layout.dialog_request_denied);
      sKeys.put("layout/dialog_screen_off_0", R.layout.dialog_screen_off);
      sKeys.put("layout/dialog_suggest_0", R.layout.dialog_suggest);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_monitor_0", R.layout.fragment_monitor);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/include_common_title_0", R.layout.include_common_title);
      sKeys.put("layout/include_common_title_white_0", R.layout.include_common_title_white);
    }
  }
}
