// Stand-in for the Umeng share SDK's Weibo share-callback activity (com.umeng.socialize.media): with no
// Weibo client to return from, it just closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
