// Stand-in for the Umeng share SDK, which no registry serves. No share client is reached: share()
// records the platform and link in a static list that tests read through getShared().
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {

    /** One completed share: where it went and what was shared. */
    public static final class Shared {
        public final SHARE_MEDIA platform;
        public final UMWeb media;

        Shared(SHARE_MEDIA platform, UMWeb media) {
            this.platform = platform;
            this.media = media;
        }
    }

    private static final List<Shared> SHARED = Collections.synchronizedList(new ArrayList<>());

    private SHARE_MEDIA platform;
    private UMWeb media;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** Records the share; without a platform or media there is nothing to share. */
    public void share() {
        if (platform != null && media != null) {
            SHARED.add(new Shared(platform, media));
        }
    }

    /** For tests: every share made so far, oldest first; clear() it between tests. */
    public static List<Shared> getShared() {
        return SHARED;
    }
}
