/*
 * Abstract BaseAdapter for lists split into sections, where each flat position is either a section
 * header or a child row. Subclasses map positions to section ids and in-section indexes. getView
 * uses that mapping to call getSectionView or getChildView, so the mapping methods must agree for
 * every position below getCount.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 重写父适配器BaseAdapter,用来解析item和header
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {
    private static final String TAG = "CusPHLVBaseAdapter";

    /**
     * Both branches take the section from getSectionId. A child row also gets its in-section
     * index, which in ClassListAdapter counts the header as 0, so the first child arrives as index
     * 1.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (isSectionHeader(position) ?
                getSectionView(getSectionId(position), convertView, parent) :
                getChildView(getSectionId(position), getPositionInSection(position), convertView, parent));
    }

    public abstract int getSectionCount();

    public abstract boolean isSectionHeader(int position);

    public abstract int getHeaderType(int position);

    public abstract int getSectionId(int position);

    public abstract int getPositionInSection(int position);

    public abstract int getPositionForSection(int section);

    public abstract int getSectionItemCount(int section);

    public abstract long getChildItemId(int section, int position);

    public abstract Object getChildItem(int section, int position);

    public abstract View getChildView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionView(int section, View convertView, ViewGroup parent);

    @Override
    public abstract int getItemViewType(int position);

    @Override
    public abstract int getViewTypeCount();

    @Override
    public abstract int getCount();

    @Override
    public abstract Object getItem(int position);

    @Override
    public abstract long getItemId(int position);
}
