/*
 * Feeds a banner with Gallary items, starting from an empty list that is filled later through the
 * adapter. Each bind loads the item's image URL into the holder's image view. The click listener
 * keeps the activity passed at construction, because the web view is started from it.
 */
package com.jalvatro.huanke.page.content.adapter;

import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Gallary;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * Banner pictures. Tapping one with a link opens the link in the web view.
 */
public class GallaryAdapter extends BannerImageAdapter<Gallary> {

    public GallaryAdapter(BaseActivity activity) {
        super(new ArrayList<>());
        setOnBannerListener((gallary, position) -> {
            // Items whose link fails this check are ignored on tap; the alt text becomes the page
            // title.
            if (CommonUtil.isAvailable(gallary.getLinkurl())) {
                WebviewActivity.start(activity, gallary.getAlt(), gallary.getLinkurl());
            }
        });
    }

    @Override
    public void onBindView(BannerImageHolder holder, Gallary gallary, int position, int size) {
        ImageLoadUtil.load(holder.imageView, gallary.getImageurl());
    }
}
