/*
 * Holds STS credential strings with endpoint, bucket and host; Lombok builds accessors such as
 * getAccessKeyId from these capitalized field names.
 */
package com.jalvatro.huanke.data.bean;

import lombok.Data;

@Data
public class OssStsToken {
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String Expiration;
    private String endpoint;
    private String bucket;
    private String host;
}
