/*
 * Builds drop-down popups whose content is a list of strings shown through PopupAdapter, with a
 * click listener for each row. createCustomPopup adds a clickable header label, createClassPopup
 * hides the header and the my-class row, and bindCustomPopup swaps the list contents of a popup
 * that already exists. ClassManager's feature flag picks the background drawable and the header
 * text, and UserSession's density turns dp sizes into pixels. The caller receives an unshown
 * PopupWindow and decides where to show it.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.adapter.PopupAdapter;

public class CustomPopup extends PopupWindow {

	/**
	 * Returns a focusable, wrap-content popup. The list gets an adapter built with false as its
	 * third argument, and the header label gets clickHandler.
	 */
	public static PopupWindow createCustomPopup(Context context, String[] strings, AdapterView.OnItemClickListener handler, View.OnClickListener clickHandler) {
		View customView = LayoutInflater.from(context).inflate(R.layout.popup_custom, null);
		LinearLayout layout = (LinearLayout) customView.findViewById(R.id.ll_bg_all);
		// The same flag is checked again below for the header text, so the background and the
		// label always change together.
		if (ClassManager.getInstance().isFeatureEnabled()) {
			layout.setBackgroundResource(R.drawable.bg_contacts_more_black_edu);
		} else {
			layout.setBackgroundResource(R.drawable.bg_contacts_more_black);
		}
		TextView nav = (TextView) customView.findViewById(R.id.tv_all);
		ListView customPopup = (ListView) customView.findViewById(R.id.lv_popup);
		customPopup.setAdapter(new PopupAdapter(strings, context, false));
		customPopup.setOnItemClickListener(handler);
		// setOverScrollMode exists only from API level 9, so older devices skip this call.
		if (Build.VERSION.SDK_INT > 8) {
			customPopup.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}

		if (ClassManager.getInstance().isFeatureEnabled()) {
			nav.setText("全员");
		} else {
			nav.setText("全校");
		}

		nav.setOnClickListener(clickHandler);

		// The true argument makes the popup focusable, so it takes key input such as Back while it
		// is open.
		PopupWindow customPop = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		customPop.setTouchable(true);
		customPop.setOutsideTouchable(true);
		// A non-null background drawable, even one holding no bitmap, is what lets PopupWindow
		// close on outside touches and Back on older Android versions.
		customPop.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap)null));

		// More than five rows caps the list at 235 by 200 dp. For example, a density of 2.0 gives
		// 470 by 400 px. Five rows or fewer, or a null array, keep the height at wrap-content and
		// the width at 200 dp.
		if (strings != null && strings.length > 5) {
			ViewGroup.LayoutParams pa = customPopup.getLayoutParams();
			pa.height = (int)(235 * UserSession.getInstance().getDensity());
			pa.width = (int)(200 * UserSession.getInstance().getDensity());
			customPopup.setLayoutParams(pa);
		} else {
			ViewGroup.LayoutParams pa = customPopup.getLayoutParams();
			pa.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			pa.width = (int)(200 * UserSession.getInstance().getDensity());
			customPopup.setLayoutParams(pa);
		}
		return customPop;
	}

	/**
	 * Same layout as createCustomPopup, but the adapter gets true and the header and my-class rows
	 * are hidden. strings must not be null, because its length is read without a check.
	 */
	public static PopupWindow createClassPopup(Context context, String[] strings, AdapterView.OnItemClickListener handler) {
		View customView = LayoutInflater.from(context).inflate(R.layout.popup_custom, null);
		LinearLayout layout = (LinearLayout) customView.findViewById(R.id.ll_bg_all);
		if (ClassManager.getInstance().isFeatureEnabled()) {
			layout.setBackgroundResource(R.drawable.bg_contacts_more_black_edu);
		} else {
			layout.setBackgroundResource(R.drawable.bg_contacts_more_black);
		}
		TextView nav = (TextView) customView.findViewById(R.id.tv_all);
		ListView customPopup = (ListView) customView.findViewById(R.id.lv_popup);

		LinearLayout my_class_layout = (LinearLayout) customView.findViewById(R.id.ll_my_class);

		customPopup.setAdapter(new PopupAdapter(strings, context, true));
		customPopup.setOnItemClickListener(handler);
		if (Build.VERSION.SDK_INT > 8) {
			customPopup.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}


		nav.setVisibility(View.GONE);
		my_class_layout.setVisibility(View.GONE);


		PopupWindow customPop = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		customPop.setTouchable(true);
		customPop.setOutsideTouchable(true);
		customPop.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap)null));

		// 自适应
		LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// New params replace the list's layout params from the XML. The sizing step below then
		// reads this object and changes it.
		par.setMargins(0, 0, 0, 0);
		customPopup.setLayoutParams(par);

		if (strings.length > 5 ) {
			ViewGroup.LayoutParams pa = customPopup.getLayoutParams();
			pa.height = (int)(235 * UserSession.getInstance().getDensity());
			pa.width = (int)(200 * UserSession.getInstance().getDensity());
			customPopup.setLayoutParams(pa);
		} else {
			ViewGroup.LayoutParams pa = customPopup.getLayoutParams();
			pa.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			pa.width = (int)(200 * UserSession.getInstance().getDensity());
			customPopup.setLayoutParams(pa);
		}
		return customPop;
	}

	/**
	 * Reuses a popup whose content view contains lv_popup. It replaces the adapter and the row
	 * handler but leaves the size unchanged.
	 */
	public static void bindCustomPopup(Context context, PopupWindow customPop, String[] strings, AdapterView.OnItemClickListener handler) {
		ListView customPopup = (ListView) customPop.getContentView().findViewById(R.id.lv_popup);
		customPopup.setAdapter(new PopupAdapter(strings, context, false));
		customPopup.setOnItemClickListener(handler);
	}
}
