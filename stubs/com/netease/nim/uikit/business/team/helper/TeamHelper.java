// Stand-in for the NetEase NIM UIKit (not served): name shown for a team member. Teams are not kept
// on this device, so the member's own profile name (or account) is used.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class TeamHelper {

    public static String getTeamMemberDisplayName(String teamId, String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        return info != null && info.getName() != null ? info.getName() : account;
    }
}
