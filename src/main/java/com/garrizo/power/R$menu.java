/*
 * Holds one menu resource ID, type byte 0x0d, entry 0.
 */
package com.garrizo.power;

public final class R$menu {
  private R$menu() {}

  public static final int bottom_nav_menu = 0x7f0d0000;
}
