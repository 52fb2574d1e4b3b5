/*
 * Worker-thread task that loads the selected radio's stream into the shared MediaPlayer, clearing
 * the error flag first and broadcasting an error flag if loading fails.
 */
package com.belsatra.weixiao15748.controller.request2;

class RadioPrepareTask implements Runnable {
    final RadioPlayer radio;

    RadioPrepareTask(RadioPlayer radio) {
        this.radio = radio;
    }

    @Override
    public void run() {
        // The error flag is cleared first, so a stale error from an earlier stream is not shown.
        radio.broadcastError(RadioPlayer.SETERROR_ACTION, false);

        try{
            //切换时 需要停止之前的
            if (RadioPlayer.mediaPlayer != null)
                RadioPlayer.mediaPlayer.reset();
            // Each step re-checks the field because release on another thread can null it midway;
            // reset returns the player to idle before the new data source is set.
            if (RadioPlayer.mediaPlayer != null)
                RadioPlayer.mediaPlayer.setDataSource(radio.radioEntity.radio);
            if (RadioPlayer.mediaPlayer != null)
                RadioPlayer.mediaPlayer.prepare();
            if (RadioPlayer.mediaPlayer != null)
                RadioPlayer.mediaPlayer.setLooping(false);
        }catch(IllegalStateException ie){
            //忽略状态异常
        }catch(Exception e){
            // Any other failure, including an IO error or a missing radio entity, broadcasts
            // SETERROR with hasError true.
            radio.broadcastError(RadioPlayer.SETERROR_ACTION, true);
            e.printStackTrace();
        }
    }
}
