package com.jalvatro.huanke;

/**
 * Same numbering as com.jalvatro.huanke.BR in com.chad.library: _all is 0, the rest run
 * alphabetically from 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int countDown = 1;

  public static final int handler = 2;

  public static final int imageInfo = 3;

  public static final int mobileNumber = 4;

  public static final int siteName = 5;

  public static final int thumb = 6;

  public static final int view = 7;
}
