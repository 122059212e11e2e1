/*
 * Service response carrying one string, Data, readable but with no setter.
 */
package com.calmemex.dyjtsj.my.capital.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

public class AlipayPayBen extends BaseBen {

    private String Data;

    public String getData() {
        return Data;
    }

}
