/*
 * Links an OfficialCommunityViewHolder to its row layout. The constructor looks up six views by id
 * (avatar, name, time, text, video player and content image) and stores each in the holder; unbind
 * nulls the same six fields so the holder drops its references to the row's views.
 */
package com.calmemex.dyjtsj.my.businessCommunity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.calmemex.dyjtsj.R;

public class OfficialCommunityAdapter$OfficialCommunityViewHolder_ViewBinding implements Unbinder {
  private OfficialCommunityAdapter.OfficialCommunityViewHolder target;

  @UiThread
  public OfficialCommunityAdapter$OfficialCommunityViewHolder_ViewBinding(OfficialCommunityAdapter.OfficialCommunityViewHolder target,
      View source) {
    this.target = target;

    target.ivOfficialCommunity = Utils.findRequiredViewAsType(source, R.id.iv_official_community, "field 'ivOfficialCommunity'", ImageView.class);
    target.tvOfficialCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_official_community_name, "field 'tvOfficialCommunityName'", TextView.class);
    target.tvOfficialCommunityTime = Utils.findRequiredViewAsType(source, R.id.tv_official_community_time, "field 'tvOfficialCommunityTime'", TextView.class);
    target.tvOfficialCommunityContent = Utils.findRequiredViewAsType(source, R.id.tv_official_community_content, "field 'tvOfficialCommunityContent'", TextView.class);
    // Every lookup throws if the id is missing or the view's type differs, so the player in the
    // layout must be a JzvdStd.
    target.jcVideoPlayer = Utils.findRequiredViewAsType(source, R.id.jc_video_player, "field 'jcVideoPlayer'", JzvdStd.class);
    target.ivOfficialCommunityContent = Utils.findRequiredViewAsType(source, R.id.iv_official_community_content, "field 'ivOfficialCommunityContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialCommunityAdapter.OfficialCommunityViewHolder target = this.target;
    // A second unbind finds target already nulled and throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOfficialCommunity = null;
    target.tvOfficialCommunityName = null;
    target.tvOfficialCommunityTime = null;
    target.tvOfficialCommunityContent = null;
    target.jcVideoPlayer = null;
    target.ivOfficialCommunityContent = null;
  }
}
