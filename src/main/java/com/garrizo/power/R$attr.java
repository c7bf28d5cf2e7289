/*
 * Holds one attribute resource ID, whose value R$styleable.TemplateView also lists.
 */
package com.garrizo.power;

public final class R$attr {
  private R$attr() {}

  public static final int gnt_template_type = 0x7f03022f;
}
