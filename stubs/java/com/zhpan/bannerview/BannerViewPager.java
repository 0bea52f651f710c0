// Stand-in for BannerViewPager's BannerViewPager (io.github.zhpanvip:bannerviewpager, not served by the registry): a ViewPager2 that pages through the adapter's items, showing neighbours scaled in the multi-page style and, when looping, moving on every few seconds while the lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {
    /** Page styles: one page at a time, or the neighbouring pages showing at the sides. */
    public static final int PAGE_STYLE_NORMAL = 0;
    /**
     * Only two styles exist here; the library also has overlapping and scaling multi-page styles.
     */
    public static final int PAGE_STYLE_MULTI_PAGE = 2;

    private static final long INTERVAL_MILLIS = 3000L;

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private int pageStyle = PAGE_STYLE_NORMAL;
    private float pageScale = 1f;
    private boolean canLoop;
    private boolean resumed;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Jumps from the last page to the first without animation; the library loops
                // seamlessly by giving its adapter a very large item count.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, viewPager.getCurrentItem() + 1 < count);
            }
            scheduleLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> bannerAdapter) {
        adapter = bannerAdapter;
        return this;
    }

    /** Looping stops while the owner is paused and ends when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setPageStyle(int style, float scale) {
        pageStyle = style;
        pageScale = scale;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean loop) {
        canLoop = loop;
        scheduleLoop();
        return this;
    }

    /** Applies the adapter and page style set before; call after them. */
    public void create() {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        viewPager.setAdapter(adapter);
        if (pageStyle == PAGE_STYLE_MULTI_PAGE) {
            RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
            int side = getResources().getDisplayMetrics().widthPixels / 10;
            pages.setPadding(side, 0, side, 0);
            pages.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
            final float scale = pageScale;
            viewPager.setPageTransformer((page, position) -> {
                float s = scale + (1f - scale) * (1f - Math.min(1f, Math.abs(position)));
                page.setScaleY(s);
            });
        }
    }

    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        adapter.setData(list);
        viewPager.setCurrentItem(0, false);
        scheduleLoop();
    }

    /**
     * Called only from the setters, refreshData and the lifecycle callbacks; the library also
     * stops the loop when the view is detached from its window and restarts it on attach.
     */
    private void scheduleLoop() {
        removeCallbacks(advance);
        if (canLoop && resumed && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(advance, INTERVAL_MILLIS);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        resumed = true;
        scheduleLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        resumed = false;
        removeCallbacks(advance);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        resumed = false;
        removeCallbacks(advance);
        owner.getLifecycle().removeObserver(this);
    }
}
