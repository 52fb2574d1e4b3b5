/*
 * Handles a failed Volley request by looking up cached JSON and passing it through the loader's
 * normal circle parsing. If there is no cached string, or the cached text cannot be parsed, the
 * listener is notified with null instead.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

class CacheFallbackErrorListener implements Response.ErrorListener {

	final CircleApi loader;
	final int numerator;
	final int denominator;
	final long cacheTime;
	final ResultCallback listener;

	CacheFallbackErrorListener(CircleApi loader, int numerator, int denominator, long cacheTime, ResultCallback listener) {
		this.loader = loader;
		this.numerator = numerator;
		this.denominator = denominator;
		this.cacheTime = cacheTime;
		this.listener = listener;
	}

	// 网络请求错误时，返回缓存数据
	@Override
	public void onErrorResponse(VolleyError error) {
		// The cache type is an integer quotient, e.g. numerator 7 and denominator 2 give 3, and a
		// zero denominator throws ArithmeticException. The time is narrowed to int before 20000 is
		// added, just as CachedResponseListener builds its save call.
		final String cache = CacheManager.getInstance().getJsonByType(numerator / denominator, (int) cacheTime + 20000);

		if (StringUtils.isEmpty(cache)) {
			loader.notifyCallback(listener, null);
		} else {
			try {
				JSONObject cacheJson = new JSONObject(cache);
				loader.parseCircleResponse(cacheJson, listener);
			} catch (Exception e) {
				loader.notifyCallback(listener, null);
			}
		}
	}

}
