/*
 * List item click handler that opens the module given by the clicked row's adapter id, not its
 * position; the id is cast from long to int.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final ClassDetailFragment fragment;

    ItemClickListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.openModule((int) id);
    }
}
