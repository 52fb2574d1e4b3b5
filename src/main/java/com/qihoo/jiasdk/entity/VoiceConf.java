/*
 * Plain field holder for voice settings, carried as AppMicType's result.
 */
package com.qihoo.jiasdk.entity;

public class VoiceConf {

    public boolean enable_aec;
    public int mic_type;
    public int near_adj;
    public int far_adj;
    public int far_cache_size;
    public int near_ns;
    public int near_vad;
}
