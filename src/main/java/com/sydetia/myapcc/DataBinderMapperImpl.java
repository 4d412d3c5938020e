/*
 * Maps Android layout resource ids to the binding classes built over an inflated view of that
 * layout, for the data binding library. A static table turns each resource id into a local number
 * from 1 to 41. getDataBinder switches on that number, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. Layouts not in the table
 * yield null, and the multi-view overload returns null on every path that does not throw.
 * collectDependencies supplies one further mapper from the data binding library, and the table is
 * filled when the class loads, before any lookup can read it.
 */
package com.sydetia.myapcc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AppBarBinding;
import app.databinding.AttendanceBinding;
import app.databinding.BottomNavBinding;
import app.databinding.CardIconBinding;
import app.databinding.CardItemBinding;
import app.databinding.CitizenSummaryBinding;
import app.databinding.CitizenComplaintsSummaryBindingImpl;
import app.databinding.ComplaintDetailBindingImpl;
import app.databinding.DateFilterFormBinding;
import app.databinding.DetailBinding;
import app.databinding.FormDatumBindingImpl;
import app.databinding.FourImageBinding;
import app.databinding.HeaderBinding;
import app.databinding.LeaveApplyBinding;
import app.databinding.LeaveFormBinding;
import app.databinding.LeaveItemBindingImpl;
import app.databinding.LeavesBindingImpl;
import app.databinding.ListFormBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginFormBinding;
import app.databinding.MainScreenBinding;
import app.databinding.ManagementCardsBindingImpl;
import app.databinding.MarkerItemBindingImpl;
import app.databinding.OnboardingBinding;
import app.databinding.OptionItemBinding;
import app.databinding.SearchSpinnerBindingImpl;
import app.databinding.SelectableTextItemBinding;
import app.databinding.SelectionBindingImpl;
import app.databinding.SelectionItemBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.SummaryListBinding;
import app.databinding.SummaryMainBindingImpl;
import app.databinding.TabsBinding;
import app.databinding.ThreeImageRelativeAltBinding;
import app.databinding.ThreeImageRelativeBinding;
import app.databinding.TodoItemBinding;
import app.databinding.TwoImagesBinding;
import app.databinding.UploadBinding;
import app.databinding.VehicleTypeBinding;
import app.databinding.VehicleTypeItemBinding;
import app.databinding.ViewPagerScreenBinding;

/**
 * Holds no instance state; the only shared data is the static layoutIds table, and every binding
 * returned is a new object built on the view the caller passes in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by the case number used in getDataBinder. The initial
   * capacity of 41 equals the number of puts below. SparseIntArray.get returns 0 for a missing
   * key, so numbering starts at 1 and 0 is reserved to mean the layout is unknown here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(41);

  static {
    // Entries follow the alphabetical order of the layout names, and each number must match a case
    // label in getDataBinder. Adding a layout takes a put here and a case there; a number with no
    // case falls out of the switch, which has no default, and ends at the null return.
    layoutIds.put(R.layout.activity_introducation, 1);
    layoutIds.put(R.layout.activity_leave, 2);
    layoutIds.put(R.layout.activity_login, 3);
    layoutIds.put(R.layout.activity_map, 4);
    layoutIds.put(R.layout.activity_otp, 5);
    layoutIds.put(R.layout.activity_role, 6);
    layoutIds.put(R.layout.activity_splash_screen, 7);
    layoutIds.put(R.layout.activity_todoactivity, 8);
    layoutIds.put(R.layout.adapter, 9);
    layoutIds.put(R.layout.citizen_popup, 10);
    layoutIds.put(R.layout.compliant_layout, 11);
    layoutIds.put(R.layout.fragment_adapter, 12);
    layoutIds.put(R.layout.fragment_bottom_sheet, 13);
    layoutIds.put(R.layout.fragment_citizen_complaints_summary, 14);
    layoutIds.put(R.layout.fragment_dashboard, 15);
    layoutIds.put(R.layout.fragment_home, 16);
    layoutIds.put(R.layout.fragment_leave, 17);
    layoutIds.put(R.layout.fragment_leave_apply, 18);
    layoutIds.put(R.layout.fragment_main_staff_summary, 19);
    layoutIds.put(R.layout.fragment_maps, 20);
    layoutIds.put(R.layout.fragment_recent_leave, 21);
    layoutIds.put(R.layout.fragment_rout_map, 22);
    layoutIds.put(R.layout.fragment_summary_staff, 23);
    layoutIds.put(R.layout.history_layout, 24);
    layoutIds.put(R.layout.intro_four, 25);
    layoutIds.put(R.layout.intro_one, 26);
    layoutIds.put(R.layout.intro_three, 27);
    layoutIds.put(R.layout.intro_two, 28);
    layoutIds.put(R.layout.item_citizan_summary, 29);
    layoutIds.put(R.layout.item_vehicle_type, 30);
    layoutIds.put(R.layout.layout_dropdown, 31);
    layoutIds.put(R.layout.layout_selection, 32);
    layoutIds.put(R.layout.layout_text, 33);
    layoutIds.put(R.layout.layout_upload, 34);
    layoutIds.put(R.layout.layout_view_date_picker, 35);
    layoutIds.put(R.layout.layout_view_recycler, 36);
    layoutIds.put(R.layout.leave_item, 37);
    layoutIds.put(R.layout.selection_item, 38);
    layoutIds.put(R.layout.summary_main, 39);
    layoutIds.put(R.layout.todo_item, 40);
    // 41 is the highest number in the table and pairs with the last case of the switch.
    layoutIds.put(R.layout.view_checkbox, 41);
  }

  /**
   * Resolves the local number for layoutId, requires a tag on the root view, then builds the
   * binding whose expected tag matches. Example: R.layout.activity_leave maps to 2, and a view
   * tagged "layout/activity_leave_0" yields a new AppBarBinding; the same layout with any other
   * tag throws IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table reads as 0 and goes straight to the null return without
    // touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so an untagged view of an unknown
      // layout is not an error.
      final Object tag = view.getTag();
      // A missing tag is a hard failure, kept apart from the IllegalArgumentException below, which
      // is thrown when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals on a literal, so a tag object that is not a String,
      // or a String with any suffix other than _0, fails the check. Each block either returns or
      // throws, so control never passes from one case into the next.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_introducation_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          // The message joins the received tag by string concatenation, which uses the tag
          // object's toString, so non-String tags still show up in the error.
          throw new IllegalArgumentException("The tag for activity_introducation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_leave_0".equals(tag)) {
            return new AppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_map_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_role_0".equals(tag)) {
            return new ManagementCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_todoactivity_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todoactivity is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/adapter_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter is invalid. Received: " + tag);
        }
        // Example of the pairing rule: citizen_popup is the tenth put in the table, so its id maps
        // to 10, and only a view tagged "layout/citizen_popup_0" produces a MarkerItemBindingImpl.
        case  10: {
          if ("layout/citizen_popup_0".equals(tag)) {
            return new MarkerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for citizen_popup is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/compliant_layout_0".equals(tag)) {
            return new CitizenComplaintsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compliant_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_adapter_0".equals(tag)) {
            return new CardIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adapter is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_bottom_sheet_0".equals(tag)) {
            return new VehicleTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_citizen_complaints_summary_0".equals(tag)) {
            return new SummaryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_citizen_complaints_summary is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new AttendanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new BottomNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_leave_0".equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_leave_apply_0".equals(tag)) {
            return new LeaveFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_apply is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_main_staff_summary_0".equals(tag)) {
            return new SummaryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_staff_summary is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_maps_0".equals(tag)) {
            return new SearchSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_recent_leave_0".equals(tag)) {
            return new LeavesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_leave is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_rout_map_0".equals(tag)) {
            return new ViewPagerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rout_map is invalid. Received: " + tag);
        }
        // Example: fragment_summary_staff maps to 23; a view tagged
        // "layout/fragment_summary_staff_1" does not equal the literal and throws rather than
        // building a DetailBinding.
        case  23: {
          if ("layout/fragment_summary_staff_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_staff is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/history_layout_0".equals(tag)) {
            return new ComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_layout is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/intro_four_0".equals(tag)) {
            return new FourImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_four is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/intro_one_0".equals(tag)) {
            return new ThreeImageRelativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_one is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/intro_three_0".equals(tag)) {
            return new ThreeImageRelativeAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_three is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/intro_two_0".equals(tag)) {
            return new TwoImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_two is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_citizan_summary_0".equals(tag)) {
            return new CitizenSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_citizan_summary is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_vehicle_type_0".equals(tag)) {
            return new VehicleTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_type is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/layout_dropdown_0".equals(tag)) {
            return new LeaveApplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dropdown is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/layout_selection_0".equals(tag)) {
            return new SelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selection is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/layout_text_0".equals(tag)) {
            return new FormDatumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/layout_upload_0".equals(tag)) {
            return new UploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/layout_view_date_picker_0".equals(tag)) {
            return new DateFilterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_date_picker is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_view_recycler_0".equals(tag)) {
            return new ListFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_recycler is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/leave_item_0".equals(tag)) {
            return new LeaveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_item is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/selection_item_0".equals(tag)) {
            return new SelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_item is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/summary_main_0".equals(tag)) {
            return new SelectableTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_main is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/todo_item_0".equals(tag)) {
            return new TodoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for todo_item is invalid. Received: " + tag);
        }
        // Final case, for the highest table number; a new layout would need its number above 41
        // and a case after this one.
        case  41: {
          if ("layout/view_checkbox_0".equals(tag)) {
            return new OptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkbox is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id, or when a table number has no case;
    // callers get null here instead of an exception.
    return null;
  }

  /**
   * Takes several root views for one layout but checks only the first. An empty array returns null
   * at once, and a known layout whose first view has no tag throws. Every other path returns null,
   * since no binding is constructed in this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps the views[0] read below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Uses the same rule as the single-view overload: 0 from the table means the layout is
    // unknown, and the tag is then never read.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the remaining views are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tagged first view reach this point as well, so the result is null for
    // them too.
    return null;
  }

  // No tag or BR lookup tables are kept in this mapper.
  @Override
  public int getLayoutId(String tag) {
    // 0 is also the value layoutIds.get gives for a missing key, so every tag string is reported
    // as a layout this mapper does not know.
    return 0;
  }

  /**
   * Gives null for every BR id, whatever its value, so this mapper supplies no name for any
   * binding variable id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns the other mappers that can resolve layouts this one does not hold. A fresh list is
   * built on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The single dependency is the library's baseAdapters mapper, constructed anew on each call,
    // so the returned list always holds exactly one element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller gets a modifiable ArrayList of its own; changing it does not affect what later
    // calls return, since each call builds a new list.
    return result;
  }
}
