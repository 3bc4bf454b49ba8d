package com.zalvitra;

/**
 * Data-binding variable ids of the call-screen module (what the data-binding compiler writes as BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int viewModel = 2;
}
