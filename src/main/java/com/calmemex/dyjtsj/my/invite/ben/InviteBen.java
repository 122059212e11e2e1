package com.calmemex.dyjtsj.my.invite.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

import java.util.List;

/**
 * The invite replies: Inviteprizes lists the members the user invited (their logos),
 * GetInviteprizes gives the user's invitation code.
 */
public class InviteBen extends BaseBen {
    private List<DataBean> data;
    private String Invitation;

    public List<DataBean> getData() {
        return data;
    }

    public String getInvitation() {
        return Invitation;
    }

    public static class DataBean {
        private String SLOGO;

        public String getSLOGO() {
            return SLOGO;
        }
    }
}
