package com.belsatra.weixiao15748.view.customview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * A ListView with a pull-down refresh header (showing the last refresh time) and a load-more
 * footer that is tapped or pulled up. Both report to the XListViewListener.
 */
public class XListView extends ListView {

	public interface XListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private XListViewListener listener;

	private LinearLayout headerView;
	private TextView headerHint;
	private TextView headerTime;
	private LinearLayout footerView;
	private TextView footerHint;

	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable = false;
	private boolean refreshing = false;
	private boolean loading = false;
	private float lastY = -1;
	private float pullUp = 0;
	private int refreshHeight;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		float density = getResources().getDisplayMetrics().density;
		refreshHeight = (int) (60 * density);

		headerView = new LinearLayout(context);
		headerView.setOrientation(LinearLayout.VERTICAL);
		headerView.setGravity(Gravity.CENTER);
		headerHint = new TextView(context);
		headerHint.setText("下拉刷新");
		headerTime = new TextView(context);
		headerTime.setTextSize(12);
		headerView.addView(headerHint);
		headerView.addView(headerTime);
		headerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
		// A list measures a header 0 high by its content, so the header lies in a holder that doesn't.
		FrameLayout headerHolder = new FrameLayout(context);
		headerHolder.addView(headerView);
		addHeaderView(headerHolder, null, false);

		footerView = new LinearLayout(context);
		footerView.setGravity(Gravity.CENTER);
		footerHint = new TextView(context);
		footerHint.setText("查看更多");
		footerHint.setGravity(Gravity.CENTER);
		int padding = (int) (12 * density);
		footerHint.setPadding(0, padding, 0, padding);
		footerView.addView(footerHint, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		footerHint.setOnClickListener(new LoadMoreClickListener(this));
		footerHint.setVisibility(GONE);
		addFooterView(footerView, null, false);
	}

	public void setXListViewListener(XListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
		if (!enable)
			setHeaderHeight(0);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		if (!enable)
			loading = false;
		footerHint.setText("查看更多");
		footerHint.setVisibility(enable ? VISIBLE : GONE);
	}

	/**
	 * The footer shows only while the list holds items (a null or empty list hides it).
	 */
	public void setFooterVisibility(List<?> list) {
		footerHint.setVisibility(pullLoadEnable && list != null && !list.isEmpty() ? VISIBLE : GONE);
	}

	public int getFooterHeight() {
		return footerView.getHeight();
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	public void setHeaderBackgroundResource(int resId) {
		headerView.setBackgroundResource(resId);
	}

	public void stopRefresh() {
		refreshing = false;
		headerHint.setText("下拉刷新");
		setHeaderHeight(0);
	}

	public void startLoadMore() {
		if (loading || !pullLoadEnable)
			return;
		loading = true;
		footerHint.setText("正在加载...");
		if (listener != null)
			listener.onLoadMore();
	}

	public void stopLoadMore() {
		loading = false;
		footerHint.setText("查看更多");
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = headerView.getLayoutParams();
		lp.height = Math.max(height, 0);
		headerView.setLayoutParams(lp);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lastY == -1)
			lastY = ev.getRawY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			pullUp = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
					&& (headerView.getHeight() > 0 || deltaY > 0)) {
				// Pulling down at the top grows the header at half the finger's speed.
				setHeaderHeight(headerView.getLayoutParams().height + (int) (deltaY / 2));
				headerHint.setText(headerView.getLayoutParams().height > refreshHeight ? "松开刷新" : "下拉刷新");
				return true;
			} else if (getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
				pullUp -= deltaY;
			}
			break;
		default:
			lastY = -1;
			if (pullRefreshEnable && !refreshing && headerView.getLayoutParams().height > refreshHeight) {
				refreshing = true;
				headerHint.setText("正在刷新...");
				setHeaderHeight(refreshHeight);
				if (listener != null)
					listener.onRefresh();
			} else if (!refreshing) {
				setHeaderHeight(0);
			}
			if (pullUp > refreshHeight && footerHint.getVisibility() == VISIBLE)
				startLoadMore();
			pullUp = 0;
			break;
		}
		return super.onTouchEvent(ev);
	}
}
