/*
 * Turns taps on RecyclerView rows into a callback carrying the adapter position. addTo registers
 * the helper as an attach listener, each attached row gets the helper as its click listener, and
 * onClick resolves the row's position.
 */
package com.pellelor.watermaker.ItemClickSupport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemClickSupport implements RecyclerView.OnChildAttachStateChangeListener, View.OnClickListener {
    private OnItemClickListener listener;

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        ItemClickSupport support = new ItemClickSupport();
        recyclerView.addOnChildAttachStateChangeListener(support);
        return support;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Setting the listener on every attach also covers recycled rows, so nothing is needed on
        // detach.
        view.setOnClickListener(this);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onClick(View view) {
        // The cast holds because only direct children of the RecyclerView receive this listener.
        RecyclerView recyclerView = (RecyclerView) view.getParent();
        // setOnItemClickListener must be called before the first tap. The position can be
        // RecyclerView.NO_POSITION (-1) and is passed on unchecked.
        listener.onItemClicked(recyclerView, recyclerView.getChildAdapterPosition(view), view);
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }
}
