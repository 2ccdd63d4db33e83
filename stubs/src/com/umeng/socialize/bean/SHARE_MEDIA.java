// Stand-in for the Umeng share SDK, which no registry serves: only the platforms this app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** WeChat chat. */
    WEIXIN,
    /** WeChat moments. */
    WEIXIN_CIRCLE
}
