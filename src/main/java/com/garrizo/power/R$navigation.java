/*
 * Holds one navigation graph ID, type byte 0x0f. R$id.mobile_navigation is a different value.
 */
package com.garrizo.power;

public final class R$navigation {
  private R$navigation() {}

  public static final int mobile_navigation = 0x7f0f0000;
}
