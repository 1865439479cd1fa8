// Stand-in for the sign-in service's platform list (the service can't be had here): the platforms
// the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
