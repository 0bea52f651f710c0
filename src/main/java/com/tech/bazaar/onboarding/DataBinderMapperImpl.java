/*
 * Maps twelve layout ids to generated bindings and maps their tags back to ids. getDataBinder and
 * getLayoutId mirror each other, so a tag found by one resolves in the other. Each getDataBinder
 * branch needs both the layout id and the view's exact tag. If either differs, or the tag is null,
 * the lookup falls through to null without throwing, unlike the common module's mapper. A return
 * of null or 0 leaves the lookup to other mappers, including the two that collectDependencies
 * lists.
 */
package com.tech.bazaar.onboarding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.com.R;
import app.databinding2.ButtonTextBindingImpl;
import app.databinding2.ConstraintRecyclerBindingImpl;
import app.databinding2.DotProgressContentBinding;
import app.databinding2.DualButtonBindingImpl;
import app.databinding2.FormBindingImpl;
import app.databinding2.PagerScreenBindingImpl;
import app.databinding2.DetailHeaderBinding;
import app.databinding2.InfoBindingImpl;
import app.databinding2.OnboardingFooterBindingImpl;
import app.databinding2.SimpleLayoutBinding;
import app.databinding2.TabPagerBindingImpl;
import app.databinding2.ToolbarContentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of the onboarding module, which the app mapper lists as a dependency. It
 * binds the lending pending screen with its toolbar, the credit limit screen with its toolbar,
 * progress and transaction rows, and the lending start screen with its step rows; other lookups fall through
 * to its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Base adapters first, then the common module's mapper, which binds dialog_general; the list
    // is built anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tech.bazaar.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // equals is called on the literal, so a null tag gives false and no exception.
    if (layoutId == R.layout.fragment_lending_pending && "layout/fragment_lending_pending_0".equals(view.getTag())) {
      return new OnboardingFooterBindingImpl(bindingComponent, view);
    }
    // Layout id and tag names differ here: layout_pager_screen_2 is bound when tagged
    // layout_onboarding_toolbar_0, matching getLayoutId.
    if (layoutId == R.layout.layout_pager_screen_2 && "layout/layout_onboarding_toolbar_0".equals(view.getTag())) {
      return new ToolbarContentBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.fragment_lending_initial && "layout/fragment_lending_initial_0".equals(view.getTag())) {
      return new ConstraintRecyclerBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.title_image && "layout/title_image_0".equals(view.getTag())) {
      return new DetailHeaderBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.tab_pager && "layout/tab_pager_0".equals(view.getTag())) {
      return new TabPagerBindingImpl(bindingComponent, view);
    }
    // Likewise, layout_pager_screen pairs with the layout_onboarding_progress_0 tag.
    if (layoutId == R.layout.layout_pager_screen && "layout/layout_onboarding_progress_0".equals(view.getTag())) {
      return new SimpleLayoutBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.info && "layout/info_0".equals(view.getTag())) {
      return new InfoBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.fragment_lending_onboarding && "layout/fragment_lending_onboarding_0".equals(view.getTag())) {
      return new PagerScreenBindingImpl(bindingComponent, view);
    }
    // And pager_screen pairs with the process_onboarding_order_loader_layout_0 tag.
    if (layoutId == R.layout.pager_screen && "layout/process_onboarding_order_loader_layout_0".equals(view.getTag())) {
      return new DotProgressContentBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.fragment_lending_cnic_form && "layout/fragment_lending_cnic_form_0".equals(view.getTag())) {
      return new FormBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.fragment_lending_details && "layout/fragment_lending_details_0".equals(view.getTag())) {
      return new ButtonTextBindingImpl(bindingComponent, view);
    }
    if (layoutId == R.layout.bottom_sheet_identity && "layout/bottom_sheet_identity_0".equals(view.getTag())) {
      return new DualButtonBindingImpl(bindingComponent, view);
    }
    // No id and tag pair matched, including the case of a known id whose view carries another
    // layout's tag.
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
    // Worked lookup: tag layout/info_0 gives R.layout.info, and getDataBinder with that id and a
    // view tagged layout/info_0 returns InfoBindingImpl.
    if ("layout/fragment_lending_pending_0".equals(tag)) return R.layout.fragment_lending_pending;
    // Each entry must return the same id that getDataBinder pairs with this tag, or the round trip
    // breaks.
    if ("layout/layout_onboarding_toolbar_0".equals(tag)) return R.layout.layout_pager_screen_2;
    if ("layout/fragment_lending_initial_0".equals(tag)) return R.layout.fragment_lending_initial;
    if ("layout/title_image_0".equals(tag)) return R.layout.title_image;
    if ("layout/tab_pager_0".equals(tag)) return R.layout.tab_pager;
    if ("layout/layout_onboarding_progress_0".equals(tag)) return R.layout.layout_pager_screen;
    if ("layout/info_0".equals(tag)) return R.layout.info;
    if ("layout/fragment_lending_onboarding_0".equals(tag)) return R.layout.fragment_lending_onboarding;
    if ("layout/process_onboarding_order_loader_layout_0".equals(tag)) return R.layout.pager_screen;
    if ("layout/fragment_lending_cnic_form_0".equals(tag)) return R.layout.fragment_lending_cnic_form;
    if ("layout/fragment_lending_details_0".equals(tag)) return R.layout.fragment_lending_details;
    if ("layout/bottom_sheet_identity_0".equals(tag)) return R.layout.bottom_sheet_identity;
    // An unknown or null tag gives 0, so another mapper may resolve it.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no binding variable ids.
    return null;
  }
}
