/*
 * Keeps two pairs of adapter and layout manager and swaps which pair the base RecyclerView holds.
 * showShimmerAdapter saves the current pair, then installs a placeholder adapter with the shimmer
 * layout manager, or a new linear one. hideShimmerAdapter reinstalls the saved pair. While the
 * shimmer is on, the overridden setters only update the saved pair, so content set during loading
 * appears when the shimmer hides. showShimmer and hideShimmer do the same as the Adapter variants.
 */
package com.tech.bazaar.common.ui.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that can stand in placeholder ("shimmer") rows while its content loads. Showing
 * the shimmer swaps in an adapter of placeholder rows built from the shimmer layout (and the
 * shimmer layout manager, if one is set); hiding it puts the real adapter and layout manager back.
 */
public class ShimmerRecyclerView extends RecyclerView {
    /**
     * Number of placeholder rows shown, whatever the size of the real content.
     */
    private static final int PLACEHOLDER_COUNT = 10;

    @LayoutRes
    private int shimmerLayout;
    @Nullable
    private LayoutManager shimmerLayoutManager;
    @Nullable
    private Adapter<?> actualAdapter;
    @Nullable
    private LayoutManager actualLayoutManager;
    /**
     * True between a show and the next hide; it decides whether the setters apply a value or only
     * save it.
     */
    private boolean shimmerShown;

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShimmerLayout(@LayoutRes int layout) {
        shimmerLayout = layout;
    }

    public void setShimmerLayoutManager(@Nullable LayoutManager layoutManager) {
        shimmerLayoutManager = layoutManager;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Saved, not applied, so the placeholders stay until hide installs this adapter.
        if (shimmerShown) {
            actualAdapter = adapter;
        } else {
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (shimmerShown) {
            actualLayoutManager = layout;
        } else {
            super.setLayoutManager(layout);
        }
    }

    /** Shows placeholder rows in place of the content. */
    public void showShimmerAdapter() {
        // A second show would save the placeholder adapter as the real one and lose the content.
        if (shimmerShown) {
            return;
        }
        actualAdapter = getAdapter();
        actualLayoutManager = getLayoutManager();
        shimmerShown = true;
        LayoutManager manager = shimmerLayoutManager != null ? shimmerLayoutManager : new LinearLayoutManager(getContext());
        // Calling super bypasses this class's overrides, which while shown would only overwrite
        // the saved pair.
        super.setLayoutManager(manager);
        // The placeholder adapter is built on each show, so a setShimmerLayout call takes effect
        // from the next show.
        super.setAdapter(new PlaceholderAdapter(shimmerLayout));
    }

    /** Puts the content back in place of the placeholder rows. */
    public void hideShimmerAdapter() {
        if (!shimmerShown) {
            return;
        }
        shimmerShown = false;
        // Restores whatever was saved, null included.
        super.setLayoutManager(actualLayoutManager);
        super.setAdapter(actualAdapter);
    }

    public void showShimmer() {
        showShimmerAdapter();
    }

    public void hideShimmer() {
        hideShimmerAdapter();
    }

    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        @LayoutRes
        private final int layout;

        PlaceholderAdapter(@LayoutRes int layout) {
            this.layout = layout;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With no shimmer layout set (0), each row is an empty View.
            View row = layout != 0
                    ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)
                    : new View(parent.getContext());
            // Empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}
