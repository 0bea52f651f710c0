/*
 * Finds views whose contents should be masked and turns them into rectangles. findSensitiveViews
 * walks a view tree recursively. It returns newly found password fields (or every EditText when
 * hideAllEditTexts is set), tracked entries whose views have been garbage collected, and a weak
 * reference to a WebView in the tree. computeVisibleRects maps the tracked entries whose views are
 * currently shown to RectF bounds in window or screen coordinates.
 */
package app.occlusion;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.runtime.RuntimeChecks;
import app.sensitive.SensitiveView;
import app.sensitive.SensitiveViewInfo;
import app.sensitive.ViewRefHolder;
import app.sensitive.ViewSettings;
import app.util.ViewScanResult;

public final class SensitiveViewFinder {
    /**
     * Children are visited in order; ViewGroups are searched recursively, other leaf views are
     * ignored, and a TextView already referenced in currentSensitiveViewsToHide is not added
     * again.
     */
    public final ViewScanResult findSensitiveViews(ViewGroup parent, String label, ArrayList currentSensitiveViewsToHide, boolean hideAllEditTexts) {
        RuntimeChecks.checkNotNullParameter(parent, "parent");
        RuntimeChecks.checkNotNullParameter(currentSensitiveViewsToHide, "currentSensitiveViewsToHide");
        ArrayList found = new ArrayList();
        ArrayList released = new ArrayList();
        ArrayList collected = new ArrayList();
        // This check runs again at every recursion level, so released can hold the same cleared
        // entry several times.
        Iterator iterator = currentSensitiveViewsToHide.iterator();
        while(iterator.hasNext()) {
            ViewRefHolder holder = (SensitiveViewInfo) iterator.next();
            if(holder.viewRef.get() == null) {
                collected.add(holder);
            }
        }

        released.addAll(collected);
        int childCount = parent.getChildCount();
        WeakReference webViewRef = null;
        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            if(child instanceof ViewGroup) {
                // A WebView is itself a ViewGroup, so it is both remembered and searched.
                if(child instanceof WebView) {
                    webViewRef = new WeakReference<>(child);
                }

                ViewScanResult childResult = this.findSensitiveViews((ViewGroup) child, label, currentSensitiveViewsToHide, hideAllEditTexts);
                found.addAll((ArrayList) childResult.first);
                released.addAll((Collection) childResult.second);
                // A later WebView that is a direct child replaces the held reference, while a
                // WebView found deeper is taken only while none is held yet.
                if(webViewRef == null) {
                    webViewRef = (WeakReference) childResult.third;
                }
            }
            else if(child instanceof TextView) {
                boolean tracked = false;
                Iterator trackedIterator = currentSensitiveViewsToHide.iterator();
                while(trackedIterator.hasNext()) {
                    // For each TextView every tracked entry is scanned, so the cost grows with the
                    // number of tracked entries times the number of TextViews.
                    if(RuntimeChecks.areEqual((View) ((SensitiveViewInfo) trackedIterator.next()).viewRef.get(), child)) {
                        tracked = true;
                        break;
                    }
                }

                if(!tracked) {
                    TextView textView = (TextView) child;
                    int inputType = textView.getInputType();
                    boolean hiddenEditText = textView instanceof EditText && hideAllEditTexts;
                    // 128 and 129 are the text password input types
                    if(inputType == 128 || inputType == 129 || hiddenEditText) {
                        SensitiveViewInfo info = new SensitiveViewInfo(false);
                        info.viewRef = new WeakReference<>(child);
                        info.detected = true;
                        // New entries are tagged with this scan's label and flagged as detected.
                        info.label = label;
                        found.add(info);
                    }
                }
            }
        }

        return new ViewScanResult(found, released, webViewRef);
    }

    /**
     * Skips entries whose view is gone, not VISIBLE (0), not shown, detached, or has no or an
     * empty visible area. The result can therefore be shorter than viewsToHide, and its indices do
     * not line up with that list.
     */
    public final ArrayList computeVisibleRects(ViewSettings config, ArrayList viewsToHide) {
        RuntimeChecks.checkNotNullParameter(config, "config");
        RuntimeChecks.checkNotNullParameter(viewsToHide, "viewsToHide");
        ArrayList rects = new ArrayList();
        Iterator iterator = viewsToHide.iterator();
        while(iterator.hasNext()) {
            View view = ((SensitiveViewInfo) iterator.next()).viewRef.get();
            if(view == null || view.getVisibility() != 0 || !view.isShown() || !view.isAttachedToWindow()) {
                continue;
            }

            Rect visibleRect = new Rect();
            if(!view.getGlobalVisibleRect(visibleRect)) {
                continue;
            }

            if(visibleRect.isEmpty()) {
                continue;
            }

            int[] windowLocation = new int[2];
            int[] screenLocation = new int[2];
            view.getLocationInWindow(windowLocation);
            view.getLocationOnScreen(screenLocation);
            // Type 2 uses screen coordinates, every other type window coordinates.
            float left = config.mode.type == 2 ? (float) screenLocation[0] : (float) windowLocation[0];
            float top = config.mode.type == 2 ? (float) screenLocation[1] : (float) windowLocation[1];
            // The rectangle spans the view's full width and height from its top-left corner, not
            // the clipped visible rect. For example, a 200x50 view at window (30, 400) gives
            // RectF(30, 400, 230, 450), even when the view is partly off screen.
            rects.add(new RectF(left, top, ((float) view.getWidth()) + left, ((float) view.getHeight()) + top));
        }

        return rects;
    }

    public final ArrayList checkViews(ArrayList arrayList) {
        ArrayList checked = new ArrayList();
        Iterator iterator = arrayList.iterator();
        if(iterator.hasNext()) {
            SensitiveView view = (SensitiveView) iterator.next();
            throw null;
        }

        return checked;
    }
}
