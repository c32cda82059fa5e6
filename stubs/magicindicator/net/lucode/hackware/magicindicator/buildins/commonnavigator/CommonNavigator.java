// Replacement for MagicIndicator (not served here): a row of titles from its adapter with the adapter's indicator under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's titles in a row over its indicator, stretched in adjust mode or in a
 * horizontal scroller otherwise, and forwards pager events to both. Unlike the library's
 * CommonNavigator it has no follow-touch, pivot-scroll or skim-over settings, and the scroller
 * moves only when a page is selected, centring that page's title.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = LayoutParams.MATCH_PARENT, WRAP = LayoutParams.WRAP_CONTENT;

    private CommonNavigatorAdapter adapter;
    /** True: the titles share the full width; false: they keep their own width and scroll. */
    private boolean adjustMode;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private int selected, settled, scrollState;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** The title at index, or null when there is none. */
    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < titles.size() ? titles.get(index) : null;
    }

    @Override
    public void onAttachToMagicIndicator() {
        notifyDataSetChanged();
    }

    /** Rebuilds the titles and the indicator from the adapter, keeping the selected index. */
    @Override
    public void notifyDataSetChanged() {
        removeAllViews();
        titles.clear();
        scrollView = null;
        indicator = null;
        if (adapter == null) return;
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            views.add((View) title);
            row.addView((View) title, adjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1f) : new LinearLayout.LayoutParams(WRAP, MATCH));
        }
        FrameLayout box = new FrameLayout(context);
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) box.addView((View) indicator, new LayoutParams(MATCH, MATCH));
        box.addView(row, new LayoutParams(adjustMode ? MATCH : WRAP, MATCH));
        if (adjustMode) {
            addView(box, new LayoutParams(MATCH, MATCH));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(box, new LayoutParams(WRAP, MATCH));
            addView(scrollView, new LayoutParams(MATCH, MATCH));
        }
        // The indicator gets the title views themselves and reads their bounds each time it draws,
        // where the library's indicator is handed PositionData measured after layout.
        if (indicator != null) indicator.onPositionDataProvide(views);
        if (!titles.isEmpty()) onPageSelected(Math.min(selected, titles.size() - 1));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (positionOffset == 0f || position < 0 || position + 1 >= titles.size()) return;
        // Moving right leaves `position` for `position + 1`; moving left leaves `position + 1`.
        boolean leftToRight = position >= settled;
        float percent = leftToRight ? positionOffset : 1f - positionOffset;
        int count = titles.size();
        titles.get(leftToRight ? position : position + 1).onLeave(leftToRight ? position : position + 1, count, percent, leftToRight);
        titles.get(leftToRight ? position + 1 : position).onEnter(leftToRight ? position + 1 : position, count, percent, leftToRight);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        if (scrollState == 0) settled = position;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) titles.get(i).onSelected(i, count);
            else titles.get(i).onDeselected(i, count);
        }
        if (position < 0 || position >= count) return;
        if (scrollState == 0 && indicator != null) indicator.onPageScrolled(position, 0f, 0);
        if (scrollView != null) {
            View title = (View) titles.get(position);
            HorizontalScrollView scroll = scrollView;
            scroll.post(() -> scroll.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - scroll.getWidth() / 2, 0));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == 0) settled = selected;
    }
}
