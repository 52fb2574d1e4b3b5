/*
 * Turns any Volley failure into a null result delivered through the owner's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class EduinProfileErrorListener
implements Response.ErrorListener
{
	final EduinController owner;
	final ResultCallback callback;

	EduinProfileErrorListener(EduinController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		// The VolleyError is dropped, so callers cannot tell a network failure from a server
		// error.
		owner.notifyCallback(this.callback, null);
	}
}
