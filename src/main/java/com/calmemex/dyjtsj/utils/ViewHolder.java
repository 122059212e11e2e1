package com.calmemex.dyjtsj.utils;

import android.view.View;

/**
 * A RecyclerView holder that finds its views by id once and keeps them: the list library's
 * holder under the name the header wrapper uses.
 */
public class ViewHolder extends com.zhy.adapter.recyclerview.base.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
