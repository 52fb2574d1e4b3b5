package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belsatra.weixiao15748.view.adapter.SectionedBaseAdapter;

/**
 * A ListView of sections (a SectionedBaseAdapter) that keeps the header of the top section
 * pinned at the top while its rows scroll under it; the next header pushes it up. Clicks are
 * reported with their section and position in the section.
 */
public class CustomPinnedHeaderListView extends ListView {

	public interface OnItemClickListener {
		void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

		void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);

		void onHeaderClick(AdapterView<?> adapterView, View view, int position, long id);

		void onFooterClick(AdapterView<?> adapterView, View view, int position, long id);
	}

	private View pinnedHeader;
	private int pinnedSection = -1;

	public CustomPinnedHeaderListView(Context context) {
		super(context);
	}

	public CustomPinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnMyItemClickListener(final OnItemClickListener listener) {
		super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int rawPosition, long id) {
				int position = rawPosition - getHeaderViewsCount();
				SectionedBaseAdapter adapter = sectionedAdapter();
				if (position < 0) {
					listener.onHeaderClick(parent, view, rawPosition, id);
				} else if (adapter == null || position >= adapter.getCount()) {
					listener.onFooterClick(parent, view, rawPosition, id);
				} else if (adapter.isSectionHeader(position)) {
					listener.onSectionClick(parent, view, adapter.getSectionId(position), id);
				} else {
					listener.onItemClick(parent, view, adapter.getSectionId(position), adapter.getPositionInSection(position), id);
				}
			}
		});
	}

	private SectionedBaseAdapter sectionedAdapter() {
		Object adapter = getAdapter();
		if (adapter instanceof android.widget.HeaderViewListAdapter)
			adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
		return adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		SectionedBaseAdapter adapter = sectionedAdapter();
		int first = getFirstVisiblePosition() - getHeaderViewsCount();
		if (adapter == null || first < 0 || first >= adapter.getCount() || getChildCount() == 0)
			return;
		int section = adapter.getSectionId(first);
		if (section < 0)
			return;
		if (pinnedHeader == null || section != pinnedSection) {
			pinnedHeader = adapter.getSectionView(section, pinnedSection == -1 ? null : pinnedHeader, this);
			pinnedSection = section;
		}
		pinnedHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
		pinnedHeader.layout(0, 0, getWidth(), pinnedHeader.getMeasuredHeight());

		// The next section's header pushes the pinned one up as it reaches it.
		int offset = 0;
		if (getChildCount() > 1 && first + 1 < adapter.getCount() && adapter.isSectionHeader(first + 1)) {
			int nextTop = getChildAt(1).getTop();
			if (nextTop < pinnedHeader.getMeasuredHeight())
				offset = nextTop - pinnedHeader.getMeasuredHeight();
		}
		canvas.save();
		canvas.translate(0, offset);
		pinnedHeader.draw(canvas);
		canvas.restore();
	}
}
