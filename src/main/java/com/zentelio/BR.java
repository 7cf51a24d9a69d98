/*
 * Holds fixed int keys that binding classes use to tell which variable changed. They run from 0 to
 * 15 without gaps.
 */
package com.zentelio;

/**
 * Ids of the layouts' binding variables, normally generated: _all, then the names in order.
 */
public class BR {
  /**
   * In change notifications, 0 stands for every variable at once.
   */
  public static final int _all = 0;

  public static final int enabled = 1;

  public static final int item = 2;

  public static final int loading = 3;

  public static final int name = 4;

  public static final int news = 5;

  public static final int option = 6;

  public static final int positive = 7;

  public static final int quote = 8;

  public static final int searchQuote = 9;

  public static final int showPercent = 10;

  public static final int subtitle = 11;

  /**
   * Each value must stay unique, because binding code tells the variables apart only by these
   * numbers.
   */
  public static final int symbol = 12;

  public static final int text = 13;

  public static final int value = 14;

  public static final int valueTitle = 15;
}
