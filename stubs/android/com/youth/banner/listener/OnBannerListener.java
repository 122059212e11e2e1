/*
 * Stand-in for youth's banner library (com.youth.banner), which no registry here serves: told the
 * position of the image that was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
