/*
 * Public-field holder for one fan's profile, read mostly through direct field access.
 */
package com.sw.swzs.net.bean;

import android.text.TextUtils;

public class FansBean {
    // 粉丝昵称
    public String nickname;
    // 用户账号
    public String userName;
    // 用户头像
    public String avatar;
    // 等级
    public String level;
    public String wxUserId;

    public boolean isSuperior;

    public double masterRewardAmount;

    public String showName;

    // 昵称为空时用账号代替
    public String getNickname() {
        if (TextUtils.isEmpty(nickname)) {
            // Overwrites the field, so later direct reads of nickname also see userName.
            nickname = userName;
        }
        return nickname;
    }
}
