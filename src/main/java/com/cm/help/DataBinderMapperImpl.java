/*
 * Serves the data binding lookups for this module and delegates the rest to the base adapters
 * mapper. The two getDataBinder overloads create no binding and always return null, after checking
 * that a layout listed in viewTagIds has a tagged root view. Layout tags become ids through
 * LayoutIdMap, and binding ids become names through BrIdStrings.
 */
package com.cm.help;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrIdStrings;
import unnamed.LayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty and gets no entries here, so get(...) returns 0 and the tag checks below only
   * throw if other code fills it.
   */
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    String s = (String) BrIdStrings.keys.get(id);
    return s;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (viewTagIds.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like a tag missing from the map, maps to 0.
    if (tag == null) { return 0; }
    Integer tmpVal = (Integer) LayoutIdMap.keys.get(tag);
    return tmpVal == null ? 0 : (int) tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and a null or empty array skips the check.
    if (views != null && views.length != 0 && viewTagIds.get(layoutId) > 0
        && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
}
