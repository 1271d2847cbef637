/*
 * Holds a nested SDK configuration as one outer bean with five sections and a plain live String.
 * The sections are feed, init, novel and small video settings plus a list of license records. Each
 * section is its own static nested class of private fields with plain getters and setters. Nothing
 * here parses, validates or fills defaults, so each field is null, or 0 for ints, until set.
 * Callers reach a value by walking the chain, e.g. getNovel().getStatus(), and must handle a null
 * section at each step.
 */
package com.sw.swzs.net.bean;

import java.util.List;

/**
 * A container only: the outer getters return whatever section object was last set, so an unset
 * section yields null and any chained call on it throws NullPointerException.
 */
public class CsjSdkFileBean {
    private FeedConfig feed;
    private InitConfig init;
    /**
     * The only collection field; it stays null until setLicenseConfig runs, so a missing list and
     * an empty list are distinct states.
     */
    private List<License> licenseConfig;
    /**
     * live is a bare String rather than a nested section, unlike the four sections around it.
     */
    private String live;
    private NovelConfig novel;
    /**
     * This field name keeps its underscore, and the accessors getSmall_video and setSmall_video
     * match it, so renaming the field means renaming both methods too.
     */
    private SmallVideoConfig small_video;

    /**
     * Sixteen independent String ids. Pairs such as news_first_ad_code_id and
     * news_outer_first_ad_code_id are stored separately, and nothing here falls back from one to
     * the other when one is null or empty.
     */
    public static class FeedConfig {
        private String news_draw_ad_code_id;
        private String news_draw_native_ad_code_id;
        private String news_first_ad_code_id;
        private String news_interstitial_code_id;
        private String news_list_ad_code_id;
        private String news_outer_draw_ad_code_id;
        private String news_outer_draw_native_ad_code_id;
        private String news_outer_first_ad_code_id;
        private String news_outer_list_ad_code_id;
        private String news_outer_second_ad_code_id;
        private String news_second_ad_code_id;
        private String outer_related_ad_code_id;
        private String outer_video_second_ad_code_id;
        private String related_ad_code_id;
        private String video_first_ad_code_id;
        private String video_second_ad_code_id;

        /**
         * Each getter in this section returns its field unchanged, so a value never set comes back
         * as null and an empty string comes back as empty.
         */
        public String getNews_draw_ad_code_id() {
            return news_draw_ad_code_id;
        }

        public String getNews_draw_native_ad_code_id() {
            return news_draw_native_ad_code_id;
        }

        public String getNews_first_ad_code_id() {
            return news_first_ad_code_id;
        }

        /**
         * Named with code_id rather than ad_code_id, unlike most siblings; the getter and setter
         * follow the field name exactly.
         */
        public String getNews_interstitial_code_id() {
            return news_interstitial_code_id;
        }

        public String getNews_list_ad_code_id() {
            return news_list_ad_code_id;
        }

        public String getNews_outer_draw_ad_code_id() {
            return news_outer_draw_ad_code_id;
        }

        public String getNews_outer_draw_native_ad_code_id() {
            return news_outer_draw_native_ad_code_id;
        }

        public String getNews_outer_first_ad_code_id() {
            return news_outer_first_ad_code_id;
        }

        public String getNews_outer_list_ad_code_id() {
            return news_outer_list_ad_code_id;
        }

        public String getNews_outer_second_ad_code_id() {
            return news_outer_second_ad_code_id;
        }

        public String getNews_second_ad_code_id() {
            return news_second_ad_code_id;
        }

        public String getOuter_related_ad_code_id() {
            return outer_related_ad_code_id;
        }

        public String getOuter_video_second_ad_code_id() {
            return outer_video_second_ad_code_id;
        }

        public String getRelated_ad_code_id() {
            return related_ad_code_id;
        }

        public String getVideo_first_ad_code_id() {
            return video_first_ad_code_id;
        }

        public String getVideo_second_ad_code_id() {
            return video_second_ad_code_id;
        }

        /**
         * Each setter stores its argument as given, with no trimming, null check or duplicate
         * check across sections.
         */
        public void setNews_draw_ad_code_id(String news_draw_ad_code_id) {
            this.news_draw_ad_code_id = news_draw_ad_code_id;
        }

        public void setNews_draw_native_ad_code_id(String news_draw_native_ad_code_id) {
            this.news_draw_native_ad_code_id = news_draw_native_ad_code_id;
        }

        public void setNews_first_ad_code_id(String news_first_ad_code_id) {
            this.news_first_ad_code_id = news_first_ad_code_id;
        }

        public void setNews_interstitial_code_id(String news_interstitial_code_id) {
            this.news_interstitial_code_id = news_interstitial_code_id;
        }

        public void setNews_list_ad_code_id(String news_list_ad_code_id) {
            this.news_list_ad_code_id = news_list_ad_code_id;
        }

        public void setNews_outer_draw_ad_code_id(String news_outer_draw_ad_code_id) {
            this.news_outer_draw_ad_code_id = news_outer_draw_ad_code_id;
        }

        public void setNews_outer_draw_native_ad_code_id(String news_outer_draw_native_ad_code_id) {
            this.news_outer_draw_native_ad_code_id = news_outer_draw_native_ad_code_id;
        }

        public void setNews_outer_first_ad_code_id(String news_outer_first_ad_code_id) {
            this.news_outer_first_ad_code_id = news_outer_first_ad_code_id;
        }

        public void setNews_outer_list_ad_code_id(String news_outer_list_ad_code_id) {
            this.news_outer_list_ad_code_id = news_outer_list_ad_code_id;
        }

        public void setNews_outer_second_ad_code_id(String news_outer_second_ad_code_id) {
            this.news_outer_second_ad_code_id = news_outer_second_ad_code_id;
        }

        public void setNews_second_ad_code_id(String news_second_ad_code_id) {
            this.news_second_ad_code_id = news_second_ad_code_id;
        }

        public void setOuter_related_ad_code_id(String outer_related_ad_code_id) {
            this.outer_related_ad_code_id = outer_related_ad_code_id;
        }

        public void setOuter_video_second_ad_code_id(String outer_video_second_ad_code_id) {
            this.outer_video_second_ad_code_id = outer_video_second_ad_code_id;
        }

        public void setRelated_ad_code_id(String related_ad_code_id) {
            this.related_ad_code_id = related_ad_code_id;
        }

        public void setVideo_first_ad_code_id(String video_first_ad_code_id) {
            this.video_first_ad_code_id = video_first_ad_code_id;
        }

        public void setVideo_second_ad_code_id(String video_second_ad_code_id) {
            this.video_second_ad_code_id = video_second_ad_code_id;
        }
    }

    /**
     * Five String settings read as a group; none is derived from another, and each stays null
     * until its own setter runs.
     */
    public static class InitConfig {
        private String app_id;
        private String partner;
        /**
         * secure_key and secure_key_d are two separate fields, and nothing here computes one from
         * the other or keeps them in step.
         */
        private String secure_key;
        private String secure_key_d;
        private String site_id;

        public String getApp_id() {
            return app_id;
        }

        public String getPartner() {
            return partner;
        }

        public String getSecure_key() {
            return secure_key;
        }

        public String getSecure_key_d() {
            return secure_key_d;
        }

        public String getSite_id() {
            return site_id;
        }

        /**
         * Setters in this section assign through this because each parameter has the same name as
         * its field; without this, the assignment would write the parameter to itself and leave
         * the field unchanged.
         */
        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setPartner(String partner) {
            this.partner = partner;
        }

        public void setSecure_key(String secure_key) {
            this.secure_key = secure_key;
        }

        public void setSecure_key_d(String secure_key_d) {
            this.secure_key_d = secure_key_d;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }
    }

    /**
     * One license record held as ten String fields with capitalized names. The list in the outer
     * bean may hold several of these, and nothing here checks for duplicates by Id.
     */
    public static class License {
        private String BackupURL;
        private String BundleId;
        private String Content;
        /**
         * CreatedTime, StartTime and ExpireTime are kept as raw Strings; nothing in this class
         * parses them or checks that the start comes before the expiry.
         */
        private String CreatedTime;
        private String ExpireTime;
        private String Id;
        /**
         * MainURL and BackupURL are stored side by side, and nothing here chooses between them or
         * falls back from one to the other.
         */
        private String MainURL;
        private String PackageName;
        private String Signature;
        private String StartTime;

        public String getBackupURL() {
            return BackupURL;
        }

        public String getBundleId() {
            return BundleId;
        }

        public String getContent() {
            return Content;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public String getExpireTime() {
            return ExpireTime;
        }

        public String getId() {
            return Id;
        }

        public String getMainURL() {
            return MainURL;
        }

        public String getPackageName() {
            return PackageName;
        }

        public String getSignature() {
            return Signature;
        }

        public String getStartTime() {
            return StartTime;
        }

        /**
         * These setters assign without this because each parameter differs from its field in
         * letter case, e.g. backupURL against BackupURL. Java is case-sensitive, so renaming a
         * parameter to the exact field name would shadow the field and turn the line into a
         * self-assignment.
         */
        public void setBackupURL(String backupURL) {
            BackupURL = backupURL;
        }

        public void setBundleId(String bundleId) {
            BundleId = bundleId;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setCreatedTime(String createdTime) {
            CreatedTime = createdTime;
        }

        public void setExpireTime(String expireTime) {
            ExpireTime = expireTime;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setMainURL(String mainURL) {
            MainURL = mainURL;
        }

        public void setPackageName(String packageName) {
            PackageName = packageName;
        }

        public void setSignature(String signature) {
            Signature = signature;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }
    }

    /**
     * Six String ad ids plus an int status. The status is a primitive, so an unset status reads as
     * 0 rather than null and cannot be told apart from an explicit 0.
     */
    public static class NovelConfig {
        private String banner_ad_code_id;
        private String end_ad_code_id;
        private String exciting_ad_code_id;
        private String interstitial_code_id;
        private String mid_ad_code_id;
        private String pre_ad_code_id;
        private int status;

        public String getBanner_ad_code_id() {
            return banner_ad_code_id;
        }

        public String getEnd_ad_code_id() {
            return end_ad_code_id;
        }

        public String getExciting_ad_code_id() {
            return exciting_ad_code_id;
        }

        public String getInterstitial_code_id() {
            return interstitial_code_id;
        }

        public String getMid_ad_code_id() {
            return mid_ad_code_id;
        }

        public String getPre_ad_code_id() {
            return pre_ad_code_id;
        }

        /**
         * Returns the primitive directly; any meaning of particular status values is decided
         * outside this class.
         */
        public int getStatus() {
            return status;
        }

        public void setBanner_ad_code_id(String banner_ad_code_id) {
            this.banner_ad_code_id = banner_ad_code_id;
        }

        public void setEnd_ad_code_id(String end_ad_code_id) {
            this.end_ad_code_id = end_ad_code_id;
        }

        public void setExciting_ad_code_id(String exciting_ad_code_id) {
            this.exciting_ad_code_id = exciting_ad_code_id;
        }

        public void setInterstitial_code_id(String interstitial_code_id) {
            this.interstitial_code_id = interstitial_code_id;
        }

        public void setMid_ad_code_id(String mid_ad_code_id) {
            this.mid_ad_code_id = mid_ad_code_id;
        }

        public void setPre_ad_code_id(String pre_ad_code_id) {
            this.pre_ad_code_id = pre_ad_code_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Nineteen independent String ids. Pairs such as drama_rewarded_ad_code_id and
     * drama_rewarded_ad_code_id_02 are separate fields with no link, so setting one never fills
     * the other.
     */
    public static class SmallVideoConfig {
        private String drama_draw_ad_code_id;
        private String drama_rewarded_ad_code_id;
        private String drama_rewarded_ad_code_id_02;
        private String draw_ad_code_id;
        /**
         * Uses code_id without ad, like draw_banner, while most siblings use ad_code_id; accessor
         * names copy the field spelling exactly.
         */
        private String draw_banner_code_id;
        private String draw_fullscreen_interstitial_ad_code_id;
        private String draw_interstitial_ad_code_id;
        private String draw_native_ad_code_id;
        private String grid_ad_code_id;
        private String grid_draw_ad_code_id;
        private String grid_draw_native_ad_code_id;
        private String interstitial_ad_code_id;
        private String interstitial_note_ad_code_id;
        private String staggered_grid_ad_code_id;
        private String staggered_grid_draw_ad_code_id;
        private String staggered_grid_draw_native_ad_code_id;
        private String video_card_ad_code_id;
        private String video_card_draw_ad_code_id;
        private String video_card_draw_native_ad_code_id;

        /**
         * Getters here return their field unchanged; a caller wanting a default for a null id must
         * supply it itself.
         */
        public String getDrama_draw_ad_code_id() {
            return drama_draw_ad_code_id;
        }

        public String getDrama_rewarded_ad_code_id() {
            return drama_rewarded_ad_code_id;
        }

        public String getDrama_rewarded_ad_code_id_02() {
            return drama_rewarded_ad_code_id_02;
        }

        public String getDraw_ad_code_id() {
            return draw_ad_code_id;
        }

        public String getDraw_banner_code_id() {
            return draw_banner_code_id;
        }

        public String getDraw_fullscreen_interstitial_ad_code_id() {
            return draw_fullscreen_interstitial_ad_code_id;
        }

        public String getDraw_interstitial_ad_code_id() {
            return draw_interstitial_ad_code_id;
        }

        public String getDraw_native_ad_code_id() {
            return draw_native_ad_code_id;
        }

        public String getGrid_ad_code_id() {
            return grid_ad_code_id;
        }

        public String getGrid_draw_ad_code_id() {
            return grid_draw_ad_code_id;
        }

        public String getGrid_draw_native_ad_code_id() {
            return grid_draw_native_ad_code_id;
        }

        public String getInterstitial_ad_code_id() {
            return interstitial_ad_code_id;
        }

        public String getInterstitial_note_ad_code_id() {
            return interstitial_note_ad_code_id;
        }

        public String getStaggered_grid_ad_code_id() {
            return staggered_grid_ad_code_id;
        }

        public String getStaggered_grid_draw_ad_code_id() {
            return staggered_grid_draw_ad_code_id;
        }

        public String getStaggered_grid_draw_native_ad_code_id() {
            return staggered_grid_draw_native_ad_code_id;
        }

        public String getVideo_card_ad_code_id() {
            return video_card_ad_code_id;
        }

        public String getVideo_card_draw_ad_code_id() {
            return video_card_draw_ad_code_id;
        }

        public String getVideo_card_draw_native_ad_code_id() {
            return video_card_draw_native_ad_code_id;
        }

        /**
         * Setters store the argument as given, so passing null clears a previously set id.
         */
        public void setDrama_draw_ad_code_id(String drama_draw_ad_code_id) {
            this.drama_draw_ad_code_id = drama_draw_ad_code_id;
        }

        public void setDrama_rewarded_ad_code_id(String drama_rewarded_ad_code_id) {
            this.drama_rewarded_ad_code_id = drama_rewarded_ad_code_id;
        }

        public void setDrama_rewarded_ad_code_id_02(String drama_rewarded_ad_code_id_02) {
            this.drama_rewarded_ad_code_id_02 = drama_rewarded_ad_code_id_02;
        }

        public void setDraw_ad_code_id(String draw_ad_code_id) {
            this.draw_ad_code_id = draw_ad_code_id;
        }

        public void setDraw_banner_code_id(String draw_banner_code_id) {
            this.draw_banner_code_id = draw_banner_code_id;
        }

        public void setDraw_fullscreen_interstitial_ad_code_id(String draw_fullscreen_interstitial_ad_code_id) {
            this.draw_fullscreen_interstitial_ad_code_id = draw_fullscreen_interstitial_ad_code_id;
        }

        public void setDraw_interstitial_ad_code_id(String draw_interstitial_ad_code_id) {
            this.draw_interstitial_ad_code_id = draw_interstitial_ad_code_id;
        }

        public void setDraw_native_ad_code_id(String draw_native_ad_code_id) {
            this.draw_native_ad_code_id = draw_native_ad_code_id;
        }

        public void setGrid_ad_code_id(String grid_ad_code_id) {
            this.grid_ad_code_id = grid_ad_code_id;
        }

        public void setGrid_draw_ad_code_id(String grid_draw_ad_code_id) {
            this.grid_draw_ad_code_id = grid_draw_ad_code_id;
        }

        public void setGrid_draw_native_ad_code_id(String grid_draw_native_ad_code_id) {
            this.grid_draw_native_ad_code_id = grid_draw_native_ad_code_id;
        }

        public void setInterstitial_ad_code_id(String interstitial_ad_code_id) {
            this.interstitial_ad_code_id = interstitial_ad_code_id;
        }

        public void setInterstitial_note_ad_code_id(String interstitial_note_ad_code_id) {
            this.interstitial_note_ad_code_id = interstitial_note_ad_code_id;
        }

        public void setStaggered_grid_ad_code_id(String staggered_grid_ad_code_id) {
            this.staggered_grid_ad_code_id = staggered_grid_ad_code_id;
        }

        public void setStaggered_grid_draw_ad_code_id(String staggered_grid_draw_ad_code_id) {
            this.staggered_grid_draw_ad_code_id = staggered_grid_draw_ad_code_id;
        }

        public void setStaggered_grid_draw_native_ad_code_id(String staggered_grid_draw_native_ad_code_id) {
            this.staggered_grid_draw_native_ad_code_id = staggered_grid_draw_native_ad_code_id;
        }

        public void setVideo_card_ad_code_id(String video_card_ad_code_id) {
            this.video_card_ad_code_id = video_card_ad_code_id;
        }

        public void setVideo_card_draw_ad_code_id(String video_card_draw_ad_code_id) {
            this.video_card_draw_ad_code_id = video_card_draw_ad_code_id;
        }

        public void setVideo_card_draw_native_ad_code_id(String video_card_draw_native_ad_code_id) {
            this.video_card_draw_native_ad_code_id = video_card_draw_native_ad_code_id;
        }
    }

    /**
     * Returns the section object itself, not a copy, so changes made through its setters show up
     * in this bean.
     */
    public FeedConfig getFeed() {
        return feed;
    }

    public InitConfig getInit() {
        return init;
    }

    /**
     * Returns the stored list reference, not a copy; adding or removing entries through it changes
     * the list this bean holds, and it is null if never set.
     */
    public List<License> getLicenseConfig() {
        return licenseConfig;
    }

    public String getLive() {
        return live;
    }

    public NovelConfig getNovel() {
        return novel;
    }

    public SmallVideoConfig getSmall_video() {
        return small_video;
    }

    /**
     * The section setters use parameter names that differ from the field, so the field is assigned
     * without this; renaming a parameter to the field name would shadow it and turn the assignment
     * into a no-op.
     */
    public void setFeed(FeedConfig feedConfig) {
        feed = feedConfig;
    }

    public void setInit(InitConfig initConfig) {
        init = initConfig;
    }

    /**
     * Stores the list reference as passed, so later changes the caller makes to that list are
     * visible through getLicenseConfig.
     */
    public void setLicenseConfig(List<License> licenseConfig) {
        this.licenseConfig = licenseConfig;
    }

    public void setLive(String live) {
        this.live = live;
    }

    /**
     * Replaces the whole novel section at once; fields of the previous NovelConfig are not merged
     * into the new one.
     */
    public void setNovel(NovelConfig novelConfig) {
        novel = novelConfig;
    }

    /**
     * Replaces the whole small video section at once; passing null leaves getSmall_video returning
     * null.
     */
    public void setSmall_video(SmallVideoConfig smallVideoConfig) {
        small_video = smallVideoConfig;
    }
}
