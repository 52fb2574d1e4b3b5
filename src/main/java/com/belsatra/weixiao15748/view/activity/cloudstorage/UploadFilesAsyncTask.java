/*
 * Runs the directory scan for UploadFilesActivity on a background thread. It then posts message 0
 * to the activity's handler so the list is rebuilt.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.os.AsyncTask;

class UploadFilesAsyncTask extends AsyncTask<String, Void, String> {
  
    final UploadFilesActivity activity;

    UploadFilesAsyncTask(UploadFilesActivity activity) {
        this.activity = activity;
    }
    

    @Override
    protected String doInBackground(String... params) {
        return doUpload(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onResult(result);
    }

    protected void onResult(String result) {

    }

    protected String doUpload(String... params) {
        activity.scanDirectory(null, 0);
        // The list update goes through the handler because this code runs off the main thread; the
        // returned value is always null.
        activity.handler.sendEmptyMessage(0);
        return null;
    }

}
