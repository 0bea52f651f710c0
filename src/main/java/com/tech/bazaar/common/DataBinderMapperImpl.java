/*
 * Resolves a view's layout id to its generated binding for this module's one layout, and resolves
 * that layout's tag back to the id. The data-binding runtime asks this mapper and, through
 * collectDependencies, the base adapters mapper. A return of null or 0 means another mapper must
 * answer.
 */
package com.tech.bazaar.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.com.R;
import bindings.DialogGeneralBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of the common module, which the app and eligibility mappers list as a
 * dependency. The module binds one layout of its own, the general message dialog; every other
 * lookup falls through to the base adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (layoutId == R.layout.dialog_general) {
      Object tag = view.getTag();
      // A matching layout id with no tag is an error, not a fall-through, because the binding
      // cannot be chosen without it.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must be exactly the dialog_general form; any other tag throws instead of returning
      // null.
      if (!"layout/dialog_general_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for dialog_general is invalid. Received: " + tag);
      }
      return new DialogGeneralBindingImpl(bindingComponent, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root layouts are never bound by this module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown and null tags give 0, since equals on null is false.
    return "layout/dialog_general_0".equals(tag) ? R.layout.dialog_general : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
