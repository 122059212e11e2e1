package com.calmemex.dyjtsj.httputils;

/**
 * The interface Url model imp.
 */
public interface UrlModelImp {
  /**
   * Get call back.
   *
   * @param result the result
   * @param Code   the code
   */
  void GetCallBack(String result, int Code);

  /**
   * On error.
   *
   * @param msg the msg
   */
  void onError(String msg);
}
