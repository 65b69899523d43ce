/*
 * Maps layout resource ids to generated binding classes for Android data binding. The static
 * layoutIds table turns the global R.layout id into a local constant. getDataBinder then checks
 * the root view's tag and builds a FlagDistanceBinding. collectDependencies returns the
 * base-adapters library mapper so that its layouts resolve too.
 */
package com.zalrilia.routeplanner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.FlagDistanceBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTTOTALDISTANCESUMMARY = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.layout_total_distance_summary, LAYOUT_LAYOUTTOTALDISTANCESUMMARY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A layout id not in the table therefore skips
    // the block and the method returns null, while only layout_total_distance_summary maps to 1.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTOTALDISTANCESUMMARY: {
          // The tag must equal this exact string; any other non-null tag throws
          // IllegalArgumentException rather than returning null.
          if ("layout/layout_total_distance_summary_0".equals(tag)) {
            return new FlagDistanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_total_distance_summary is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
