/*
 * Creates and rebinds a bare list popup from popup_list_custom. It has no header and no size
 * rules, and its adapter is built with true.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.adapter.PopupAdapter;

public class ListPopup extends PopupWindow {

	public static PopupWindow createListPopup(Context context, String[] strings, AdapterView.OnItemClickListener handler) {
		// The layout is inflated with no parent, so wrap-content in the PopupWindow constructor
		// decides the size.
		View customView = LayoutInflater.from(context).inflate(R.layout.popup_list_custom, null);
		ListView customPopup = (ListView) customView.findViewById(R.id.lv_popup);
		customPopup.setAdapter(new PopupAdapter(strings, context, true));
		customPopup.setOnItemClickListener(handler);

		PopupWindow listPopup = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		listPopup.setTouchable(true);
		listPopup.setOutsideTouchable(true);
		// The empty BitmapDrawable background lets outside touches and Back dismiss the popup on
		// older platforms.
		listPopup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap)null));

		return listPopup;
	}

	/**
	 * Replaces the adapter and handler of an existing popup. Its content view must contain
	 * lv_popup, or the lookup finds nothing.
	 */
	public static void bindListPopup(Context context, PopupWindow listPopup, String[] strings, AdapterView.OnItemClickListener handler) {
		ListView customPopup = (ListView) listPopup.getContentView().findViewById(R.id.lv_popup);
		customPopup.setAdapter(new PopupAdapter(strings, context, true));
		customPopup.setOnItemClickListener(handler);
	}

}
