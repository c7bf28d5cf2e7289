/*
 * Maps color resource names to int IDs with type byte 0x05 in app package 0x7f. Because they are
 * compile-time constants, the values are copied into each caller when that caller compiles.
 */
package com.garrizo.power;

public final class R$color {
  private R$color() {}

  /**
   * Entry 0x21 (33). The IDs rise with the names but not by one each, so never compute one color
   * ID from another.
   */
  public static final int black = 0x7f050021;

  public static final int color_00000000 = 0x7f050036;

  public static final int color_10AC69 = 0x7f050037;

  public static final int color_12a86a = 0x7f050038;

  public static final int color_222222 = 0x7f050039;

  public static final int color_333333 = 0x7f05003a;

  public static final int color_999999 = 0x7f05003b;

  public static final int color_F2F5F4 = 0x7f05003c;

  public static final int color_e6f0ff = 0x7f05003d;

  public static final int purple_200 = 0x7f050320;

  public static final int purple_500 = 0x7f050321;

  public static final int purple_700 = 0x7f050322;

  public static final int teal_200 = 0x7f05032f;

  public static final int teal_700 = 0x7f050330;

  public static final int white = 0x7f05033a;
}
