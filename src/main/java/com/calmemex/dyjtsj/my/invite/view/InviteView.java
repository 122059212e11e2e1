/*
 * Extends the base view contract with requestSucceed, whose type code tells which invite request
 * produced the data: 0 for the prize list, 1 for the invitation.
 */
package com.calmemex.dyjtsj.my.invite.view;

import com.calmemex.dyjtsj.my.invite.ben.InviteBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

public interface InviteView extends IBaseView<InviteBen> {
    void requestSucceed(InviteBen ben,int type);

}
