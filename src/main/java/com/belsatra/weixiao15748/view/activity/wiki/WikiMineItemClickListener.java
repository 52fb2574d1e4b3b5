/*
 * Routes taps on the wiki home menu to one screen per row. Each screen gets that row's menuItems
 * text as its "title" extra.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class WikiMineItemClickListener implements AdapterView.OnItemClickListener {

    final WikiMineActivity activity;

    WikiMineItemClickListener(WikiMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the only row launched for a result (request code 0); rows 1, 2 and 4 use plain
        // startActivity.
        if (position == 0) {
            Intent intent = new Intent(activity, WikiMySubscribedClassActivity.class);
            intent.putExtra("title", activity.menuItems[position]);
            activity.startActivityForResult(intent, 0);
        } else if (position == 1) {
            Intent intent = new Intent(activity, WikiMyFavoriteClassActivity.class);
            intent.putExtra("title", activity.menuItems[position]);
            activity.startActivity(intent);
        } else if (position == 2) {
            Intent intent = new Intent(activity, WikiMySubscribedTeachersActivity.class);
            intent.putExtra("title", activity.menuItems[position]);
            activity.startActivity(intent);
        } else if (position == 4) {
            Intent intent = new Intent(activity, WikiMyPublishedClassActivity.class);
            intent.putExtra("title", activity.menuItems[position]);
            activity.startActivity(intent);
        }
    }
}
