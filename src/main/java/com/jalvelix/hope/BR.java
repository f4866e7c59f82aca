package com.jalvelix.hope;

/**
 * Binding variable ids of this module. The numbers are the keys of DataBinderMapperImpl's
 * InnerBrLookup: "_all" is 0 and the variable names follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int accompanyVm = 1;

  public static final int data = 2;

  public static final int model = 3;

  public static final int userViewModel = 4;

  public static final int viewModel = 5;
}
