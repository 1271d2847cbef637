/*
 * Holds one dynamic configuration as a tree of plain mutable objects: the root carries a BaseDTO,
 * an AppInDTO and an int id, and AppInDTO nests per-feature holders and lists of small entries,
 * plus references to the sibling nested types Shop, ShangWanDTO and NoInstallAppDTO. No accessor
 * here validates, converts or copies anything. Getters return the stored value or object
 * reference, and setters overwrite it, so a list or holder is shared with whoever passed it in.
 * Unset objects and lists stay null and unset int fields read 0. A few fields start from explicit
 * initializers, such as unOperateTime at 300. Code walking down the tree has to null-check each
 * nested part before calling into it.
 */
package com.sw.swzs.net.bean;

import java.util.List;

/**
 * A freshly constructed instance has null base and appIn and an id of 0. Reading it before it is
 * filled gives those values, and no error appears until a null part is dereferenced.
 */
public class DynamicConfig {
    /**
     * Starts null. getBase().getIntervalTime() throws NullPointerException on an instance whose
     * base was never assigned.
     */
    private BaseDTO base;
    private AppInDTO appIn;

    /**
     * Primitive int, so an id that was never assigned reads as 0, exactly like one explicitly set
     * to 0. The value 0 therefore cannot signal absence.
     */
    private int appWzDynamicSchemeConfigId_v2_9;

    public int getAppWzDynamicSchemeConfigId_v2_9() {
        return appWzDynamicSchemeConfigId_v2_9;
    }

    public void setAppWzDynamicSchemeConfigId_v2_9(int appWzDynamicSchemeConfigId_v2_9) {
        this.appWzDynamicSchemeConfigId_v2_9 = appWzDynamicSchemeConfigId_v2_9;
    }

    /**
     * Returns the very BaseDTO object held here, not a copy. Setters called on the result change
     * this configuration directly.
     */
    public BaseDTO getBase() {
        return base;
    }

    public void setBase(BaseDTO base) {
        this.base = base;
    }

    /**
     * Returns the stored AppInDTO reference, or null if setAppIn was never called. Changes made
     * through the returned object are visible to every other holder of this DynamicConfig.
     */
    public AppInDTO getAppIn() {
        return appIn;
    }

    /**
     * Replaces the whole AppInDTO at once. Values set on the previous AppInDTO are not carried
     * over, and passing null is accepted and stored.
     */
    public void setAppIn(AppInDTO appIn) {
        this.appIn = appIn;
    }

    /**
     * The bulk of the settings: int flags and counters, text values, nested holder objects and
     * lists. It has only the implicit no-argument constructor, which runs the field initializers
     * below. That gives isSelected 0, unOperateTime 300, and 0 for the other explicitly
     * initialized ints.
     */
    public static class AppInDTO {

        /**
         * Groups three per-day limits. Until assigned it is null, so getAdDayMax().getFeedDayMax()
         * throws NullPointerException rather than returning 0.
         */
        private AdDayMaxDTO adDayMax;
        /**
         * These amounts are stored as String and nothing in this class parses them. A caller
         * needing a number must convert the text itself and decide what to do with null or with
         * text that does not parse.
         */
        private String beforeStartAmount;
        private String surpriseRedPackAmount;
        private SmallVideoAppDTO smallVideoApp;
        /**
         * Like the other int fields, this reads 0 when never assigned, so a 0 cannot be told apart
         * from a value that was never supplied.
         */
        private int compulsion;
        private int isPermission;
        private String fastAppList;
        private String videoDisplayConf;
        private PrivacyDTO privacy;
        private HongBaoGroupDTO hongBaoGroup;
        /**
         * Separate from BaseDTO.intervalTime. The two are independent fields, and setting one
         * leaves the other unchanged.
         */
        private int intervalTime;
        private int interstitialIntervalTime;
        private int isRewardEnabl;
        private int itemIntervalNum;
        private int backstageSplashIntervalTime;
        /**
         * Boxed Integer starting at 0. Unlike the int fields, it can still become null through
         * setIsSelected(null), and auto-unboxing that null into an int throws
         * NullPointerException.
         */
        private Integer isSelected = 0;
        /**
         * Typed as the sibling class ShangWanDTO, declared directly in DynamicConfig rather than
         * inside AppInDTO. Its accessors use the name easyBuyApp, not the type name.
         */
        private ShangWanDTO easyBuyApp;
        /**
         * Starts at 300 rather than 0, so an AppInDTO that never receives this value still reports
         * 300. Any later setter call replaces it, 0 included.
         */
        private int unOperateTime = 300;
        private int videoRewardVerify;
        private int pageSwitchCount;
        /**
         * Refers to Shop, whose fields are public and have no accessors, so callers read them
         * directly from the object this returns.
         */
        private Shop shopping;
        private String scamAlertContent;

        /**
         * An explicit = 0 on an int field has the same effect as Java's default value. These
         * initializers and the later isFastApp and isUrlCollectData ones behave exactly like
         * leaving the initializer off.
         */
        private int isSplashPageRequestPermission = 0;
        private int videoFeedIntervalCount = 0;
        private int skitsFeedIntervalCount = 0;
        /**
         * Lists start null, not empty, so iterating one without a null check throws. The setters
         * keep the caller's list object itself.
         */
        private List<PackageNameListDTO> packageNameList;
        private List<NoInstallAppDTO> notInstallApp;
        private CustomServiceDTO customService;
        private List<AdSourceShowIntervalLimitDTO> adSourceShowIntervalLimit;

        private MoneyShowDTO moneyShow;
        private int skitsDetailFeedIntervalCount;
        private int hongBaoGroupNum;
        /**
         * Shares its name with the String field inside DuplicateClickCountDTO. Here it is the list
         * of those entries, and the inner field is a single text value per entry.
         */
        private List<DuplicateClickCountDTO> duplicateClickCount;
        private int isAdDouble;
        private int isFastApp = 0;
        private int isUrlCollectData = 0;

        public AdDayMaxDTO getAdDayMax() {
            return adDayMax;
        }

        public void setAdDayMax(AdDayMaxDTO adDayMax) {
            this.adDayMax = adDayMax;
        }

        public String getBeforeStartAmount() {
            return beforeStartAmount;
        }

        public void setBeforeStartAmount(String beforeStartAmount) {
            this.beforeStartAmount = beforeStartAmount;
        }

        public String getSurpriseRedPackAmount() {
            return surpriseRedPackAmount;
        }

        public void setSurpriseRedPackAmount(String surpriseRedPackAmount) {
            this.surpriseRedPackAmount = surpriseRedPackAmount;
        }

        public SmallVideoAppDTO getSmallVideoApp() {
            return smallVideoApp;
        }

        public void setSmallVideoApp(SmallVideoAppDTO smallVideoApp) {
            this.smallVideoApp = smallVideoApp;
        }

        public int getCompulsion() {
            return compulsion;
        }

        public void setCompulsion(int compulsion) {
            this.compulsion = compulsion;
        }

        public int getIsPermission() {
            return isPermission;
        }

        public void setIsPermission(int isPermission) {
            this.isPermission = isPermission;
        }

        public String getFastAppList() {
            return fastAppList;
        }

        public void setFastAppList(String fastAppList) {
            this.fastAppList = fastAppList;
        }

        public String getVideoDisplayConf() {
            return videoDisplayConf;
        }

        public void setVideoDisplayConf(String videoDisplayConf) {
            this.videoDisplayConf = videoDisplayConf;
        }

        public PrivacyDTO getPrivacy() {
            return privacy;
        }

        public void setPrivacy(PrivacyDTO privacy) {
            this.privacy = privacy;
        }

        public HongBaoGroupDTO getHongBaoGroup() {
            return hongBaoGroup;
        }

        public void setHongBaoGroup(HongBaoGroupDTO hongBaoGroup) {
            this.hongBaoGroup = hongBaoGroup;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        public int getInterstitialIntervalTime() {
            return interstitialIntervalTime;
        }

        public void setInterstitialIntervalTime(int interstitialIntervalTime) {
            this.interstitialIntervalTime = interstitialIntervalTime;
        }

        public int getIsRewardEnabl() {
            return isRewardEnabl;
        }

        public void setIsRewardEnabl(int isRewardEnabl) {
            this.isRewardEnabl = isRewardEnabl;
        }

        public int getItemIntervalNum() {
            return itemIntervalNum;
        }

        public void setItemIntervalNum(int itemIntervalNum) {
            this.itemIntervalNum = itemIntervalNum;
        }

        public int getBackstageSplashIntervalTime() {
            return backstageSplashIntervalTime;
        }

        public void setBackstageSplashIntervalTime(int backstageSplashIntervalTime) {
            this.backstageSplashIntervalTime = backstageSplashIntervalTime;
        }

        /**
         * Returns Integer, so callers assigning it to an int should guard against null, which only
         * appears if null was passed to the setter.
         */
        public Integer getIsSelected() {
            return isSelected;
        }

        /**
         * Accepts null and stores it as-is, which discards the initial 0.
         */
        public void setIsSelected(Integer isSelected) {
            this.isSelected = isSelected;
        }

        public ShangWanDTO getEasyBuyApp() {
            return easyBuyApp;
        }

        public void setEasyBuyApp(ShangWanDTO easyBuyApp) {
            this.easyBuyApp = easyBuyApp;
        }

        /**
         * Reports 300 until setUnOperateTime is called. No unit conversion takes place on the way
         * out.
         */
        public int getUnOperateTime() {
            return unOperateTime;
        }

        /**
         * No range check: negative values and 0 are stored unchanged.
         */
        public void setUnOperateTime(int unOperateTime) {
            this.unOperateTime = unOperateTime;
        }

        public int getVideoRewardVerify() {
            return videoRewardVerify;
        }

        public void setVideoRewardVerify(int videoRewardVerify) {
            this.videoRewardVerify = videoRewardVerify;
        }

        public int getPageSwitchCount() {
            return pageSwitchCount;
        }

        public void setPageSwitchCount(int pageSwitchCount) {
            this.pageSwitchCount = pageSwitchCount;
        }

        public Shop getShopping() {
            return shopping;
        }

        public void setShopping(Shop shopping) {
            this.shopping = shopping;
        }

        public String getScamAlertContent() {
            return scamAlertContent;
        }

        public void setScamAlertContent(String scamAlertContent) {
            this.scamAlertContent = scamAlertContent;
        }

        public int getIsSplashPageRequestPermission() {
            return isSplashPageRequestPermission;
        }

        public void setIsSplashPageRequestPermission(int isSplashPageRequestPermission) {
            this.isSplashPageRequestPermission = isSplashPageRequestPermission;
        }

        public int getVideoFeedIntervalCount() {
            return videoFeedIntervalCount;
        }

        public void setVideoFeedIntervalCount(int videoFeedIntervalCount) {
            this.videoFeedIntervalCount = videoFeedIntervalCount;
        }

        public int getSkitsFeedIntervalCount() {
            return skitsFeedIntervalCount;
        }

        public void setSkitsFeedIntervalCount(int skitsFeedIntervalCount) {
            this.skitsFeedIntervalCount = skitsFeedIntervalCount;
        }

        /**
         * Returns the held list itself, so adding to or clearing the result alters this
         * configuration for every reader.
         */
        public List<PackageNameListDTO> getPackageNameList() {
            return packageNameList;
        }

        public void setPackageNameList(List<PackageNameListDTO> packageNameList) {
            this.packageNameList = packageNameList;
        }

        /**
         * Each NoInstallAppDTO entry carries one packageName. The list may be null, and nothing
         * here removes duplicate package names.
         */
        public List<NoInstallAppDTO> getNotInstallApp() {
            return notInstallApp;
        }

        public void setNotInstallApp(List<NoInstallAppDTO> notInstallApp) {
            this.notInstallApp = notInstallApp;
        }

        public CustomServiceDTO getCustomService() {
            return customService;
        }

        public void setCustomService(CustomServiceDTO customService) {
            this.customService = customService;
        }

        /**
         * Entries are kept in the order supplied. Nothing here rejects two entries with the same
         * adNetworkType, so code that looks one up must decide which match to use.
         */
        public List<AdSourceShowIntervalLimitDTO> getAdSourceShowIntervalLimit() {
            return adSourceShowIntervalLimit;
        }

        public void setAdSourceShowIntervalLimit(List<AdSourceShowIntervalLimitDTO> adSourceShowIntervalLimit) {
            this.adSourceShowIntervalLimit = adSourceShowIntervalLimit;
        }

        /**
         * Null until assigned. Reading getMoneyShow().getMoneyType() on an unset config throws
         * instead of returning 0.
         */
        public MoneyShowDTO getMoneyShow() {
            return moneyShow;
        }

        public void setMoneyShow(MoneyShowDTO moneyShow) {
            this.moneyShow = moneyShow;
        }

        public int getSkitsDetailFeedIntervalCount() {
            return skitsDetailFeedIntervalCount;
        }

        public void setSkitsDetailFeedIntervalCount(int skitsDetailFeedIntervalCount) {
            this.skitsDetailFeedIntervalCount = skitsDetailFeedIntervalCount;
        }

        public int getHongBaoGroupNum() {
            return hongBaoGroupNum;
        }

        public void setHongBaoGroupNum(int hongBaoGroupNum) {
            this.hongBaoGroupNum = hongBaoGroupNum;
        }

        public List<DuplicateClickCountDTO> getDuplicateClickCount() {
            return duplicateClickCount;
        }

        public void setDuplicateClickCount(List<DuplicateClickCountDTO> duplicateClickCount) {
            this.duplicateClickCount = duplicateClickCount;
        }

        public int getIsAdDouble() {
            return isAdDouble;
        }

        public void setIsAdDouble(int isAdDouble) {
            this.isAdDouble = isAdDouble;
        }

        public int getIsFastApp() {
            return isFastApp;
        }

        public void setIsFastApp(int isFastApp) {
            this.isFastApp = isFastApp;
        }

        public int getIsUrlCollectData() {
            return isUrlCollectData;
        }

        public void setIsUrlCollectData(int isUrlCollectData) {
            this.isUrlCollectData = isUrlCollectData;
        }

        /**
         * Mixes int and Integer fields. The int ones read 0 when unset and the Integer ones read
         * null, so the Integer getters need a null check before unboxing.
         */
        public static class SmallVideoAppDTO {
            /**
             * Reached through two accessor pairs, getIsUnlockedDefault/setIsUnlockedDefault and
             * getUnlockedDefault/setUnlockedDefault. Both pairs read and write this single field.
             */
            private Integer isUnlockedDefault;
            //激励加速实验
            private String hastenConf;
            //金币弹窗补充语文案
            private String extraGoldTips;
            //次数控制参数
            private int adStep;
            /**
             * Held as text with no explanatory comment of its own. Any arithmetic on it needs
             * parsing by the caller.
             */
            private String doubleAmount;
            //信息流次数设置
            private Integer inFeedAdsCount;
            //自增数字
            private int incrementNumber;
            //是否解锁默认
            public Integer getIsUnlockedDefault() {
                return isUnlockedDefault;
            }

            /**
             * Writes the same field as setUnlockedDefault. A value stored through either setter is
             * returned by both getters.
             */
            public void setIsUnlockedDefault(Integer unlockedDefault) {
                isUnlockedDefault = unlockedDefault;
            }

            //插屏广告门槛
            private Integer numberOfInterstitialAds;
            //弹出轮次
            private int popupRounds;
            //阅读文章 必须金币
            private String mustAmount;
            //阅读文章时长
            private Integer readingTime;
            //自动阅读 首先阅读设置时长
            private Integer startReading;
            //新加红包隐藏设置时间
            private Integer hideRedTime;
            //开启加速能否点击加速值
            private Integer showHasten;
            //满x次出现红包按钮
            private Integer swipeNumShowRed;
            //解锁多少个红包 出现红包按钮
            private int redStep;
            //短视频页面银行点击间隔时间
            private String bankClickInterval;
            //前几个视频免费
            private int startFreeVideosNum;
            //幸运轮盘锁定时间
            private Integer lockingTime;
            //前x个轮次不锁定奖励
            private int unlockFreeVideosNum;
            //最多解锁几个轮次
            private Integer maxUnlockedRounds;
            /**
             * Boxed, so it is null when never supplied. Unlike the int counters in this class, it
             * does not fall back to 0.
             */
            private Integer drawVideoIntervalCount;

            /**
             * Stored as String even though it holds a time interval, so code that schedules with
             * it must parse it and cope with null.
             */
            public String getBankClickInterval() {
                return bankClickInterval;
            }

            public void setBankClickInterval(String bankClickInterval) {
                this.bankClickInterval = bankClickInterval;
            }

            /**
             * Plain int, so an unset value reads 0 and cannot be distinguished from an explicit 0.
             */
            public int getStartFreeVideosNum() {
                return startFreeVideosNum;
            }

            public void setStartFreeVideosNum(int startFreeVideosNum) {
                this.startFreeVideosNum = startFreeVideosNum;
            }

            /**
             * May return null. An expression such as long t = getLockingTime() * 1000L unboxes
             * first and throws NullPointerException when the field was never set.
             */
            public Integer getLockingTime() {
                return lockingTime;
            }

            public void setLockingTime(Integer lockingTime) {
                this.lockingTime = lockingTime;
            }

            public int getUnlockFreeVideosNum() {
                return unlockFreeVideosNum;
            }

            public void setUnlockFreeVideosNum(int unlockFreeVideosNum) {
                this.unlockFreeVideosNum = unlockFreeVideosNum;
            }

            /**
             * Null when unset. Comparing it against a counter with < unboxes it and fails on null,
             * so test for null before comparing.
             */
            public Integer getMaxUnlockedRounds() {
                return maxUnlockedRounds;
            }

            public void setMaxUnlockedRounds(Integer maxUnlockedRounds) {
                this.maxUnlockedRounds = maxUnlockedRounds;
            }

            public int getRedStep() {
                return redStep;
            }

            public void setRedStep(int redStep) {
                this.redStep = redStep;
            }

            /**
             * Boxed like the other Integer thresholds here. int n = getSwipeNumShowRed() throws
             * when the value was never supplied.
             */
            public Integer getSwipeNumShowRed() {
                return swipeNumShowRed;
            }

            public void setSwipeNumShowRed(Integer swipeNumShowRed) {
                this.swipeNumShowRed = swipeNumShowRed;
            }

            public Integer getShowHasten() {
                return showHasten;
            }

            public void setShowHasten(Integer showHasten) {
                this.showHasten = showHasten;
            }

            public Integer getHideRedTime() {
                return hideRedTime;
            }

            public void setHideRedTime(Integer hideRedTime) {
                this.hideRedTime = hideRedTime;
            }

            /**
             * Integer, so callers can tell "not configured" (null) apart from an explicit 0,
             * unlike the int counters beside it.
             */
            public Integer getInFeedAdsCount() {
                return inFeedAdsCount;
            }

            public void setInFeedAdsCount(Integer inFeedAdsCount) {
                this.inFeedAdsCount = inFeedAdsCount;
            }

            public int getIncrementNumber() {
                return incrementNumber;
            }

            public void setIncrementNumber(int incrementNumber) {
                this.incrementNumber = incrementNumber;
            }

            /**
             * Returned as the raw String, with no parsing or trimming.
             */
            public String getMustAmount() {
                return mustAmount;
            }

            public void setMustAmount(String mustAmount) {
                this.mustAmount = mustAmount;
            }

            public Integer getReadingTime() {
                return readingTime;
            }

            public void setReadingTime(Integer readingTime) {
                this.readingTime = readingTime;
            }

            public Integer getStartReading() {
                return startReading;
            }

            public void setStartReading(Integer startReading) {
                this.startReading = startReading;
            }

            /**
             * Reads 0 when unset. Code that uses it as a divisor or modulus has to treat 0
             * separately, because integer division by zero throws ArithmeticException.
             */
            public int getAdStep() {
                return adStep;
            }

            public void setAdStep(int adStep) {
                this.adStep = adStep;
            }

            public String getDoubleAmount() {
                return doubleAmount;
            }

            public void setDoubleAmount(String doubleAmount) {
                this.doubleAmount = doubleAmount;
            }

            public Integer getNumberOfInterstitialAds() {
                return numberOfInterstitialAds;
            }

            public void setNumberOfInterstitialAds(Integer numberOfInterstitialAds) {
                this.numberOfInterstitialAds = numberOfInterstitialAds;
            }

            public int getPopupRounds() {
                return popupRounds;
            }

            public void setPopupRounds(int popupRounds) {
                this.popupRounds = popupRounds;
            }

            /**
             * Boxed and possibly null. This is the only Integer among these counters that has no
             * existing comment describing it.
             */
            public Integer getDrawVideoIntervalCount() {
                return drawVideoIntervalCount;
            }

            public void setDrawVideoIntervalCount(Integer drawVideoIntervalCount) {
                this.drawVideoIntervalCount = drawVideoIntervalCount;
            }

            public String getExtraGoldTips() {
                return extraGoldTips;
            }

            public void setExtraGoldTips(String extraGoldTips) {
                this.extraGoldTips = extraGoldTips;
            }

            /**
             * Kept as an unparsed String. Its internal format is not interpreted anywhere in this
             * class.
             */
            public String getHastenConf() {
                return hastenConf;
            }

            public void setHastenConf(String hastenConf) {
                this.hastenConf = hastenConf;
            }

            /**
             * Returns the same field as getIsUnlockedDefault, so the two always agree.
             */
            public Integer getUnlockedDefault() {
                return isUnlockedDefault;
            }

            /**
             * Overwrites the value that setIsUnlockedDefault would set. Whichever setter runs last
             * wins.
             */
            public void setUnlockedDefault(Integer unlockedDefault) {
                isUnlockedDefault = unlockedDefault;
            }
        }

        /**
         * Three independent per-day limits, all int. Each reads 0 when the holder exists but the
         * value was never set.
         */
        public static class AdDayMaxDTO {
            private int feedDayMax;
            private int interstitialDayMax;
            private int splashDayMax;

            public int getFeedDayMax() {
                return feedDayMax;
            }

            public void setFeedDayMax(int feedDayMax) {
                this.feedDayMax = feedDayMax;
            }

            public int getInterstitialDayMax() {
                return interstitialDayMax;
            }

            public void setInterstitialDayMax(int interstitialDayMax) {
                this.interstitialDayMax = interstitialDayMax;
            }

            public int getSplashDayMax() {
                return splashDayMax;
            }

            public void setSplashDayMax(int splashDayMax) {
                this.splashDayMax = splashDayMax;
            }
        }

        /**
         * A name string paired with an int display flag. Unset, the name is null and the flag
         * reads 0.
         */
        public static class PrivacyDTO {
            private String companyName;
            private int companyShow;


            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public int getCompanyShow() {
                return companyShow;
            }

            public void setCompanyShow(int companyShow) {
                this.companyShow = companyShow;
            }
        }

        /**
         * Holds int counts next to intervalNumber and textNum, which are Strings. Those two are
         * returned unparsed, and converting them is left to the reader.
         */
        public static class HongBaoGroupDTO {
            private int proInterval;
            private int interstitialIntervalsNum;
            private int feedNum;
            private String intervalNumber;
            private String textNum;

            public int getProInterval() {
                return proInterval;
            }

            public void setProInterval(int proInterval) {
                this.proInterval = proInterval;
            }

            public int getInterstitialIntervalsNum() {
                return interstitialIntervalsNum;
            }

            public void setInterstitialIntervalsNum(int interstitialIntervalsNum) {
                this.interstitialIntervalsNum = interstitialIntervalsNum;
            }

            public int getFeedNum() {
                return feedNum;
            }

            public void setFeedNum(int feedNum) {
                this.feedNum = feedNum;
            }

            public String getIntervalNumber() {
                return intervalNumber;
            }

            public void setIntervalNumber(String intervalNumber) {
                this.intervalNumber = intervalNumber;
            }

            public String getTextNum() {
                return textNum;
            }

            public void setTextNum(String textNum) {
                this.textNum = textNum;
            }
        }

        /**
         * Each entry holds a single String, and this class does not split or check it.
         */
        public static class PackageNameListDTO {
            private String packageList;

            public String getPackageList() {
                return packageList;
            }

            public void setPackageList(String packageList) {
                this.packageList = packageList;
            }
        }

        /**
         * Three int flags with no accessor logic. Each reads 0 until set, and values other than 0
         * or 1 are stored unchanged.
         */
        public static class CustomServiceDTO {
            private int isShowQQGroup;
            private int isShowMyCustomServ;
            private int isShowOnlineCustomServ;

            public int getIsShowQQGroup() {
                return isShowQQGroup;
            }

            public void setIsShowQQGroup(int isShowQQGroup) {
                this.isShowQQGroup = isShowQQGroup;
            }

            public int getIsShowMyCustomServ() {
                return isShowMyCustomServ;
            }

            public void setIsShowMyCustomServ(int isShowMyCustomServ) {
                this.isShowMyCustomServ = isShowMyCustomServ;
            }

            public int getIsShowOnlineCustomServ() {
                return isShowOnlineCustomServ;
            }

            public void setIsShowOnlineCustomServ(int isShowOnlineCustomServ) {
                this.isShowOnlineCustomServ = isShowOnlineCustomServ;
            }
        }

        /**
         * One entry pairs a network type string with a time value and a fail count. The setters
         * accept any int, including negatives.
         */
        public static class AdSourceShowIntervalLimitDTO {
            private String adNetworkType;
            private int time;
            private int failCount;

            public String getAdNetworkType() {
                return adNetworkType;
            }

            public void setAdNetworkType(String adNetworkType) {
                this.adNetworkType = adNetworkType;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public int getFailCount() {
                return failCount;
            }

            public void setFailCount(int failCount) {
                this.failCount = failCount;
            }
        }

        /**
         * Two bounds stored independently. The setters do not relate one to the other, so nothing
         * here keeps the minimum at or below the maximum.
         */
        public static class RewerdVideoAfterInterstitialIntervalNumDTO {
            private int rewerdMax;
            private int rewerdMin;

            public int getRewerdMax() {
                return rewerdMax;
            }

            public void setRewerdMax(int rewerdMax) {
                this.rewerdMax = rewerdMax;
            }

            public int getRewerdMin() {
                return rewerdMin;
            }

            public void setRewerdMin(int rewerdMin) {
                this.rewerdMin = rewerdMin;
            }
        }

        /**
         * Two values with their meanings given by the existing field comments. The class holds
         * them without converting between units.
         */
        public static class MoneyShowDTO {
            /**
             * A float keeps roughly seven significant decimal digits, so many decimal ratios are
             * held only approximately and products computed from them may need rounding before
             * display.
             */
            private float cashOutRatio;//魔力值兑换ＲＭＢ的比例

            /**
             * Plain int, so the setter stores values other than 0 and 1 without complaint. An
             * unset holder reads 0.
             */
            private int moneyType; //金币0/魔力值1

            public float getCashOutRatio() {
                return cashOutRatio;
            }

            public void setCashOutRatio(float cashOutRatio) {
                this.cashOutRatio = cashOutRatio;
            }

            public int getMoneyType() {
                return moneyType;
            }

            public void setMoneyType(int moneyType) {
                this.moneyType = moneyType;
            }
        }

        /**
         * The count is a String, not an int, so comparing it with a number means parsing the text
         * first.
         */
        public static class DuplicateClickCountDTO {
            private String adType;
            private String duplicateClickCount;

            public String getAdType() {
                return adType;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public String getDuplicateClickCount() {
                return duplicateClickCount;
            }

            public void setDuplicateClickCount(String duplicateClickCount) {
                this.duplicateClickCount = duplicateClickCount;
            }

        }
    }

    /**
     * Its intervalTime is a different field from AppInDTO.intervalTime. Both exist side by side,
     * and each must be read from its own holder.
     */
    public static class BaseDTO {
        private int intervalTime;
        private int failLimitTimes;
        private int failIntervalTime;

        public int getIntervalTime() {
            return intervalTime;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        public int getFailLimitTimes() {
            return failLimitTimes;
        }

        public void setFailLimitTimes(int failLimitTimes) {
            this.failLimitTimes = failLimitTimes;
        }

        public int getFailIntervalTime() {
            return failIntervalTime;
        }

        public void setFailIntervalTime(int failIntervalTime) {
            this.failIntervalTime = failIntervalTime;
        }
    }

    /**
     * Fields are public with no accessors, so reads and writes go straight to them. All eight are
     * int, read 0 until assigned, and are declared in groups sharing one type on each line.
     */
    public static class Shop {
        public int CommerceContainsInfoFlow, CommerceInfoFlowIntervalCount;
        public int LocalContainsInfoFlow, RecordInfoFlowIntervalCount, LocalLifeInfoFlowIntervalCount;
        public int PagePopBanner, BottomPopBanner, RebateContainsInfoFlow;
    }

    /**
     * Large holder of ints, Strings and List<String> values. Lists and Strings start null, ints
     * start 0, and communityDialogIntervalTime is a boxed Long that starts null.
     */
    public static class ShangWanDTO {
        private int bubbleTime;
        private int hoverBallTime;
        private List<String> hotVideoHideTab;
        private List<String> adDialogCloseShowInterstitial;
        private List<String> adVideoCloseInterstitial;
        private List<String> beforeInterstitialList;
        private List<String> beforeRewardList;
        private int redHighGet;
        private int redHighGetNum;
        private List<String> bottomHidetab;
        private List<String> closeBanner;
        private int communityDialog;
        private int scenarioRecommendation;
        private int standardsNumberRewarded;
        private List<String> normalWithdrawals;
        private int projectedEarnings;
        private String r1iskControlDialog;
        private List<String> tabHideList;
        private int isDualSpreading;
        private String watchMinMaxNum;
        private String loginInterstitial;
        private String loginRedPacket;
        private String tabSelectIndex;
        private String hotVideoIndex;
        /**
         * These two field names begin with a capital letter while their accessors use the usual
         * getLoginPageMoney form. Tools matching by field name see LoginPageMoney, and tools
         * matching bean properties see loginPageMoney.
         */
        private String LoginPageMoney;
        private String LoginPageStyleOpt;
        private String pageInsertIsInformation;
        private String tabSelectIndexNEW;
        private int tabSwitchShowCommunityNum;
        /**
         * Boxed Long, so it can be null. Unboxing it into a long or doing arithmetic on it throws
         * NullPointerException when unset.
         */
        private Long communityDialogIntervalTime;
        private int walletTime;
        private List<String> masterWithdrawals;

        /**
         * Returns the stored list reference or null. The setter keeps the caller's list, so later
         * changes the caller makes to it show up here.
         */
        public List<String> getAdDialogCloseShowInterstitial() {
            return adDialogCloseShowInterstitial;
        }

        public void setAdDialogCloseShowInterstitial(List<String> adDialogCloseShowInterstitial) {
            this.adDialogCloseShowInterstitial = adDialogCloseShowInterstitial;
        }

        public List<String> getAdVideoCloseInterstitial() {
            return adVideoCloseInterstitial;
        }

        public void setAdVideoCloseInterstitial(List<String> adVideoCloseInterstitial) {
            this.adVideoCloseInterstitial = adVideoCloseInterstitial;
        }

        public List<String> getBeforeInterstitialList() {
            return beforeInterstitialList;
        }

        public void setBeforeInterstitialList(List<String> beforeInterstitialList) {
            this.beforeInterstitialList = beforeInterstitialList;
        }

        public List<String> getBeforeRewardList() {
            return beforeRewardList;
        }

        public void setBeforeRewardList(List<String> beforeRewardList) {
            this.beforeRewardList = beforeRewardList;
        }

        public int getIsDualSpreading() {
            return isDualSpreading;
        }

        public void setIsDualSpreading(int isDualSpreading) {
            this.isDualSpreading = isDualSpreading;
        }

        public int getWalletTime() {
            return walletTime;
        }

        public void setWalletTime(int walletTime) {
            this.walletTime = walletTime;
        }

        public String getWatchMinMaxNum() {
            return watchMinMaxNum;
        }

        public void setWatchMinMaxNum(String watchMinMaxNum) {
            this.watchMinMaxNum = watchMinMaxNum;
        }

        public int getProjectedEarnings() {
            return projectedEarnings;
        }

        public void setProjectedEarnings(int projectedEarnings) {
            this.projectedEarnings = projectedEarnings;
        }

        /**
         * Null when unset rather than an empty list. Calling contains() on the result without a
         * check throws.
         */
        public List<String> getMasterWithdrawals() {
            return masterWithdrawals;
        }

        public void setMasterWithdrawals(List<String> masterWithdrawals) {
            this.masterWithdrawals = masterWithdrawals;
        }

        public List<String> getNormalWithdrawals() {
            return normalWithdrawals;
        }

        public void setNormalWithdrawals(List<String> normalWithdrawals) {
            this.normalWithdrawals = normalWithdrawals;
        }

        public String getR1iskControlDialog() {
            return r1iskControlDialog;
        }

        public void setR1iskControlDialog(String r1iskControlDialog) {
            this.r1iskControlDialog = r1iskControlDialog;
        }

        public int getTabSwitchShowCommunityNum() {
            return tabSwitchShowCommunityNum;
        }

        public void setTabSwitchShowCommunityNum(int tabSwitchShowCommunityNum) {
            this.tabSwitchShowCommunityNum = tabSwitchShowCommunityNum;
        }

        public String getHotVideoIndex() {
            return hotVideoIndex;
        }

        public void setHotVideoIndex(String hotVideoIndex) {
            this.hotVideoIndex = hotVideoIndex;
        }

        /**
         * Same sharing rule as the other List<String> getters: the caller receives the internal
         * list and can modify it.
         */
        public List<String> getTabHideList() {
            return tabHideList;
        }

        public void setTabHideList(List<String> tabHideList) {
            this.tabHideList = tabHideList;
        }

        public int getCommunityDialog() {
            return communityDialog;
        }

        public void setCommunityDialog(int communityDialog) {
            this.communityDialog = communityDialog;
        }

        public List<String> getHotVideoHideTab() {
            return hotVideoHideTab;
        }

        public void setHotVideoHideTab(List<String> hotVideoHideTab) {
            this.hotVideoHideTab = hotVideoHideTab;
        }

        public int getRedHighGet() {
            return redHighGet;
        }

        public void setRedHighGet(int redHighGet) {
            this.redHighGet = redHighGet;
        }

        public List<String> getBottomHidetab() {
            return bottomHidetab;
        }

        public void setBottomHidetab(List<String> bottomHidetab) {
            this.bottomHidetab = bottomHidetab;
        }

        public String getTabSelectIndex() {
            return tabSelectIndex;
        }

        public void setTabSelectIndex(String tabSelectIndex) {
            this.tabSelectIndex = tabSelectIndex;
        }

        public int getRedHighGetNum() {
            return redHighGetNum;
        }

        public void setRedHighGetNum(int redHighGetNum) {
            this.redHighGetNum = redHighGetNum;
        }

        public List<String> getCloseBanner() {
            return closeBanner;
        }

        public void setCloseBanner(List<String> closeBanner) {
            this.closeBanner = closeBanner;
        }

        public int getStandardsNumberRewarded() {
            return standardsNumberRewarded;
        }

        public void setStandardsNumberRewarded(int standardsNumberRewarded) {
            this.standardsNumberRewarded = standardsNumberRewarded;
        }

        /**
         * May return null. getCommunityDialogIntervalTime() + 1000 unboxes first and throws in
         * that case.
         */
        public Long getCommunityDialogIntervalTime() {
            return communityDialogIntervalTime;
        }

        public void setCommunityDialogIntervalTime(Long communityDialogIntervalTime) {
            this.communityDialogIntervalTime = communityDialogIntervalTime;
        }

        public String getLoginInterstitial() {
            return loginInterstitial;
        }

        public void setLoginInterstitial(String loginInterstitial) {
            this.loginInterstitial = loginInterstitial;
        }

        public String getTabSelectIndexNEW() {
            return tabSelectIndexNEW;
        }

        public void setTabSelectIndexNEW(String tabSelectIndexNEW) {
            this.tabSelectIndexNEW = tabSelectIndexNEW;
        }

        public String getLoginRedPacket() {
            return loginRedPacket;
        }

        public void setLoginRedPacket(String loginRedPacket) {
            this.loginRedPacket = loginRedPacket;
        }

        public int getBubbleTime() {
            return bubbleTime;
        }

        public void setBubbleTime(int bubbleTime) {
            this.bubbleTime = bubbleTime;
        }

        public int getHoverBallTime() {
            return hoverBallTime;
        }

        public void setHoverBallTime(int hoverBallTime) {
            this.hoverBallTime = hoverBallTime;
        }

        public String getPageInsertIsInformation() {
            return pageInsertIsInformation;
        }

        public void setPageInsertIsInformation(String pageInsertIsInformation) {
            this.pageInsertIsInformation = pageInsertIsInformation;
        }

        public String getLoginPageMoney() {
            return LoginPageMoney;
        }

        /**
         * The parameter name differs from the field only in the case of its first letter, so the
         * plain assignment targets the field without needing this.
         */
        public void setLoginPageMoney(String loginPageMoney) {
            LoginPageMoney = loginPageMoney;
        }

        public String getLoginPageStyleOpt() {
            return LoginPageStyleOpt;
        }

        /**
         * Assigns the capitalized field directly, as setLoginPageMoney does.
         */
        public void setLoginPageStyleOpt(String loginPageStyleOpt) {
            LoginPageStyleOpt = loginPageStyleOpt;
        }

        public int getScenarioRecommendation() {
            return scenarioRecommendation;
        }

        public void setScenarioRecommendation(int scenarioRecommendation) {
            this.scenarioRecommendation = scenarioRecommendation;
        }
    }

    /**
     * One package name per entry, collected into AppInDTO's notInstallApp list. It is declared
     * directly in DynamicConfig, next to ShangWanDTO and Shop.
     */
    public static class NoInstallAppDTO {
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
