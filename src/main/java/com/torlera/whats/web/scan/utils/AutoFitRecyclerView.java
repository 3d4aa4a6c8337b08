package com.torlera.whats.web.scan.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid that lays itself out: as many columns of at least 120dp as its width holds.
 */
public class AutoFitRecyclerView extends RecyclerView {

    public final GridLayoutManager manager;
    public final int columnWidth;

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        columnWidth = (int) (120 * context.getResources().getDisplayMetrics().density);
        manager = new GridLayoutManager(context, 1);
        setLayoutManager(manager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        manager.setSpanCount(Math.max(1, getMeasuredWidth() / columnWidth));
    }
}
