/*
 * Holds the shared integer and string constants: language codes, channel names, login and share
 * types, reward types, ad callback result codes and ad placement types. There is no behavior here;
 * each group uses small distinct integers or fixed strings that callers compare against.
 */
package com.alranix.common;

public class AppMacros {
    //语种
    public static final int EM_LANGUAGE_CH = 0;
    public static final int EM_LANGUAGE_ENGLISH = 1;
    public static final int EM_LANGUAGE_INDONESIAN = 2; //印尼
    public static final int EM_LANGUAGE_MARATHI = 3;    //马拉地语
    public static final int EM_LANGUAGE_HINDI = 4;      //印地语
    public static final int EM_LANGUAGE_GUJARATI = 5;   //古吉拉特语
    public static final int EM_LANGUAGE_TAMIL = 6;      //坦米尔语
    /**
     * Sits outside the 0 to 6 range used by the real languages, so it cannot be mistaken for one
     * of them.
     */
    public static final int EM_LANGUAGE_NON = -1;

    /**
     * Plain string name kept in one place so every user refers to the same value.
     */
    public static final String FileDataName = "myData";

    /**
     * Channel values are case-sensitive strings that mix upper and lower case, so an equals check
     * must match them exactly, with no case folding.
     */
    public static final String CHANNEL_HUAWEI = "Huawei";
    public static final String CHANNEL_IRONSOURCE = "IRONSOURCE";
    public static final String CHANNEL_SANSUNG = "Sansung";
    public static final String CHANNEL_9APP = "9app";
    public static final String CHANNEL_WGG = "WGG";
    public static final String CHANNEL_SHAREIT = "Shareit";
    public static final String CHANNEL_OPPO = "oppo";
    public static final String CHANNEL_MI = "MISTROE";
    public static final String CHANNEL_MI_AndroidGo = "MISTROE_AndroidGo";
    public static final String CHANNEL_SMALI = "smali";
    public static final String CHANNEL_GP = "GooglePlay";
    public static final String CHANNEL_MI_NEW = "minew";
    public static final String CHANNEL_OPPO_INDIA = "oppoIndia";
    public static final String CHANNEL_VIVO_INDIA = "vivoIndia";
    public static final String CHANNEL_VIVO_INDONESIA = "vivoIndonesia";
    /**
     * Holds the same string as CHANNEL_OPPO_INDIA, so a comparison against either constant gives
     * the same result.
     */
    public static final String CHANNEL_OPPOINDIA = "oppoIndia";
    public static final String CHANNEL_OPPOINDONESIA = "oppoIndonesia";
    public static final String CHANNEL_GPMirror = "GPMirror";

    /**
     * 登录方式
     */
    public static final int LoginType_FB = 1;
    /**
     * Login type numbering starts at 1, so 0 is not a valid login type here.
     */
    public static final int LoginType_OPPO = 2;
    public static final int LoginType_SHAREIT = 3;

    /********分享方式**********/
    public static final int ShareType_System = 1;   //系统分享列表
    public static final int ShareType_FB = 2;       //FB分享
    public static final int ShareType_WhatApp = 3;  //WhatApp分享
    public static final int ShareType_Messenger = 4;//Messenger

    /********广告类型**********/
    /**
     * 奖励类型
     */
    public static final int RT_LoginReward = 1; //进游戏
    public static final int RT_WakeReward = 2;  //桌面唤醒

    /**
     * 广告回调类型
     */
    public static final int CALL_SUCCESS = 1;  //成功
    /**
     * Callback result codes run from 1 to 9 and are all distinct, so a single int can report any
     * of the nine outcomes.
     */
    public static final int CALL_FALIED = 2;   //失败
    public static final int CALL_SURE = 3;     //确定
    public static final int CALL_CANCEL = 4;   //取消
    public static final int CALL_GO = 5;       //去
    public static final int CALL_LOADFALIED = 6;//广告加载失败
    public static final int CALL_ERROR = 7;    //错误
    public static final int CALL_AD_SHOW = 8;    //广告曝光
    public static final int CALL_AD_CLICK = 9;    //广告点击

    /**
     * 广告类型
     */
    public static final int AT_Banner_Top = 1;
    /**
     * Top and bottom banners get separate codes, so a placement is chosen by type alone, with no
     * extra position flag.
     */
    public static final int AT_Banner_Bottom = 2;
    public static final int AT_Interstitial = 3;
    public static final int AT_RewardVideo = 4;
    public static final int AT_Native = 5;
}
