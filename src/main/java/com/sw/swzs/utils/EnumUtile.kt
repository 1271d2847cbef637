package com.sw.swzs.utils

/**
 * The behaviour events the app records. A NewUseBehavior names the page that reports it
 * (eventPage) and what the user did there (eventAction); pageEmpty, the default of a page that
 * reports nothing, carries an empty page, which NewUseBehaviorManager does not record.
 * The older enums hand UseBehaviorManager a key and a value.
 */
class EnumUtile {

    enum class NewUseBehavior(val eventPage: String, val eventAction: String) {
        pageEmpty("", ""),
        addZFBAcount("FragmentWxTransfer", "addZFBAcount"),
        cancelExit("MySettingActivity", "cancelExit"),
        clickDownLoad("RecommendActivity", "clickDownLoad"),
        clickOpen("RecommendActivity", "clickOpen"),
        closePersonalInformationSplashPage("SplashActivity", "closePersonalInformationSplashPage"),
        contactCustomerService("MyFragment", "contactCustomerService"),
        earningsBreakdown("MyFragment", "earningsBreakdown"),
        feedbackRecords("SuggestionsActivity", "feedbackRecords"),
        goChain("MyFragment", "goChain"),
        goldEarnings("MyFragment", "goldEarnings"),
        inviteFriends("MyFragment", "inviteFriends"),
        joinCustomerPage("CustomerActivity", "joinCustomerPage"),
        joinFirstPage("TabShopFragment", "joinFirstPage"),
        joinLogoutPage("LogoutActivity", "joinLogoutPage"),
        joinMyPage("MyFragment", "joinMyPage"),
        joinMySettingsPage("MySettingActivity", "joinMySettingsPage"),
        joinRecommend("RecommendActivity", "joinRecommend"),
        joinSplashPage("SplashActivity", "joinSplashPage"),
        joinSuggestion("SuggestionsActivity", "joinSuggestion"),
        joinWithdrawalBalancePage("FissionWithdrawalActivity", "joinWithdrawalBalancePage"),
        joinWithdrawalPage("WithDActivity", "joinWithdrawalPage"),
        localLife("MyFragment", "localLife"),
        logout("MySettingActivity", "logout"),
        logoutSubmit("LogoutActivity", "logoutSubmit"),
        myBalanceWithdrawn("MyFragment", "myBalanceWithdrawn"),
        myBrowseFootprints("MyFragment", "myBrowseFootprints"),
        myFans("MyFragment", "myFans"),
        myFavorites("MyFragment", "myFavorites"),
        myOrders("MyFragment", "myOrders"),
        mySettings("MyFragment", "mySettings"),
        noticeSigning("FissionWithdrawalActivity", "noticeSigning"),
        notLogout("LogoutActivity", "notLogout"),
        onlineCustomerServiceQrCodeOut("CustomerActivity", "onlineCustomerServiceQrCodeOut"),
        outAccount("MySettingActivity", "outAccount"),
        outApp("RecommendActivity", "outApp"),
        outCustomerPage("CustomerActivity", "outCustomerPage"),
        outFirstPage("TabShopFragment", "outFirstPage"),
        outLogoutPage("LogoutActivity", "outLogoutPage"),
        outMyPage("MyFragment", "outMyPage"),
        outMySettingsPage("MySettingActivity", "outMySettingsPage"),
        outSplashPage("SplashActivity", "outSplashPage"),
        outSuggestion("SuggestionsActivity", "outSuggestion"),
        outWithdrawalBalancePage("FissionWithdrawalActivity", "outWithdrawalBalancePage"),
        outWithdrawalPage("WithDActivity", "outWithdrawalPage"),
        payoutDetails("MyFragment", "payoutDetails"),
        personalInformationSplashPage("SplashActivity", "personalInformationSplashPage"),
        playerBase("MyFragment", "playerBase"),
        privacyPolicy("MyFragment", "privacyPolicy"),
        promoteEarnings("MyFragment", "promoteEarnings"),
        QQCustomerService("CustomerActivity", "QQCustomerService"),
        quitSplashPage("SplashActivity", "quitSplashPage"),
        read("LogoutActivity", "read"),
        rebateIncome("MyFragment", "rebateIncome"),
        RecommendedDownloadNow("FragmentWxTransfer", "RecommendedDownloadNow"),
        recruitmentRegimentalCommanders("MyFragment", "recruitmentRegimentalCommanders"),
        refuseSplashPage("SplashActivity", "refuseSplashPage"),
        schools("MyFragment", "schools"),
        suggestion("MySettingActivity", "suggestion"),
        suggestionSubmit("SuggestionsActivity", "suggestionSubmit"),
        upgradeNow("MyFragment", "upgradeNow"),
        userAgreement("MyFragment", "userAgreement"),
        withdrawalActiveBalance("MyFragment", "withdrawalActiveBalance"),
        withdrawalAddYHKAcount("FissionWithdrawalActivity", "withdrawalAddYHKAcount"),
        withdrawalAddZFBAcount("FissionWithdrawalActivity", "withdrawalAddZFBAcount"),
        withdrawalBalanceFail("FissionWithdrawalActivity", "withdrawalBalanceFail"),
        withdrawalBalanceHistory("FissionWithdrawalActivity", "withdrawalBalanceHistory"),
        withdrawalBalanceSuccess("FissionWithdrawalActivity", "withdrawalBalanceSuccess"),
        withdrawalFail("FragmentWxTransfer", "withdrawalFail"),
        withdrawalHistory("WithDActivity", "withdrawalHistory"),
        withdrawalInformationAgrees("FragmentWxTransfer", "withdrawalInformationAgrees"),
        withdrawalInformationNoAgrees("FragmentWxTransfer", "withdrawalInformationNoAgrees"),
        withdrawalRecommendedDownloadNow("FissionWithdrawalActivity", "withdrawalRecommendedDownloadNow"),
        withdrawalSuccess("FragmentWxTransfer", "withdrawalSuccess"),
        WXCustomerServiceQrCode("CustomerActivity", "WXCustomerServiceQrCode"),
        WXWithdrawalBalanceSubmit("FissionWithdrawalActivity", "WXWithdrawalBalanceSubmit"),
        WXWithdrawalSubmit("FragmentWxTransfer", "WXWithdrawalSubmit"),
        YHKAgreeConfirmInformation("FissionWithdrawalActivity", "YHKAgreeConfirmInformation"),
        YHKNoAgreeConfirmInformation("FissionWithdrawalActivity", "YHKNoAgreeConfirmInformation"),
        YHKWithdrawalBalanceSubmit("FissionWithdrawalActivity", "YHKWithdrawalBalanceSubmit"),
        ZFBAgreeConfirmInformation("FissionWithdrawalActivity", "ZFBAgreeConfirmInformation"),
        ZFBNoAgreeConfirmInformation("FissionWithdrawalActivity", "ZFBNoAgreeConfirmInformation"),
        ZFBWithdrawalBalanceSubmit("FissionWithdrawalActivity", "ZFBWithdrawalBalanceSubmit"),
        ZFBWithdrawalSubmit("FragmentWxTransfer", "ZFBWithdrawalSubmit");
    }

    enum class UseBehavior(val key: String, val value: String)

    enum class UseBehaviorSpread(val key: String, val value: String)

    enum class UseBehaviorVideo(val key: String, val value: String)

    enum class UseBehaviorAPP(val key: String, val value: String)

    enum class UseBehaviorDialog(val key: String, val value: String)

    enum class UseBehaviorInsert(val key: String, val value: String)

    enum class UseBehaviorBtn(val key: String, val value: String)

    enum class UseBehaviorBanner(val key: String, val value: String)
}
