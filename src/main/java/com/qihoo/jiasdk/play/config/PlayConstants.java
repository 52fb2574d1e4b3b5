/*
 * Groups the integer codes for picture quality, buffering mode and scale mode, plus PlayParams,
 * which carries the start-playback options built from those codes.
 */
package com.qihoo.jiasdk.play.config;

/**
 * 播放参数
 */
public final class PlayConstants {

    /**
     * 画面清晰度
     */
    public static final class Quality {
        /**
         * Quality codes rise from LOW at 1 to HIGH at 3.
         */
        public static int LOW = 1;
        public static int MEDIUM = 2;
        public static int HIGH = 3;
    }

    /**
     * 缓冲模式
     */
    public static final class BufferMode {
        public static int MODE_0 = 0;
        public static int MODE_1 = 1;
        public static int MODE_2 = 2;
        public static int MODE_3 = 3;
    }

    /**
     * 画面大小
     */
    public static final class ScaleMode {
        public static int VALUE_0 = 0;
        public static int VALUE_1 = 1;
        public static int VALUE_2 = 2;
    }

    /**
     * 启播参数
     */
    public static final class PlayParams {
        public String sn = null;
        public String channel = null;
        /**
         * These initializers are overwritten by the only constructor, which assigns every field,
         * so they never survive into a built object.
         */
        public int quality = Quality.HIGH;
        public boolean autoRetry = false;
        public int timeoutMs = 400;
        public int retryCount = 10;
        public int bufferMode = BufferMode.MODE_3;
        public int bufferSize = 10;
        public int scaleMode = ScaleMode.VALUE_0;


        public PlayParams(String sn, String channel, int quality, boolean autoRetry,
                          int timeoutMs, int retryCount, int bufferMode,
                          int bufferSize, int scaleMode) {
            // sn and channel must be non-null because both are lowercased here; an input such as
            // "AbC" is stored as "abc".
            this.sn = sn.toLowerCase();//序列号转换小写
            this.channel = channel.toLowerCase();//通道转换小写
            this.quality = quality;
            this.autoRetry = autoRetry;
            this.timeoutMs = timeoutMs;
            this.retryCount = retryCount;
            this.bufferMode = bufferMode;
            this.bufferSize = bufferSize;
            this.scaleMode = scaleMode;
        }
    }

}
