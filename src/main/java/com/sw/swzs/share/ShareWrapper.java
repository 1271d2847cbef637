/*
 * Wraps the Umeng share library so the app can share images, video, music, web pages, WeChat and
 * QQ mini programs and text, or open a share board. The media classes hold plain fields; the build
 * methods turn each one into the matching Umeng media object, and the share methods hand that
 * object to a new ShareAction for one platform with the caller's listener. Each build and share
 * runs on its own, with no state kept between calls. Null media is rejected with an
 * IllegalArgumentException before anything is shared.
 */
package com.sw.swzs.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sw.swzs.StringFog;
import com.sw.swzs.share.media.ImageMedia;
import com.sw.swzs.share.media.ImageTextMedia;
import com.sw.swzs.share.media.MusicMedia;
import com.sw.swzs.share.media.QQMiniMedia;
import com.sw.swzs.share.media.TextMedia;
import com.sw.swzs.share.media.VideoMedia;
import com.sw.swzs.share.media.WebMedia;
import com.sw.swzs.share.media.WxMinMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMQQMini;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareWrapper {


    /**
     * Picks the first image source that is set, in the order URL, resource id, file, bitmap. For
     * example, new ImageMedia(file) leaves url null and resId 0, so the file branch is used. An
     * ImageTextMedia is accepted too, since it extends ImageMedia.
     */
    public static UMImage buildImage(Context context, ImageMedia imageMedia) {
        if (imageMedia == null)
            throw new IllegalArgumentException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        // TextUtils.isEmpty treats null and "" alike, so an empty URL falls through to the next
        // source instead of building an image from it.
        if (!TextUtils.isEmpty(imageMedia.getUrl())) {
            return new UMImage(context, imageMedia.getUrl());
        } else if (imageMedia.getResId() != 0) {
            return new UMImage(context, imageMedia.getResId());
        } else if (imageMedia.getFile() != null) {
            return new UMImage(context, imageMedia.getFile());
        } else if (imageMedia.getBitmap() != null) {
            return new UMImage(context, imageMedia.getBitmap());
        } else
            throw new IllegalArgumentException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));

    }

    /**
     * Copies the video fields into a UMVideo. The thumb string is wrapped in a UMImage using the
     * given context.
     */
    public static UMVideo buildVideo(Context context, VideoMedia vMedia) {
        if (vMedia == null)
            throw new IllegalArgumentException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        UMVideo video = new UMVideo(vMedia.url);
        video.setTitle(vMedia.title);
        video.setThumb(new UMImage(context, vMedia.thumb));
        video.setDescription(vMedia.description);
        return video;
    }

    /**
     * Same shape as buildVideo, but the music object also gets the target URL.
     */
    public static UMusic buildMusic(Context context, MusicMedia vMedia) {
        if (vMedia == null)
            throw new IllegalArgumentException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        UMusic mMusic = new UMusic(vMedia.url);
        mMusic.setTitle(vMedia.title);
        mMusic.setThumb(new UMImage(context, vMedia.thumb));
        mMusic.setDescription(vMedia.description);
        mMusic.setmTargetUrl(vMedia.targetUrl);
        return mMusic;
    }

    /**
     * Builds the web link card that shareWeb and showBoard both use.
     */
    public static UMWeb buildWeb(Context context, WebMedia wMedia) {
        if (wMedia == null)
            throw new IllegalArgumentException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        UMWeb web = new UMWeb(wMedia.url);
        web.setTitle(wMedia.title);
        web.setThumb(new UMImage(context, wMedia.thumb));
        web.setDescription(wMedia.description);
        return web;
    }

    /**
     * The page path and user name carry the WeChat mini program target. The url, title, thumb and
     * description fill the rest of the card.
     */
    public static UMMin buildWxMini(Context context, WxMinMedia wxMinMedia) {
        if (wxMinMedia == null)
            throw new IllegalArgumentException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        UMMin umin = new UMMin(wxMinMedia.url);
        umin.setThumb(new UMImage(context, wxMinMedia.thumb));
        umin.setTitle(wxMinMedia.title);
        umin.setDescription(wxMinMedia.description);
        umin.setPath(wxMinMedia.path);
        umin.setUserName(wxMinMedia.userName);
        return umin;
    }

    /**
     * Like buildWxMini, but QQ names its target by miniAppId and path.
     */
    public static UMQQMini buildQqMini(Context context, QQMiniMedia qqMiniMedia) {
        if (qqMiniMedia == null)
            throw new IllegalArgumentException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        UMQQMini qqMini = new UMQQMini(qqMiniMedia.url);
        qqMini.setThumb(new UMImage(context, qqMiniMedia.thumb));
        qqMini.setTitle(qqMiniMedia.title);
        qqMini.setDescription(qqMiniMedia.description);
        qqMini.setMiniAppId(qqMiniMedia.miniAppId);
        qqMini.setPath(qqMiniMedia.path);
        return qqMini;
    }

    // --------------------------------分享面板 开始---------------------------------------------------

    /**
     * 显示分享面板
     */
    public static void showBoard(Activity activity, SHARE_MEDIA[] platformList, UMShareListener umShareListener) {
        // The board's content is not taken from the caller. It always shares a web card whose four
        // fields come from StringFog calls. platformList only chooses which platforms appear.
        ShareAction shareAction = new ShareAction(activity);
        ShareBoardConfig shareBoardParam = new ShareBoardConfig();
        // Places the board at the bottom of the screen.
        shareBoardParam.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        WebMedia webMedia = new WebMedia();
        webMedia.url = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        webMedia.title = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        webMedia.description = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        webMedia.thumb = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        // open(config) shows the board and lets the user pick a platform. The share methods below
        // call share() on a fixed platform instead.
        shareAction.setDisplayList(platformList)
                .withMedia(buildWeb(activity, webMedia))
                .setCallback(umShareListener)
                .open(shareBoardParam);
    }

    // --------------------------------分享面板 结束---------------------------------------------------

    // --------------------------------分享 开始---------------------------------------------------

    public static void shareImage(Activity activity, SHARE_MEDIA platform, ImageMedia imageMedia, UMShareListener umShareListener) {
        // buildImage runs while the chain is still being built, so bad media throws before share()
        // is reached and the listener is never called.
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(buildImage(activity, imageMedia))
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Shares a video on one platform. A null VideoMedia throws from buildVideo before share().
     */
    public static void shareVideo(Activity activity, SHARE_MEDIA platform, VideoMedia vMedia, UMShareListener umShareListener) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(buildVideo(activity, vMedia))
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Shares music on one platform, with the same null handling as shareVideo.
     */
    public static void shareMusic(Activity activity, SHARE_MEDIA platform, MusicMedia mMusicMedia, UMShareListener umShareListener) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(buildMusic(activity, mMusicMedia))
                .setCallback(umShareListener)
                .share();

    }

    /**
     * Shares a WeChat mini program card on the given platform.
     */
    public static void shareWxMini(Activity activity, SHARE_MEDIA platform, WxMinMedia minMedia, UMShareListener umShareListener) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(buildWxMini(activity, minMedia))
                .setCallback(umShareListener)
                .share();

    }

    /**
     * Shares a web link card on the given platform.
     */
    public static void shareWeb(Activity activity, SHARE_MEDIA platform, WebMedia mWebMedia, UMShareListener umShareListener) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(buildWeb(activity, mWebMedia))
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Shares a QQ mini program card on the given platform.
     */
    public static void shareQqMini(Activity activity, SHARE_MEDIA platform, QQMiniMedia miniMedia, UMShareListener umShareListener) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(buildQqMini(activity, miniMedia))
                .setCallback(umShareListener)
                .share();
    }

    public static void shareText(Activity activity, SHARE_MEDIA platform, TextMedia textMedia, UMShareListener umShareListener) {
        // The text to share is read from TextMedia.url, which is where the TextMedia constructor
        // stores its text.
        if (textMedia == null)
            throw new IllegalArgumentException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(textMedia.url)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Passes the string straight to withText, with no null check here.
     */
    public static void shareTextContent(Activity activity, SHARE_MEDIA platform, String shareContent, UMShareListener umShareListener) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(shareContent)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Sends the text and the image in one ShareAction. The image source follows buildImage's
     * order.
     */
    public static void shareImageText(Activity activity, SHARE_MEDIA platform, ImageTextMedia itMedia, UMShareListener umShareListener) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(itMedia.getText())
                .withMedia(buildImage(activity, itMedia))
                .setCallback(umShareListener)
                .share();
    }

    // --------------------------------分享 结束---------------------------------------------------

}
