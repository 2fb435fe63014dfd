/*
 * Collects the string keys that name app-link and JS bridge actions, together with source-only
 * annotations that let lint limit String parameters to the listed keys. Fields in an interface are
 * implicitly public static final, so each key is a compile-time constant that can appear in switch
 * cases and in annotation arrays. The nested JumpType holds a second, separate set of three keys
 * with its own annotation.
 */
package com.cc.kklib;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AppLinkType {

    String AUTH_ANCHOR = "authAnchor";
    /**
     * 房间内 JS操作
     */
    String BAN_SCREEN = "jsInRoom";
    /**
     * Keys compared with String.equals must match exactly, letter case included, so "jsNavTitle"
     * does not match "jsnavtitle".
     */
    String JS_NAVTITLE = "jsNavTitle";
    String JS_NAVTITLEHIDDEN = "jsNavTitleHidden";
    String JS_NAVTITLE_SHOW = "jsNavTitleShow";
    String JS_NAVRIGHTBTN_HIDDEN = "jsNavRightBtnHidden";
    String JS_SETRIGHTBTN = "jsSetRightBtn";  //右上角按钮
    String JS_GOTO_SENDGIFT = "jsGotoSendGift";  //去赠送礼物
    String JS_GET_USERINFO = "jsGetUserInfo";  //获取用户信息
    String JS_CAPTCHA = "jsCaptcha";
    String JS_LOGOFF = "jsLogoff";
    String JS_LOGIN = "jsLogin";
    String JS_TO_ALIPAY = "jsToAliPay";
    String JS_CLOSE_H5 = "jsCloseH5";
    String JS_SAVE_IMAGE = "jsSaveImage";
    String JS_SAVEPOSTER = "jsSavePoster";
    String STATE_BAR_HEIGHT = "jsGetImmersionBarHeight";
    String JS_UPDATE_USERINFO = "jsUpdateUserInfo";
    String JS_TO_BROWSER = "jsToBrowser";
    String JS_CLEARWEBCACHE = "jsUnclearWebCache";
    String JS_SHARE = "jsShare";
    String COPYINVITEURL = "jsCopy";
    String JS_INVITE_SHARE = "InviteShare";
    String PERCENT_SCREEN_HEIGHT = "jsPercentScreenHeight";
    /**
     * 个人主页
     */
    String TO_PERSONAL = "homePage";
    /**
     * 我的足迹（旅行足迹）
     */
    String TO_TOUR_DETAIL = "travelFootprint";
    /**
     * 充值
     */
    String RECHARGE = "Recharge";
    /**
     * 购买Vip
     */
    String VIP = "vip";
    /**
     * 购买贵族
     */
    String TO_NOBLE = "toNoble";
    /**
     * Some values start with a capital letter ("Message", "Income", "Setting") while others start
     * lowercase; each must be sent exactly as spelled.
     */
    String MESSAGE = "Message";
    String INCOME = "Income";
    String SETTING = "Setting";
    String MARKET_PROP = "prop";
    String MARKET_CAR = "car";
    String MARKET_RED_PACKET = "redPacket";
    String MARKET_REAL_COMMODITY = "productHome";
    String MARKET_TREASURE = "treasureHome";
    String PERSON_BACKPACK = "Backpack";
    String COLLECTION = "Collection";
    String PURCHASED = "Purchased";

    String STATUSBARBG = "statusBarBg";
    //直播管理
    String LIVEADMIN = "LiveManage";
    //黑名单
    String BLOCKLIST = "BlockList";
    //粉丝榜
    String FANS = "Fans";
    //在线客服
    String CUSTOMERSERVICE = "customerService";
    String EXCHANGE_COIN = "exchangeCoin";
    String FREE_DISCOUNT_VIDEO = "freeDiscountVideo";
    //整点礼物
    String HOURLY_GIFT = "hourActivity";
    //在线反馈
    String FEEDBACK = "Feedback";
    String TO_BIND = "toBind";
    String RESOURCE_MANAGE = "resourceManage";
    /**
     * The value "product" is distinct from MARKET_REAL_COMMODITY's "productHome"; a match needs
     * the whole string.
     */
    String REAL_COMMODITY_DETAIL = "product";
    String TREASURE_DETAIL = "treasure";
    String TRAVEL_HOME = "travelHome";
    //三率排行九宫格
    String  RANKING_GIFT ="top10RedActivity";

    //手机端旅行app
    String TO_VIDEO_PRODUCT = "travelVideo";
    String TO_VR = "travelVR";



    //邀请好友
    String INVITE_FRIEND = "invite";


    //进入视频房间
    String INTO_VIDEO_ROOM = "intoLiveRoom";

    //进入语音房间
    String INTO_VOICE_ROOM = "intoVoiceRoom";


    //发布新的直播
    String  TO_RELEASE = "toLive";

    //视频回放
    String  INTO_PALYBACK = "intoHisRoom";

    //打开个人资料
    String  OPEN_USER_CARD = "jsOpenUserInfoCard";


    /**
     * The value uses snake_case, unlike the camelCase values around it; send it exactly as
     * spelled.
     */
    String TITLE_USE = "title_use";

    /**
     * Distinct from JS_TO_BROWSER ("jsToBrowser"); the two values are separate keys and match
     * separately.
     */
    String TO_BROWSER = "toBrowser";

    //更新用户信息
    String UPDATE_USERINFO = "updateDeerUserInfo";


    /**
     * 未知类型
     */
    String UNKNOWN = "UNKNOWN";

    /**
     * SOURCE retention drops the annotation from class files, so it only drives lint and IDE
     * checks and never rejects a value at runtime. A new key must be listed here as well to pass
     * those checks; AUTH_ANCHOR, STATUSBARBG and UNKNOWN are not listed.
     */
    @StringDef(value = {
            BAN_SCREEN,
            JS_NAVTITLE,
            JS_NAVTITLEHIDDEN,
            JS_NAVTITLE_SHOW,
            JS_NAVRIGHTBTN_HIDDEN,
            JS_SETRIGHTBTN,
            JS_GOTO_SENDGIFT,
            JS_GET_USERINFO,
            TO_PERSONAL,
            TO_TOUR_DETAIL,
            RECHARGE,
            VIP,
            TO_NOBLE,
            MESSAGE,
            INCOME,
            SETTING,
            COLLECTION, MARKET_PROP, MARKET_CAR, MARKET_RED_PACKET, MARKET_REAL_COMMODITY, MARKET_TREASURE, PERSON_BACKPACK,PURCHASED,
            JS_CAPTCHA,
            JS_LOGOFF,
            JS_LOGIN,
            JS_TO_ALIPAY,
            JS_CLOSE_H5,
            JS_SAVE_IMAGE,
            JS_SAVEPOSTER,
            STATE_BAR_HEIGHT,
            JS_UPDATE_USERINFO,
            JS_TO_BROWSER,
            JS_CLEARWEBCACHE,
            JS_SHARE,
            LIVEADMIN,
            FANS,
            CUSTOMERSERVICE,
            BLOCKLIST,
            EXCHANGE_COIN,
            FREE_DISCOUNT_VIDEO,
            HOURLY_GIFT,
            FEEDBACK,
            RESOURCE_MANAGE,
            REAL_COMMODITY_DETAIL,
            TREASURE_DETAIL,
            TO_VR,
            COPYINVITEURL,
            TO_VIDEO_PRODUCT,
            TRAVEL_HOME,
            JS_INVITE_SHARE,
            RANKING_GIFT,
            INVITE_FRIEND,
            INTO_VIDEO_ROOM,
            INTO_VOICE_ROOM,
            TO_RELEASE,
            PERCENT_SCREEN_HEIGHT,
            TO_BIND,
            INTO_PALYBACK,
            OPEN_USER_CARD,
            TITLE_USE,
            TO_BROWSER,
            UPDATE_USERINFO
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface AppLink {
    }

    /**
     * 跳转类型
     */
    interface JumpType {
        String JUMP_TYPE_H5 = "h5";
        String JUMP_TYPE_H5_OUT = "h5Out";
        String JUMP_TYPE_APP = "app";

        @StringDef(value = {
                JUMP_TYPE_H5_OUT,
                JUMP_TYPE_H5,
                JUMP_TYPE_APP
        })
        @Retention(RetentionPolicy.SOURCE)
        @interface Jump {
        }
    }
}
