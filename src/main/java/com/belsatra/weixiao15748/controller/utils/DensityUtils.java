package com.belsatra.weixiao15748.controller.utils;

import android.content.Context;

public class DensityUtils {

	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dipToPx(Context context, int dp) {
		return dip2px(context, dp);
	}

	public static int dp2px(Context context, int dp) {
		return dip2px(context, dp);
	}
}
