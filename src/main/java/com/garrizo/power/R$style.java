/*
 * Holds three style resource IDs with type byte 0x13, for style or theme references.
 */
package com.garrizo.power;

public final class R$style {
  private R$style() {}

  public static final int OverStyle = 0x7f130145;

  public static final int RoundStyle = 0x7f130154;

  public static final int Theme_FastScanner = 0x7f13023d;
}
