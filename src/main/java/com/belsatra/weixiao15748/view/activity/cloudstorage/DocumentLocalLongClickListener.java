/*
 * Long-press handler for the local document list that offers deletion only for entries in certain
 * states.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.FileEntity;

final class DocumentLocalLongClickListener implements AdapterView.OnItemLongClickListener {

    final DocumentLocalListActivity activity;
    
    DocumentLocalLongClickListener(DocumentLocalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        FileEntity entity = (FileEntity) activity.adapter.getItem((int)id);
        // States 1001, 1005 and 1006 open the delete confirmation. Returning true consumes the
        // long press for every state.
        if (entity.state == 1001
                || entity.state == 1005 || entity.state == 1006) {
            activity.confirmDelete(entity);
        }
        return true;
    }

}
