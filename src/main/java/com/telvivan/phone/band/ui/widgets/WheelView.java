/*
 * Vertical picker built on ScrollView: setItems creates one fixed-height TextView row per entry
 * inside a LinearLayout, with offset blank rows in front, and onMeasure sizes the view to 2 *
 * offset + 1 rows so the middle row marks the selection. Each scroll change recolors the rows, and
 * after a touch ends scrollerTask polls every CHECK_DELAY ms until scrolling stops, then snaps to
 * the nearest real item and reports it. Call setOffset before setItems, since the leading padding
 * uses the offset current at that time.
 */
package com.telvivan.phone.band.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖直排列的文字行，中间一行为选中项，上下各显示 offset 行。
 * 列表前面补 offset 个空行，调用方在列表末尾补同样多的空行，最后一项才能滚到中间；
 * 停下时只落在真实的项上。
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    // 每行高度(dp)
    private static final int ITEM_HEIGHT = 40;
    // 检查滚动是否停止的间隔(ms)
    private static final int CHECK_DELAY = 50;

    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    /**
     * Default of one row above and one below the middle.
     */
    private int offset = 1;
    /**
     * Row height in pixels, converted from ITEM_HEIGHT dp at construction.
     */
    private int itemHeight;
    /**
     * Scroll position seen at the last check; scrollerTask compares against it to tell whether
     * scrolling has stopped.
     */
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = DensityUtil.dp2px(context, ITEM_HEIGHT);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    /**
     * Takes effect for padding only at the next setItems, while onMeasure and clamp read the new
     * value at once.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setText(item);
            views.addView(tv);
        }
        // Colors the rows for the current scroll position right away instead of waiting for a
        // scroll event.
        refreshItems(getScrollY());
    }

    /**
     * 把第 position 项滚到中间，布局完成后才能滚动
     */
    public void setSelection(int position) {
        // Clamped against the current items, so call setItems first; scrolling by index *
        // itemHeight works because at scrollY 0 the first real item already sits in the middle,
        // e.g. index 2 with 120 px rows scrolls to 240.
        final int index = clamp(position);
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, index * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * With offset 1 and 120 px rows the view is 360 px tall, whatever height the parent asks for.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度固定为 2 * offset + 1 行
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the new scroll top, so the middle row is recomputed on every scroll step, including
        // flings and snaps.
        refreshItems(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 手指抬起后可能还在惯性滚动，等滚动停下再对齐
            lastScrollY = getScrollY();
            // Cancels a pending check so only one polling loop runs at a time.
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, CHECK_DELAY);
        }
        // The ScrollView still handles the event, including starting any fling.
        return super.onTouchEvent(ev);
    }

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            // A fling keeps changing scrollY after the finger lifts; the task reposts itself until
            // two checks CHECK_DELAY ms apart see the same value.
            if (y != lastScrollY) {
                lastScrollY = y;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            // 对齐到离中间最近的一项，并通知选中结果
            int index = clamp(Math.round(y / (float) itemHeight));
            // Example: with 120 px rows and y 170, 170 / 120 rounds to row 1, so the view settles
            // at 120.
            scrollTo(0, index * itemHeight);
            if (onWheelViewListener != null) {
                // index counts real items from 0, so the text sits offset entries further into
                // items, past the leading blanks.
                onWheelViewListener.onSelected(index, items.get(index + offset));
            }
        }
    };

    /**
     * 限制在真实的项内：前面 offset 个和末尾 offset 个空行不能被选中
     */
    private int clamp(int index) {
        // The upper bound is the last real index when offset blank rows also trail the list: with
        // offset 1 and items "", a, b, c, "" the size 5 gives 5 - 2 - 1 = 2, which is c; negative
        // input becomes 0.
        return Math.max(0, Math.min(index, items.size() - offset * 2 - 1));
    }

    /**
     * 中间一行用蓝色，其余用灰色
     */
    private void refreshItems(int scrollY) {
        // offset is added because row 0 is at the top edge when scrollY is 0; e.g. offset 1, 120
        // px rows and scrollY 250 give round(2.08) + 1 = 3.
        int middle = Math.round(scrollY / (float) itemHeight) + offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(getResources().getColor(i == middle ? R.color.blue : R.color.settings_text_hint));
        }
    }
}
