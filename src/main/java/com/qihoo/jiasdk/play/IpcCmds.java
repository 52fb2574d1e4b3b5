/*
 * String key names for camera setting commands, held as constants so callers can share one
 * spelling such as "mute" or "light".
 */
package com.qihoo.jiasdk.play;

/**
 * IPC设置指令的键名
 */
public interface IpcCmds {
    String CMD_SETTING_OFFLINE = "offline";
    String CMD_SETTING_ONLINE = "online";
    /**
     * 静音模式
     */
    String CMD_SETTING_MUTE = "mute";
    String CMD_SETTING_SOUND = "sound";
    /**
     * 清晰度调整
     */
    String CMD_SETTING_RESOLUTION = "resolution";
    /**
     * 画面翻转
     */
    String CMD_SETTING_INVERSION = "inversion";
    /**
     * 指示灯
     */
    String CMD_SETTING_LIGHT = "light";
    String CMD_SETTING_CHECK = "check";
}
