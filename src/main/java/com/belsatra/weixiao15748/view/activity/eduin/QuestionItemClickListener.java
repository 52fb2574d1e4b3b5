/*
 * Opens EduinQuestionDetailActivity for a tapped question, passing the adapter item as the
 * "extra_sei_entity" extra.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;

class QuestionItemClickListener implements AdapterView.OnItemClickListener {

    final EduinQuestionList list;

    QuestionItemClickListener (EduinQuestionList list){
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is fetched by the row id cast to int, not by position; putExtra only compiles
        // here because EduinQuestionEntity is Serializable or Parcelable.
        EduinQuestionEntity entity = (EduinQuestionEntity) list.adapter.getItem((int) id);
        Intent intent = new Intent(list, EduinQuestionDetailActivity.class);
        intent.putExtra("extra_sei_entity", entity);
        list.startActivity(intent);
    }
}
