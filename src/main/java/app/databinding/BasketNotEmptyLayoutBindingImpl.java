/*
 * Binds a root RelativeLayout that holds two included layouts and one plain included view, and
 * turns the mapped view array into the inherited summary and status fields. Construction maps the
 * view tree once and checks that the plain included view has every required child, throwing
 * NullPointerException with the first missing child's resource name. It then clears the mapping
 * tags, links the included bindings and invalidates everything. Later execute, pending and
 * invalidate calls work on this binding's flag word first and then on the two included bindings in
 * a fixed order. No variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bazaar.tech.com.common.StickyScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

public final class BasketNotEmptyLayoutBindingImpl extends OrderSummaryBaseBinding {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray SPARSE_VIEW_IDS;
	/**
	 * Starts at -1L, every bit set, so the binding counts as pending from creation; the
	 * constructor's invalidateAll then sets it to 4L.
	 */
	public long mDirtyFlags = -1L;

	static {
		// 33 slots in all; slot 1 holds an include whose binding lands in slot 4, and slot 2 holds
		// one whose binding lands in slot 5, each with the layout resource id given.
		INCLUDES = new ViewDataBinding.IncludedLayouts(33);
		String[] layouts = new String[]{"order_status_layout"};
		INCLUDES.setIncludes(1, layouts, new int[]{4}, new int[]{2131558643});
		layouts = new String[]{"order_summary_layout"};
		INCLUDES.setIncludes(2, layouts, new int[]{5}, new int[]{2131558644});
		// Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
		// and slots 1, 2, 4 and 5 are filled through the includes.
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131362925, 3);
		SPARSE_VIEW_IDS.put(2131363105, 6);
		SPARSE_VIEW_IDS.put(2131362033, 7);
		SPARSE_VIEW_IDS.put(2131362837, 8);
		SPARSE_VIEW_IDS.put(2131363198, 9);
		SPARSE_VIEW_IDS.put(2131363113, 10);
		SPARSE_VIEW_IDS.put(2131363233, 11);
		SPARSE_VIEW_IDS.put(2131362142, 12);
		SPARSE_VIEW_IDS.put(2131363157, 13);
		SPARSE_VIEW_IDS.put(2131362324, 14);
		SPARSE_VIEW_IDS.put(2131362322, 15);
		SPARSE_VIEW_IDS.put(2131362326, 16);
		SPARSE_VIEW_IDS.put(2131362292, 17);
		SPARSE_VIEW_IDS.put(2131362545, 18);
		SPARSE_VIEW_IDS.put(2131362544, 19);
		SPARSE_VIEW_IDS.put(2131362981, 20);
		SPARSE_VIEW_IDS.put(2131362578, 21);
		SPARSE_VIEW_IDS.put(2131362672, 22);
		SPARSE_VIEW_IDS.put(2131363224, 23);
		SPARSE_VIEW_IDS.put(2131363303, 24);
		SPARSE_VIEW_IDS.put(2131363349, 25);
		SPARSE_VIEW_IDS.put(2131362052, 26);
		SPARSE_VIEW_IDS.put(2131363167, 27);
		SPARSE_VIEW_IDS.put(2131363168, 28);
		SPARSE_VIEW_IDS.put(2131362079, 29);
		SPARSE_VIEW_IDS.put(2131362032, 30);
		SPARSE_VIEW_IDS.put(2131362953, 31);
		SPARSE_VIEW_IDS.put(2131361967, 32);
	}

	public BasketNotEmptyLayoutBindingImpl(DataBindingComponent component, View rootView) {
		// mapBindings walks the view tree once and fills a 33-entry array by slot, which the
		// private constructor then unpacks.
		this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 33, INCLUDES, SPARSE_VIEW_IDS));
	}

	private BasketNotEmptyLayoutBindingImpl(DataBindingComponent component, View rootView, Object[] views) {
		// The super call must come first; its arguments come from the mapped array.
		super(component, rootView, (WalletCodeBaseBinding) views[4], (LinearLayout) views[1], (CardBaseBinding) views[5], (LinearLayout) views[2]);
		// Each of these casts checks the view in its slot; a layout whose view there has another
		// class fails with ClassCastException before any tag is cleared.
		LottieAnimationView animationView = (LottieAnimationView) views[32];
		RecyclerView bottomList = (RecyclerView) views[30];
		ConstraintLayout headerLayout = (ConstraintLayout) views[7];
		TextView headerText = (TextView) views[26];
		RecyclerView itemsList = (RecyclerView) views[29];
		LinearLayout actionsLayout = (LinearLayout) views[12];
		ConstraintLayout infoLayout = (ConstraintLayout) views[17];
		TextView infoValueText = (TextView) views[16];
		TextView infoLabelText = (TextView) views[15];
		ConstraintLayout infoHeaderLayout = (ConstraintLayout) views[14];
		Guideline endGuideline = (Guideline) views[19];
		Guideline startGuideline = (Guideline) views[18];
		ImageView iconView = (ImageView) views[21];
		TextView messageText = (TextView) views[22];
		LinearLayout contentLayout = (LinearLayout) views[8];
		WalletCodeBaseBinding statusInclude = (WalletCodeBaseBinding) views[4];
		LinearLayout statusHolder = (LinearLayout) views[1];
		CardBaseBinding summaryInclude = (CardBaseBinding) views[5];
		LinearLayout summaryHolder = (LinearLayout) views[2];
		// Slot 3 is a plain view, not an include binding, so its children are checked by hand
		// below; when the slot is null the whole check is skipped.
		Object includedView = views[3];
		// The plain included layout must contain all of its required child views
		requiredViews: {
			if (includedView != null) {
				View includedRoot = (View) includedView;
				// missingId always holds the id about to be looked up, so when a lookup fails and
				// control drops out of missingInRoot, the throw below names that id.
				int missingId = 2131362035;
				missingInRoot: {
					if ((TextView) ViewBindings.findChildViewById(includedRoot, 2131362035) != null) {
						missingId = 2131362078;
						if ((TextView) ViewBindings.findChildViewById(includedRoot, 2131362078) != null) {
							missingId = 2131362109;
							if ((ProgressBar) ViewBindings.findChildViewById(includedRoot, 2131362109) != null) {
								missingId = 2131362643;
								View loadingView = ViewBindings.findChildViewById(includedRoot, 2131362643);
								if (loadingView != null) {
									// The loading view's children follow the same scheme: a
									// failure here drops to the throw that uses the loading view's
									// own resources and missingLoadingId.
									int missingLoadingId = 2131361972;
									if ((ImageView) ViewBindings.findChildViewById(loadingView, 2131361972) != null) {
										missingLoadingId = 2131362373;
										if ((AppCompatTextView) ViewBindings.findChildViewById(loadingView, 2131362373) != null) {
											missingLoadingId = 2131362514;
											if ((ShimmerRecyclerView) ViewBindings.findChildViewById(loadingView, 2131362514) != null) {
												missingLoadingId = 2131362551;
												if ((LottieAnimationView) ViewBindings.findChildViewById(loadingView, 2131362551) != null) {
													missingLoadingId = 2131363198;
													if ((AppCompatTextView) ViewBindings.findChildViewById(loadingView, 2131363198) != null) {
														// All five loading-view children are present, so
														// checking goes back to the direct children of the
														// included root.
														ConstraintLayout loadingLayout = (ConstraintLayout) loadingView;
														missingId = 2131362644;
														if ((LinearLayout) ViewBindings.findChildViewById(includedRoot, 2131362644) != null) {
															missingId = 2131362645;
															View nestedView = ViewBindings.findChildViewById(includedRoot, 2131362645);
															if (nestedView != null) {
																// The nested view is bound with the given layout id
																// as soon as it is found, before the remaining
																// root-level checks run.
																PlainBindingBase nestedBinding = (PlainBindingBase) ViewDataBinding.bind(null, nestedView, 2131558710);
																missingId = 2131362847;
																if ((TextView) ViewBindings.findChildViewById(includedRoot, 2131362847) != null) {
																	ConstraintLayout includedLayout = (ConstraintLayout) includedRoot;
																	missingId = 2131362928;
																	if ((ConstraintLayout) ViewBindings.findChildViewById(includedRoot, 2131362928)
																			!= null) {
																		missingId = 2131363230;
																		if ((TextView) ViewBindings.findChildViewById(includedRoot, 2131363230)
																				!= null) {
																			// Every required child exists; this leaves both
																			// labeled blocks and skips both throws.
																			break requiredViews;
																		}
																	}
																}
															}
														}
														// Reached when a root-level check after the loading
														// view fails; jumping out of missingInRoot leads to
														// the throw with missingId.
														break missingInRoot;
													}
												}
											}
										}
									}
									// Only reached when the loading view exists but one of its
									// children does not. For example, if the ShimmerRecyclerView
									// lookup fails, missingLoadingId still holds the id set just
									// before that lookup, and its resource name goes into the
									// message.
									String resourceName = loadingView.getResources().getResourceName(missingLoadingId);
									throw new NullPointerException("Missing required view with ID: "
											.concat(resourceName));
								}
							}
						}
					}
				}
				// Reached when a direct child of the included root is missing, including the
				// loading view itself; getResourceName turns the id into its resource name for the
				// message.
				String resourceName = includedRoot.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
		}

		ProgressBar progressBar = (ProgressBar) views[31];
		RelativeLayout footerLayout = (RelativeLayout) views[20];
		StickyScrollView scrollView = (StickyScrollView) views[6];
		TextView firstText = (TextView) views[10];
		TextView secondText = (TextView) views[13];
		TextView thirdText = (TextView) views[27];
		TextView fourthText = (TextView) views[28];
		TextView fifthText = (TextView) views[9];
		TextView sixthText = (TextView) views[23];
		ConstraintLayout rowLayout = (ConstraintLayout) views[11];
		TextView seventhText = (TextView) views[24];
		ConstraintLayout bottomLayout = (ConstraintLayout) views[25];
		((RelativeLayout)views[0]).setTag(null);
		// summaryBlock holds the binding from slot 4 and statusBlock the one from slot 5; each is
		// linked to this binding as its container only when it is present.
		ViewDataBinding firstBlock = this.summaryBlock;
		if (firstBlock != null) {
			setContainedBinding(firstBlock);
		}

		this.summaryContainer.setTag(null);
		ViewDataBinding secondBlock = this.statusBlock;
		if (secondBlock != null) {
			setContainedBinding(secondBlock);
		}

		this.statusContainer.setTag(null);
		// Stores this binding on the root view so it can later be looked up from that view.
		this.setRootTag(rootView);
		// Marks everything dirty and schedules the first executeBindings.
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Flags are cleared under the lock before the included bindings run, so an invalidation
		// that arrives while they execute stays recorded.
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}

		executeBindingsOn(this.summaryBlock);
		executeBindingsOn(this.statusBlock);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Checks this binding's flags first, then summaryBlock, then statusBlock, and stops at the
		// first one with pending work.
		if (this.summaryBlock.hasPendingBindings()) {
			return true;
		} else {
			if (this.statusBlock.hasPendingBindings()) {
				return true;
			}

			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 4L is nonzero, so hasPendingBindings reports true until executeBindings clears it;
			// both included bindings are invalidated before the rebind request, so the next
			// executeBindings runs them too.
			mDirtyFlags = 4L;
		}
		summaryBlock.invalidateAll();
		statusBlock.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable id is accepted; every call reports the variable as not set.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed field change ever triggers a rebind here.
		return false;
	}
}
