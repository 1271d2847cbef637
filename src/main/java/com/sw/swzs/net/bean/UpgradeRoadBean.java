/*
 * Holds one upgrade path: three score thresholds as BigDecimal, a name, a scheme id and an
 * auto-upgrade flag kept as text. Getters and setters pass values through unchanged, with no
 * rounding or scale applied.
 */
package com.sw.swzs.net.bean;

import java.math.BigDecimal;

public class UpgradeRoadBean {

    /**
     * BigDecimal keeps exact decimal values. Compare them with compareTo, because equals also
     * checks scale, so 1.0 and 1.00 differ under equals.
     */
    private BigDecimal upgradeIncomeScore;
    private BigDecimal upgradeRebateScore;
    private BigDecimal upgradeInviteScore;
    /**
     * The flag is a string rather than a boolean, and its accepted values are not checked here.
     */
    private String isAutoUpgrade;
    private String roadName;
    private String schemeId;

    public String getIsAutoUpgrade() {
        return isAutoUpgrade;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public BigDecimal getUpgradeIncomeScore() {
        return upgradeIncomeScore;
    }

    public BigDecimal getUpgradeInviteScore() {
        return upgradeInviteScore;
    }

    public BigDecimal getUpgradeRebateScore() {
        return upgradeRebateScore;
    }

    public void setIsAutoUpgrade(String isAutoUpgrade) {
        this.isAutoUpgrade = isAutoUpgrade;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setUpgradeIncomeScore(BigDecimal upgradeIncomeScore) {
        this.upgradeIncomeScore = upgradeIncomeScore;
    }

    public void setUpgradeInviteScore(BigDecimal upgradeInviteScore) {
        this.upgradeInviteScore = upgradeInviteScore;
    }

    public void setUpgradeRebateScore(BigDecimal upgradeRebateScore) {
        this.upgradeRebateScore = upgradeRebateScore;
    }
}
