/*
 * Routes handler messages to the about screen: what code 1 refreshes its update icon, and every
 * other code is ignored.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.os.Handler;
import android.os.Message;

class AboutHandler extends Handler
{

    final AboutActivity activity;

    AboutHandler( AboutActivity activity )
    {
	this.activity = activity;
    }

    @Override
    public void dispatchMessage( Message msg )
    {
	switch ( msg.what )
	{
	case 1:
	    activity.refreshUpdateIcon();
	}
    }
}
