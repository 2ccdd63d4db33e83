/*
 * Holds a signature string together with an appid, and the explicit toString prints both values in
 * full.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class CosSign {

    private String signature;
    private String appid;

    @Override
    public String toString() {
        return "CosSign(signature=" + getSignature() + ", appid=" + getAppid() + ")";
    }
}
