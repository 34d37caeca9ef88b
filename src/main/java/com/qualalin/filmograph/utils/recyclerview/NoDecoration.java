/*
 * A single shared, stateless CellDecoration. The private constructor leaves instance as the only
 * object.
 */
package com.qualalin.filmograph.utils.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decoration whose every callback forwards to CellDecoration's defaults and adds no behaviour of
 * its own.
 */
public final class NoDecoration implements CellDecoration {

    /**
     * Created when the class loads. It holds no state, so one object can serve any number of
     * lists.
     */
    public static final NoDecoration instance = new NoDecoration();

    private NoDecoration() {}

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each override passes this into DefaultImpls so the shared default logic runs for this
        // decoration.
        CellDecoration.DefaultImpls.getItemOffsets(this, outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        CellDecoration.DefaultImpls.onDraw(this, c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, View view, RecyclerView.State state) {
        CellDecoration.DefaultImpls.onDrawOver(this, c, parent, view, state);
    }
}
